/*
 * Binds the auth.platform settings, which differ from the class name, into the portal access
 * token's secret and lifetime plus cookie attributes.
 */
package world.iskra.common.auth.config.property

import org.springframework.boot.context.properties.ConfigurationProperties
import org.springframework.boot.context.properties.ConstructorBinding
import world.iskra.common.auth.config.property.domain.Cookie
import world.iskra.common.auth.config.property.domain.Token

@ConstructorBinding
@ConfigurationProperties(prefix = "auth.platform")
data class PortalAuthProperties(
    val accessToken: Token,
    val cookie: Cookie,
)
