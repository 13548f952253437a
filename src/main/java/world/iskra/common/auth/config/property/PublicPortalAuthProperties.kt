/*
 * Binds the auth.public-portal settings into an immutable holder of access-token and cookie
 * options, which the token provider, the cookie provider and the resolver all read.
 */
package world.iskra.common.auth.config.property

import org.springframework.boot.context.properties.ConfigurationProperties
import org.springframework.boot.context.properties.ConstructorBinding
import world.iskra.common.auth.config.property.domain.Cookie
import world.iskra.common.auth.config.property.domain.Token

@ConstructorBinding
@ConfigurationProperties(prefix = "auth.public-portal")
data class PublicPortalAuthProperties(
    val accessToken: Token,
    val cookie: Cookie,
)
