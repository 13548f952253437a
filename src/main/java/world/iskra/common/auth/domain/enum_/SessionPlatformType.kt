package world.iskra.common.auth.domain.enum_

/**
 * Three platform kinds are listed; adding one means any exhaustive when over this enum must handle
 * it.
 */
enum class SessionPlatformType {
    PORTAL,
    CONSOLE,
    ADMIN
}
