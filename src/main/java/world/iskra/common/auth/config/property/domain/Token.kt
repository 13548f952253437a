/*
 * Pairs a portal token secret with its lifetime.
 */
package world.iskra.common.auth.config.property.domain

data class Token(
    val secret: String,
    val expiresIn: Int
)
