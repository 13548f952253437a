package world.iskra.common.auth.domain.user

import io.swagger.annotations.ApiModelProperty
import world.iskra.common.auth.domain.enum_.AppUserStatus

/**
 * All fields are hidden from the API docs; email and status default to null (app tokens carry
 * neither), and status otherwise can only be ACTIVATED.
 */
data class AuthorizedAppUser(

    @ApiModelProperty(required = false, hidden = true)
    val id: String,
    
    @ApiModelProperty(required = false, hidden = true)
    val appId: String,

    @ApiModelProperty(required = false, hidden = true)
    val email: String? = null,

    @ApiModelProperty(required = false, hidden = true)
    val status: AppUserStatus? = null,

    @ApiModelProperty(required = false, hidden = true)
    val expiresAt: Long,
)
