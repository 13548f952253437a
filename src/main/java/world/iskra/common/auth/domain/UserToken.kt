/*
 * Token payload for a user; only userId and accessToken are required, and tokenType defaults to
 * Bearer.
 */
package world.iskra.common.auth.domain

data class UserToken(

    val userId: String,

    val name: String? = null,

    val nickname: String? = null,

    val roles: List<String>? = null,

    val accessToken: String,

    val refreshToken: String? = null,

    val tokenType: String? = "Bearer",

    val expiresIn: Int? = null,

    val expiresAt: Long? = null

)
