package world.iskra.common.auth.provider

import io.jsonwebtoken.Claims
import io.jsonwebtoken.security.Keys
import java.security.Key
import javax.annotation.PostConstruct
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.PortalAuthProperties
import world.iskra.common.auth.domain.AppType
import world.iskra.common.auth.domain.UserToken
import world.iskra.common.base.core.security.JwtUtils
import world.iskra.common.base.domain.auth.user.AuthorizedPortalUser

@Component
class PortalUserTokenProvider(
    private val portalAuthProperties: PortalAuthProperties,
) {

    /**
     * Set once in init; calls made before init runs would fail on the uninitialised key.
     */
    lateinit var accessTokenKey: Key

    @PostConstruct
    fun init() {
        // The secret is taken as UTF-8 bytes; hmacShaKeyFor rejects keys too short for HMAC-SHA.
        val bytes = portalAuthProperties
            .accessToken
            .secret
            .toByteArray(Charsets.UTF_8)
        accessTokenKey = Keys.hmacShaKeyFor(bytes)
    }

    /**
     * App id and app type travel as short custom claims next to the subject.
     */
    fun generateUserToken(userId: String, appId: String, appType: AppType = AppType.WEB,): UserToken {
        return UserToken(
            userId = userId,
            accessToken = JwtUtils.generate(
                sub = userId,
                expiredIn = portalAuthProperties.accessToken.expiresIn,
                key = accessTokenKey,
                claims = mapOf(
                    APP_ID_TOKEN_FIELD to appId,
                    APP_TYPE_TOKEN_FIELD to appType.name,
                ),
            ),
            expiresIn = portalAuthProperties.accessToken.expiresIn,
        )
    }

    fun verifyAccessToken(accessToken: String): AuthorizedPortalUser {
        // Throws when the signature or expiry check fails, so no user is built from a bad token.
        JwtUtils.getClaimsAfterValidation(
            jwt = accessToken,
            key = accessTokenKey,
        ).body.apply {
            // The app type claim is not read back here, only app id, subject and expiry.
            return AuthorizedPortalUser(
                appId = get(APP_ID_TOKEN_FIELD).toString(),
                userId = get(Claims.SUBJECT).toString(),
                expiresAt = get(Claims.EXPIRATION).toString().toLong(),
            )
        }
    }

    companion object {
        private const val APP_ID_TOKEN_FIELD = "aid"
        private const val APP_TYPE_TOKEN_FIELD = "atp"
    }
}
