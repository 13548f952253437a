package world.iskra.common.auth.domain.user

import io.swagger.annotations.ApiModelProperty
import world.iskra.common.auth.domain.enum_.AppUserStatus

/**
 * All fields are hidden from the API docs; status defaults to null, and otherwise can only be
 * ACTIVATED.
 */
data class AuthorizedAppUser(

    @ApiModelProperty(required = false, hidden = true)
    val id: String,
    
    @ApiModelProperty(required = false, hidden = true)
    val appId: String,

    @ApiModelProperty(required = false, hidden = true)
    val email: String,

    @ApiModelProperty(required = false, hidden = true)
    val status: AppUserStatus? = null,

    @ApiModelProperty(required = false, hidden = true)
    val expiresAt: Long,
)
