/*
 * Holds an authenticated admin user's id, company, optional roles and expiry, with every field
 * hidden from the generated API docs.
 */
package world.iskra.common.auth.domain.user

import io.swagger.annotations.ApiModelProperty

data class AuthorizedAdminUser(

    @ApiModelProperty(required = false, hidden = true)
    val id: String,

    @ApiModelProperty(required = false, hidden = true)
    val companyId: String,

    @ApiModelProperty(required = false, hidden = true)
    val roles: List<String>? = null,

    @ApiModelProperty(required = false, hidden = true)
    val expiresAt: Long,

    ) {
}
