/*
 * Enumerates four user account states: activated, deactivated, blocked and password-locked.
 */
package world.iskra.common.auth.domain.enum_

enum class UserStatus {
    ACTIVATED,
    DEACTIVATED,
    BLOCKED,
    PASSWORD_LOCKED
}
