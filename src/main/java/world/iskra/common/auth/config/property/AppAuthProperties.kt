/*
 * Binds the auth.app settings through the constructor, giving access and refresh tokens their own
 * separate lifetimes.
 */
package world.iskra.common.auth.config.property

import org.springframework.boot.context.properties.ConfigurationProperties
import org.springframework.boot.context.properties.ConstructorBinding
import world.iskra.common.auth.config.property.domain.AppToken

@ConstructorBinding
@ConfigurationProperties(prefix = "auth.app")
data class AppAuthProperties(
    val accessToken: AppToken,
    val refreshToken: AppToken,
)
