/*
 * Stores app session tokens in Redis as keys that map to the user id and expire after the
 * configured lifetimes. Access-token keys embed both the user id and the token, so lookups and
 * removals need both. Refresh-token keys embed only the token, so the user id can be recovered
 * from the token alone. Every key starts with the active profile, which keeps environments that
 * share one Redis apart.
 */
package world.iskra.common.auth.service

import org.springframework.beans.factory.annotation.Value
import org.springframework.data.redis.core.ReactiveRedisOperations
import org.springframework.data.redis.core.deleteAndAwait
import org.springframework.data.redis.core.getAndAwait
import org.springframework.data.redis.core.hasKeyAndAwait
import org.springframework.data.redis.core.setAndAwait
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.AppAuthProperties
import world.iskra.common.auth.exception.InvalidAccessTokenException
import java.time.Duration

@Component
class AppSessionService(
    @Value(
        value = "\${spring.profiles.active:local}",
    )
    private val phase: String,
    private val appAuthProperties: AppAuthProperties,
    private val reactiveRedisOperations: ReactiveRedisOperations<String, Any>,
) {
    companion object {
        private const val ACCESS_TOKEN_PREFIX = "AUTH::APP_SESSION::ACCESS_TOKEN"
        private const val REFRESH_TOKEN_PREFIX = "AUTH::APP_SESSION::REFRESH_TOKEN"
    }

    /**
     * The lifetime comes from configuration as whole seconds; saving the same pair again
     * overwrites the value and restarts the timeout.
     */
    suspend fun saveAccessToken(userId: String, token: String) {
        reactiveRedisOperations.opsForValue()
            .setAndAwait(
                key = createAccessTokenKey(userId, token),
                value = userId,
                timeout = Duration.ofSeconds(appAuthProperties.accessToken.expiresIn.toLong()),
            )
    }

    suspend fun saveRefreshToken(userId: String, token: String) {
        reactiveRedisOperations.opsForValue()
            .setAndAwait(
                key = createRefreshTokenKey(token),
                value = userId,
                timeout = Duration.ofSeconds(appAuthProperties.refreshToken.expiresIn.toLong()),
            )
    }

    /**
     * Only checks whether the key exists, so an expired or removed token reads as false; the
     * stored value is not compared.
     */
    suspend fun hasAccessToken(userId: String, token: String): Boolean {
        return reactiveRedisOperations.hasKeyAndAwait(createAccessTokenKey(userId, token))
    }

    suspend fun removeAccessToken(userId: String, token: String) {
        reactiveRedisOperations.deleteAndAwait(createAccessTokenKey(userId, token))
    }

    suspend fun removeRefreshToken(token: String) {
        reactiveRedisOperations.deleteAndAwait(createRefreshTokenKey(token))
    }

    /**
     * A missing key, whether never saved, removed or expired, throws InvalidAccessTokenException
     * instead of returning null.
     */
    suspend fun getUserIdFromRefreshToken(token: String): String {
        return reactiveRedisOperations.opsForValue()
            .getAndAwait(key = createRefreshTokenKey(token))
            ?.toString()
            ?: throw InvalidAccessTokenException(message = "Cannot find refresh token session.")
    }

    /**
     * With phase "dev", user "u1" and token "t", this gives
     * "dev::AUTH::APP_SESSION::ACCESS_TOKEN::u1::t".
     */
    private fun createAccessTokenKey(userId: String, token: String): String {
        return "$phase::$ACCESS_TOKEN_PREFIX::$userId::$token"
    }

    private fun createRefreshTokenKey(token: String): String {
        return "$phase::$REFRESH_TOKEN_PREFIX::$token"
    }
}
