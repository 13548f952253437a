/*
 * Pairs each authorization policy constant with a lowercase string kept in type.
 */
package world.iskra.common.auth.domain.enum_

enum class AuthorizationPolicy(val type: String) {
    APP("app"),
    ROLE("role")
}
