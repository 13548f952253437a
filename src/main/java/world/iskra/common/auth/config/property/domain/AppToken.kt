/*
 * Holds only a lifetime for app tokens, with no secret, unlike Token.
 */
package world.iskra.common.auth.config.property.domain

data class AppToken(
    val expiresIn: Int
)
