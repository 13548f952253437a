/*
 * Names the three states an OTP secret key can be in.
 */
package world.iskra.common.auth.domain.enum_

enum class OtpSecretKeyStatus {
    NOT_VERIFIED,
    ACTIVATED,
    DEACTIVATED
}
