/*
 * Gives the shared SessionService the WALLET platform type and an access-token lifetime from
 * publicPortalAuthProperties; the base class also receives the active profile and the reactive
 * Redis operations.
 */
package world.iskra.common.auth.service

import org.springframework.beans.factory.annotation.Value
import org.springframework.data.redis.core.ReactiveRedisOperations
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.PublicPortalAuthProperties
import world.iskra.common.auth.domain.enum_.SessionPlatformType

@Component
class PublicPortalSessionService (
    @Value("\${spring.profiles.active:local}")
    val phase: String,

    val publicPortalAuthProperties: PublicPortalAuthProperties,

    reactiveRedisOperations: ReactiveRedisOperations<String, Any>
) : SessionService(phase, reactiveRedisOperations) {

    override fun sessionType(): SessionPlatformType {
        return SessionPlatformType.WALLET
    }

    /**
     * Reads the configured value on each call and widens it to Long.
     */
    override fun accessTokenExpiresIn(): Long {
        return publicPortalAuthProperties.accessToken.expiresIn.toLong()
    }
}
