package world.iskra.common.auth.domain.user

import io.swagger.annotations.ApiModelProperty

/**
 * The public-portal user carried inside its encrypted token: the id and the absolute expiry in
 * epoch seconds.
 */
data class AuthorizedPublicPortalUser(

    @ApiModelProperty(required = false, hidden = true)
    val id: String,

    @ApiModelProperty(required = false, hidden = true)
    val expiresAt: Long,
)
