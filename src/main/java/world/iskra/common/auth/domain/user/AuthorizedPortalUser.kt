/*
 * Describes an authenticated portal user tied to one app and its AppType, along with an id, an
 * expiry and optional roles, all hidden from API docs.
 */
package world.iskra.common.auth.domain.user

import io.swagger.annotations.ApiModelProperty
import world.iskra.common.auth.domain.AppType

data class AuthorizedPortalUser(

    @ApiModelProperty(required = false, hidden = true)
    val appId: String,

    @ApiModelProperty(required = false, hidden = true)
    val appType: AppType,

    @ApiModelProperty(required = false, hidden = true)
    val id: String,

    @ApiModelProperty(required = false, hidden = true)
    val expiresAt: Long,

    @ApiModelProperty(required = false, hidden = true)
    val roles: List<String>? = null,
)
