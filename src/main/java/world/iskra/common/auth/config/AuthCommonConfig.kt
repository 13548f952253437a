package world.iskra.common.auth.config

import org.springframework.boot.context.properties.EnableConfigurationProperties
import org.springframework.context.annotation.Configuration
import org.springframework.web.reactive.config.WebFluxConfigurer
import world.iskra.common.auth.config.property.AppAuthProperties
import world.iskra.common.auth.config.property.PortalAuthProperties

/**
 * Registers both property classes as beans so they can be injected; without this their auth.app
 * and auth.platform values would not be bound.
 */
@EnableConfigurationProperties(
    AppAuthProperties::class,
    PortalAuthProperties::class,
)
@Configuration
class AuthCommonConfig : WebFluxConfigurer
