/*
 * Lists the states an app user can hold; ACTIVATED is the only one.
 */
package world.iskra.common.auth.domain.enum_

enum class AppUserStatus {
    ACTIVATED
}
