/*
 * Tests the public portal cookie session end to end through the running host: sign-in sets the
 * IS_P_TID cookie, a missing cookie or stored session gets 401, and a token close to expiry is
 * renewed. The test forges its own tokens by AES-encrypting a JSON AuthorizedPublicPortalUser with
 * the configured access-token secret. When a test needs a session, it stores one with
 * PublicPortalSessionService.save before the request.
 */
package world.iskra.common.auth

import com.fasterxml.jackson.databind.ObjectMapper
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import world.iskra.common.auth.config.property.PublicPortalAuthProperties
import world.iskra.common.auth.domain.user.AuthorizedPublicPortalUser
import world.iskra.common.auth.service.PublicPortalSessionService
import world.iskra.common.auth.util.AESUtils

class PublicPortalTest : HostTest() {

    @Autowired
    lateinit var publicPortalAuthProperties: PublicPortalAuthProperties

    @Autowired
    lateinit var publicPortalSessionService: PublicPortalSessionService

    @Autowired
    lateinit var objectMapper: ObjectMapper

    /**
     * The second field is an absolute expiry in epoch seconds, now plus expiresIn; for example, at
     * now = 1000, an expiresIn of 60 gives 1060.
     */
    private fun token(userId: String, expiresIn: Long) = AESUtils.encrypt(
        publicPortalAuthProperties.accessToken.secret,
        objectMapper.writeValueAsString(AuthorizedPublicPortalUser(userId, Instant.now().epochSecond + expiresIn)),
    )

    @Test
    fun `sign-in sets IS_P_TID, whose token resolves the user`() {
        // The value of the cookie is sent back as the token of the next request, so the token from
        // sign-in alone must be enough to resolve user-1.
        val cookie = client.post().uri("/public-portal/sign-in?userId=user-1").exchange().cookieValue("IS_P_TID")
        get("/public-portal/me", cookie, cookie = "IS_P_TID").expectStatus().isOk.expectBody().jsonPath("$.id").isEqualTo("user-1")
    }

    /**
     * The second call sends an unexpired token that has no saved session, so the 401 comes from
     * the session check; a max age of zero tells the client to delete the cookie.
     */
    @Test
    fun `without the cookie, or without its session, a request gets 401`() {
        get("/public-portal/me").expectStatus().isUnauthorized
        get("/public-portal/me", token("wallet-orphan", 3600), cookie = "IS_P_TID")
            .expectStatus().isUnauthorized.expectCookie().maxAge("IS_P_TID", Duration.ZERO)
    }

    @Test
    fun `a token inside the refresh window is re-issued and the old one stops passing`() {
        // This passes only if the configured refresh window is longer than the 60 seconds left on
        // this token.
        val old = token("wallet-refresh", 60)
        // Without this saved session the request would get 401, as in the previous test, instead
        // of a renewal.
        runBlocking { publicPortalSessionService.save("wallet-refresh", old) }

        val renewed = get("/public-portal/me", old, cookie = "IS_P_TID").cookieValue("IS_P_TID")
        get("/public-portal/me", renewed, cookie = "IS_P_TID").expectStatus().isOk
        get("/public-portal/me", old, cookie = "IS_P_TID").expectStatus().isUnauthorized
    }
}
