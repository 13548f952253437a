/*
 * Issues and reads public portal access tokens. generateUserToken turns the user id and an
 * absolute expiry into JSON, then encrypts it with the configured secret. verifyAccessToken undoes
 * both steps with the same secret, so tokens already issued can only be read while
 * accessToken.secret stays the same.
 */
package world.iskra.common.auth.provider

import com.fasterxml.jackson.databind.ObjectMapper
import java.time.Instant
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.PublicPortalAuthProperties
import world.iskra.common.auth.domain.UserToken
import world.iskra.common.auth.domain.user.AuthorizedPublicPortalUser
import world.iskra.common.auth.util.AESUtils

@Component
class PublicPortalUserTokenProvider(
    private val publicPortalAuthProperties: PublicPortalAuthProperties,
    private val objectMapper: ObjectMapper,
) {

    fun generateUserToken(userId: String): UserToken {

        // expiresAt is an absolute epoch second. For example, with expiresIn 3600 and a current
        // time of 1000 it becomes 4600, while the returned UserToken keeps the relative expiresIn.
        val content = objectMapper.writeValueAsString(
            AuthorizedPublicPortalUser(
                id = userId,
                expiresAt = Instant.now().epochSecond + publicPortalAuthProperties.accessToken.expiresIn
            )
        )

        return UserToken(
            userId = userId,
            accessToken = AESUtils.encrypt(publicPortalAuthProperties.accessToken.secret, content),
            expiresIn = publicPortalAuthProperties.accessToken.expiresIn
        )
    }

    /**
     * This method only decrypts and parses the token. It never compares expiresAt with the clock,
     * and a wrong secret or malformed payload shows up as whatever AESUtils or Jackson throws.
     */
    suspend fun verifyAccessToken(accessToken: String): AuthorizedPublicPortalUser {
        return objectMapper.readValue(
            AESUtils.decrypt(publicPortalAuthProperties.accessToken.secret, accessToken),
            AuthorizedPublicPortalUser::class.java
        )
    }
}
