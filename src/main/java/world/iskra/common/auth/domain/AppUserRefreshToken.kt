/*
 * Holds only the expiry time of an app user's refresh token.
 */
package world.iskra.common.auth.domain

data class AppUserRefreshToken(

    val expiresAt: Long

)
