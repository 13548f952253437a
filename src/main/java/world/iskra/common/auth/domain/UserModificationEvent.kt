package world.iskra.common.auth.domain

import world.iskra.common.auth.domain.enum_.OtpSecretKeyStatus
import world.iskra.common.auth.domain.enum_.UserStatus

/**
 * Event of user's modification.
 */
data class UserModificationEvent(
    val status: UserStatus,
    val otpStatus: OtpSecretKeyStatus? = null,
)
