/*
 * Issues and checks signed portal access tokens. init turns the configured secret into an HMAC
 * key. generateUserToken signs the user id, app id and app type through JwtUtils, and
 * verifyAccessToken validates the token with the same key and rebuilds the user from its claims,
 * so init must run first.
 */
package world.iskra.common.auth.provider

import io.jsonwebtoken.Claims
import io.jsonwebtoken.security.Keys
import java.security.Key
import javax.annotation.PostConstruct
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.PortalAuthProperties
import world.iskra.common.auth.domain.AppType
import world.iskra.common.auth.domain.UserToken
import world.iskra.common.auth.domain.user.AuthorizedPortalUser
import world.iskra.common.auth.util.JwtUtils

@Component
class PortalUserTokenProvider(
    private val portalAuthProperties: PortalAuthProperties,
) {

    lateinit var accessTokenKey: Key

    @PostConstruct
    fun init() {
        val bytes = portalAuthProperties
            .accessToken
            .secret
            .toByteArray(Charsets.UTF_8)
        // hmacShaKeyFor rejects secrets under 32 bytes, so a 16-character ASCII secret fails at
        // startup while a 32-character one works.
        accessTokenKey = Keys.hmacShaKeyFor(bytes)
    }

    /**
     * Only accessToken and expiresIn are set; refreshToken and expiresAt stay null, and tokenType
     * stays Bearer.
     */
    fun generateUserToken(userId: String, appId: String, appType: AppType = AppType.WEB,): UserToken {
        return UserToken(
            userId = userId,
            accessToken = JwtUtils.generate(
                sub = userId,
                expiresIn = portalAuthProperties.accessToken.expiresIn,
                key = accessTokenKey,
                claims = mapOf(
                    APP_ID_TOKEN_FIELD to appId,
                    APP_TYPE_TOKEN_FIELD to appType.name,
                ),
            ),
            expiresIn = portalAuthProperties.accessToken.expiresIn,
        )
    }

    /**
     * appType is read back with valueOf, so renaming an AppType constant makes tokens issued under
     * the old name fail here.
     */
    fun verifyAccessToken(accessToken: String): AuthorizedPortalUser {
        JwtUtils.getClaimsAfterValidation(
            token = accessToken,
            key = accessTokenKey,
        ).body.apply {
            // App id, app type, subject and expiry are all read back from the claims.
            return AuthorizedPortalUser(
                appId = get(APP_ID_TOKEN_FIELD).toString(),
                appType = AppType.valueOf(get(APP_TYPE_TOKEN_FIELD).toString()),
                id = get(Claims.SUBJECT).toString(),
                expiresAt = get(Claims.EXPIRATION).toString().toLong(),
            )
        }
    }

    /**
     * Signing and reading share these claim names; changing one breaks tokens already issued.
     */
    companion object {
        private const val APP_ID_TOKEN_FIELD = "aid"
        private const val APP_TYPE_TOKEN_FIELD = "atp"
    }
}
