/*
 * Binds the shared session rules to admin users. The configured admin access-token lifetime, taken
 * as seconds, sets both the Redis key expiry on save and the per-token expiry check in verify. The
 * key's leading part is the active Spring profile, falling back to local.
 */
package world.iskra.common.auth.service

import org.springframework.beans.factory.annotation.Value
import org.springframework.data.redis.core.ReactiveRedisOperations
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.AdminAuthProperties
import world.iskra.common.auth.domain.enum_.SessionPlatformType

/**
 * Admin sessions, kept under the ADMIN type for as long as a admin access token lives.
 */
@Component
class AdminSessionService(
  @Value("\${spring.profiles.active:local}")
  phase: String,
  private val adminAuthProperties: AdminAuthProperties,
  reactiveRedisOperations: ReactiveRedisOperations<String, Any>,
) : SessionService(phase, reactiveRedisOperations) {

  /**
   * The type is part of the Redis key, so admin sessions stay apart from other kinds for the same
   * user id.
   */
  override fun sessionType(): SessionPlatformType = SessionPlatformType.ADMIN

  /**
   * Read on every call, in both save and verify.
   */
  override fun accessTokenExpiresIn(): Long = adminAuthProperties.accessToken.expiresIn.toLong()
}
