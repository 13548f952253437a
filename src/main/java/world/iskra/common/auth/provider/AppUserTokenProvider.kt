/*
 * Issues, checks and rotates per-app encrypted user tokens. An access token is the JSON of the
 * user id, app id and expiry, encrypted with the app's access-token secret; a refresh token holds
 * only its expiry and is encrypted with the refresh-token secret. Both are recorded in the session
 * service, so a token is accepted only if it decrypts and is still on record. A refresh looks up
 * the user through the session store, issues a new pair and then drops the old refresh token.
 * Secrets per app sit in one concurrent map shared by all these methods.
 */
package world.iskra.common.auth.provider

import com.fasterxml.jackson.databind.ObjectMapper
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.AppAuthProperties
import world.iskra.common.auth.domain.AppUserRefreshToken
import world.iskra.common.auth.domain.UserToken
import world.iskra.common.auth.domain.user.AuthorizedAppUser
import world.iskra.common.auth.exception.ExpiredAccessTokenException
import world.iskra.common.auth.exception.InvalidAccessTokenException
import world.iskra.common.auth.grpc.AuthGrpcService
import world.iskra.common.auth.service.AppSessionService
import world.iskra.common.auth.util.AESUtils
import world.iskra.common.base.core.exception.BadRequestException

@Component
class AppUserTokenProvider(
    private val appAuthProperties: AppAuthProperties,
    private val objectMapper: ObjectMapper,
    private val appSessionService: AppSessionService,
    private val authGrpcService: AuthGrpcService,
) {

    /**
     * Keyed by app id and filled lazily by getSecretKey; entries are never removed here, so a
     * changed secret is not seen while this instance lives.
     */
    private val secretKeys = ConcurrentHashMap<String, TokenSecret>()

    suspend fun generateUserToken(appId: String, userId: String): UserToken {
        val now = Instant.now().epochSecond
        // expiresIn is added to epoch seconds, e.g. now 1000 and expiresIn 3600 give expiresAt
        // 4600.
        val expiresAt = now + appAuthProperties.accessToken.expiresIn

        val payload = AuthorizedAppUser(id = userId, appId = appId, expiresAt = expiresAt)
        val accessToken = objectMapper.writeValueAsString(payload)
        val secretKey = getSecretKey(appId)
        val encryptedAccessToken = AESUtils.encrypt(secretKey.accessTokenSecret, accessToken)
        val refreshToken = generateRefreshToken(appId)

        return UserToken(
            userId = userId,
            accessToken = encryptedAccessToken,
            refreshToken = refreshToken,
            expiresAt = expiresAt,
        ).also {
            // Storing the tokens under userId is what lets verifyAccessToken find the session
            // later.
            appSessionService.saveAccessToken(userId, it.accessToken)
            // The refresh token was set just above, so the non-null assertion holds.
            appSessionService.saveRefreshToken(userId, it.refreshToken!!)
        }
    }

    private suspend fun generateRefreshToken(appId: String): String {
        val now = Instant.now().epochSecond
        val expiresAt = now + appAuthProperties.refreshToken.expiresIn
        // Only the expiry is encrypted, so the user can be found only through the session store.
        val payload = AppUserRefreshToken(expiresAt)
        val refreshToken = objectMapper.writeValueAsString(payload)
        val secretKey = getSecretKey(appId)
        return AESUtils.encrypt(secretKey.refreshTokenSecret, refreshToken)
    }

    suspend fun verifyAccessToken(
        appId: String,
        accessToken: String,
    ): AuthorizedAppUser {
        val secretKey = getSecretKey(appId)
        val payloadString = AESUtils.decrypt(secretKey.accessTokenSecret, accessToken)
        val payload = objectMapper.readValue(payloadString, AuthorizedAppUser::class.java)
            ?: throw BadRequestException("Invalid access token.")

        // The session check runs before the expiry check, so a token removed from the store fails
        // here even if it has not expired.
        if (!appSessionService.hasAccessToken(payload.id, accessToken))
            throw InvalidAccessTokenException("Cannot find session.")

        // The comparison is strict: a token whose expiresAt equals the current second still
        // passes.
        if (payload.expiresAt < Instant.now().epochSecond) {
            // Removing the token makes later attempts fail at the session check instead.
            appSessionService.removeAccessToken(payload.id, accessToken)
            throw ExpiredAccessTokenException()
        }

        return payload
    }

    private suspend fun verifyRefreshToken(appId: String, refreshToken: String): String {
        val secretKey = getSecretKey(appId)
        val payloadString = AESUtils.decrypt(secretKey.refreshTokenSecret, refreshToken)
        val payload = objectMapper.readValue(payloadString, AppUserRefreshToken::class.java)
            ?: throw BadRequestException("Invalid refresh token.")
        if (payload.expiresAt < Instant.now().epochSecond) {
            appSessionService.removeRefreshToken(refreshToken)
            throw ExpiredAccessTokenException()
        }

        // The user id comes from the session store, not from the decrypted payload.
        return appSessionService.getUserIdFromRefreshToken(refreshToken)
    }

    suspend fun refreshUserToken(appId: String, refreshToken: String): UserToken {
        val userId = verifyRefreshToken(appId, refreshToken)
        val credential = generateUserToken(appId, userId)
        // The old token is removed only after the new pair is built, so if generation throws it
        // stays usable.
        appSessionService.removeRefreshToken(refreshToken)
        return credential
    }

    // Token secrets are fetched from the auth service once per app and cached.
    private suspend fun getSecretKey(appId: String): TokenSecret {
        return secretKeys[appId] ?: run {
            authGrpcService.getAppTokenSecrets(appId).also {
                secretKeys[appId] = it
            }
        }
    }
}
