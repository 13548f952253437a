/*
 * Specializes SessionService for portal sessions by supplying the PORTAL type and the configured
 * portal access-token lifetime; the base class receives the active profile, which defaults to
 * "local", and the reactive Redis operations.
 */
package world.iskra.common.auth.service

import org.springframework.beans.factory.annotation.Value
import org.springframework.data.redis.core.ReactiveRedisOperations
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.PortalAuthProperties
import world.iskra.common.auth.domain.enum_.SessionPlatformType

/**
 * Portal sessions, kept under the PORTAL type for as long as a portal access token lives.
 */
@Component
class PortalSessionService(
  @Value("\${spring.profiles.active:local}")
  phase: String,
  private val portalAuthProperties: PortalAuthProperties,
  reactiveRedisOperations: ReactiveRedisOperations<String, Any>,
) : SessionService(phase, reactiveRedisOperations) {

  /**
   * Hook the base class calls to tag sessions created here.
   */
  override fun sessionType(): SessionPlatformType = SessionPlatformType.PORTAL

  /**
   * The configured value is widened to Long unchanged, so it keeps whatever unit the properties
   * use.
   */
  override fun accessTokenExpiresIn(): Long = portalAuthProperties.accessToken.expiresIn.toLong()
}
