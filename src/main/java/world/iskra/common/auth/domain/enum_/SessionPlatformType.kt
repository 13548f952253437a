package world.iskra.common.auth.domain.enum_

/**
 * Platform kinds a session is kept under; adding one means any exhaustive when over this enum must
 * handle it. WALLET is the public portal's.
 */
enum class SessionPlatformType {
    PORTAL,
    CONSOLE,
    ADMIN,
    WALLET
}
