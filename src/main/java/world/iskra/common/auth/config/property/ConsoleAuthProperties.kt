package world.iskra.common.auth.config.property

import org.springframework.boot.context.properties.ConfigurationProperties
import org.springframework.boot.context.properties.ConstructorBinding
import world.iskra.common.auth.config.property.domain.Cookie
import world.iskra.common.auth.config.property.domain.Token

/**
 * Properties for the auth.console configuration.
 */
@ConstructorBinding
@ConfigurationProperties(prefix = "auth.console")
data class ConsoleAuthProperties(
    val accessToken: Token,
    val cookie: Cookie
)
