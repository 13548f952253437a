/*
 * Binds the shared session rules to console users. The configured console access-token lifetime,
 * taken as seconds, sets both the Redis key expiry on save and the per-token expiry check in
 * verify. The key's leading part is the active Spring profile, falling back to local.
 */
package world.iskra.common.auth.service

import org.springframework.beans.factory.annotation.Value
import org.springframework.data.redis.core.ReactiveRedisOperations
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.ConsoleAuthProperties
import world.iskra.common.auth.domain.enum_.SessionPlatformType

/**
 * Console sessions, kept under the CONSOLE type for as long as a console access token lives.
 */
@Component
class ConsoleSessionService(
  @Value("\${spring.profiles.active:local}")
  phase: String,
  private val consoleAuthProperties: ConsoleAuthProperties,
  reactiveRedisOperations: ReactiveRedisOperations<String, Any>,
) : SessionService(phase, reactiveRedisOperations) {

  /**
   * The type is part of the Redis key, so console sessions stay apart from other kinds for the
   * same user id.
   */
  override fun sessionType(): SessionPlatformType = SessionPlatformType.CONSOLE

  override fun accessTokenExpiresIn(): Long = consoleAuthProperties.accessToken.expiresIn.toLong()
}
