/*
 * Stores sessions in Redis as one hash per user and kind, mapping each access token to its
 * creation time in epoch seconds. The whole hash expires after the subclass's token lifetime.
 * verify is the read side: a missing field fails as invalid, and an old one is removed and fails
 * as expired. refresh swaps one field for another.
 */
package world.iskra.common.auth.service

import java.time.Duration
import java.time.Instant

import org.springframework.data.redis.core.ReactiveRedisOperations
import org.springframework.data.redis.core.deleteAndAwait
import org.springframework.data.redis.core.expireAndAwait
import org.springframework.data.redis.core.getAndAwait
import org.springframework.data.redis.core.putAndAwait
import org.springframework.data.redis.core.removeAndAwait

import world.iskra.common.auth.domain.enum_.SessionPlatformType
import world.iskra.common.auth.exception.ExpiredAccessTokenException
import world.iskra.common.auth.exception.InvalidAccessTokenException

/**
 * Session rules shared by every kind of user; a subclass names its session type and the lifetime
 * of its access tokens.
 */
abstract class SessionService(
  private val phase: String,
  private val reactiveRedisOperations: ReactiveRedisOperations<String, Any>,
) {
  abstract fun sessionType(): SessionPlatformType

  abstract fun accessTokenExpiresIn(): Long

  suspend fun save(userId: String, accessToken: String) {
    val key = createKey(userId)
    // The field is the token itself, so each token a user holds is its own entry under one key.
    reactiveRedisOperations.opsForHash<String, Any>()
      .putAndAwait(key, accessToken, Instant.now().epochSecond)

    // The expiry covers the whole hash and is reset on every save. All of a user's sessions of
    // this kind therefore live at least until the latest save plus the lifetime.
    val ttl = accessTokenExpiresIn().let(Duration::ofSeconds)
    reactiveRedisOperations.expireAndAwait(key, ttl)
  }

  suspend fun remove(userId: String, accessToken: String) {
    reactiveRedisOperations.opsForHash<String, Any>()
      .removeAndAwait(createKey(userId), accessToken)
  }

  /**
   * Deletes the key outright; the Long is the number of keys Redis removed, 0 or 1.
   */
  suspend fun removeAll(userId: String): Long =
    reactiveRedisOperations.deleteAndAwait(createKey(userId))

  suspend fun verify(userId: String, accessToken: String) {
    val createdAt = reactiveRedisOperations.opsForHash<String, Any>()
      .getAndAwait(createKey(userId), accessToken)
      ?: throw InvalidAccessTokenException("Cannot find session.")

    // Example: a creation time of 1000 with a lifetime of 3600 gives 4600, and the session fails
    // from second 4601 on.
    val expiredAt = createdAt.toString().toInt() + accessTokenExpiresIn()

    if (expiredAt < Instant.now().epochSecond) {
      // The stale field is dropped before throwing, so a second try finds nothing and fails as
      // invalid.
      remove(userId, accessToken)
      throw ExpiredAccessTokenException()
    }
  }

  suspend fun refresh(userId: String, previousAccessToken: String, nextAccessToken: String) {
    // Removing first leaves only the new token in the hash, and the save that follows resets the
    // key's expiry.
    remove(userId, previousAccessToken)
    save(userId, nextAccessToken)
  }

  /**
   * With phase test, type PORTAL and user portal-old this gives
   * test::AUTH_COMMON::SESSION::::PORTAL::portal-old. The four colons come from the prefix ending
   * in :: followed by the template's own.
   */
  private fun createKey(userId: String): String =
    "$phase::$SESSION_PREFIX::${sessionType()}::$userId"

  companion object {
    private const val SESSION_PREFIX = "AUTH_COMMON::SESSION::"
  }
}
