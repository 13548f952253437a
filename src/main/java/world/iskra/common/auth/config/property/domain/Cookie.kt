/*
 * Groups the cookie attributes bound from config, including a refresh lifetime.
 */
package world.iskra.common.auth.config.property.domain

data class Cookie(
    val domain: String,
    val path: String,
    val secure: Boolean,
    val sameSite: String,
    val httpOnly: Boolean,
    val refreshAge: Int
)
