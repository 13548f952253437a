/*
 * Carries an authenticated console user's id, company, optional roles, optional app and expiry,
 * with all fields hidden from API docs.
 */
package world.iskra.common.auth.domain.user

import io.swagger.annotations.ApiModelProperty

data class AuthorizedConsoleUser(

    @ApiModelProperty(required = false, hidden = true)
    val id: String,

    @ApiModelProperty(required = false, hidden = true)
    val companyId: String,

    @ApiModelProperty(required = false, hidden = true)
    val roles: List<String>? = null,

    @ApiModelProperty(required = false, hidden = true)
    var appId: String? = null,

    @ApiModelProperty(required = false, hidden = true)
    val expiresAt: Long,

)
