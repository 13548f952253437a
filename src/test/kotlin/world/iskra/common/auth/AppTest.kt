/*
 * Covers app users, whose token pairs come from the app sign-in and refresh endpoints and whose
 * requests need the X-Iskra-App-Id header. The expired-token case builds its token by hand: it
 * encrypts a user payload with the app's access-token secret, fetched over gRPC. That case checks
 * both the 401 and that the session is cleared.
 */
package world.iskra.common.auth

import com.fasterxml.jackson.databind.ObjectMapper
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.test.web.reactive.server.expectBody
import world.iskra.common.auth.domain.UserToken
import world.iskra.common.auth.domain.user.AuthorizedAppUser
import world.iskra.common.auth.grpc.AuthGrpcService
import world.iskra.common.auth.service.AppSessionService
import world.iskra.common.auth.util.AESUtils

class AppTest : HostTest() {

    @Autowired
    lateinit var appSessionService: AppSessionService

    @Autowired
    lateinit var authGrpcService: AuthGrpcService

    @Autowired
    lateinit var objectMapper: ObjectMapper

    private fun refresh(refreshToken: String?) =
        client.post().uri("/app/refresh?refreshToken={token}", refreshToken).header(APP_ID, "app-1").exchange()

    @Test
    fun `the app refresh token yields a new token pair for its own user once`() {
        // Waits until the wall clock reaches the next whole second before signing in.
        Thread.sleep(1000 - System.currentTimeMillis() % 1000)
        val signedIn = signIn("/app/sign-in?userId=user-1", appId = "app-1")
        // Another user signs in later for the same app, so the refresh must still answer for
        // user-1.
        signIn("/app/sign-in?userId=user-3", appId = "app-1")
        val renewed = refresh(signedIn.refreshToken).expectStatus().isOk.expectBody<UserToken>().returnResult().responseBody!!

        assertEquals("user-1", renewed.userId)

        get("/app/me", renewed.accessToken, appId = "app-1").expectStatus().isOk
        // The same refresh token used again is refused, so each refresh token works once.
        refresh(signedIn.refreshToken).expectStatus().isUnauthorized
    }

    @Test
    fun `an app user is resolved from the Bearer token and the X-Iskra-App-Id header`() {
        // The token is issued for app-2. Without the header the request gets 400 rather than 401.
        val token = signIn("/app/sign-in?userId=user-1", appId = "app-2").accessToken
        get("/app/me", token, appId = "app-2").expectStatus().isOk.expectBody()
            .jsonPath("$.id").isEqualTo("user-1")
            .jsonPath("$.appId").isEqualTo("app-2")
        get("/app/me", token).expectStatus().isBadRequest
    }

    @Test
    fun `an app access token past its expiry gets 401 and loses its session`() {
        // Fetches app-1's access-token secret, which is used below to encrypt the hand-built
        // token.
        val secret = runBlocking { authGrpcService.getAppTokenSecrets("app-1") }.accessTokenSecret
        // expiresAt lies ten seconds in the past, and app-expired is used only by this test.
        val payload = AuthorizedAppUser(id = "app-expired", appId = "app-1", expiresAt = Instant.now().epochSecond - 10)
        // Encrypts the user's JSON with that secret, so that only expiresAt should make the token
        // fail.
        val expired = AESUtils.encrypt(secret, objectMapper.writeValueAsString(payload))
        // The session is saved so that the 401 can only come from the expiry.
        runBlocking { appSessionService.saveAccessToken("app-expired", expired) }

        get("/app/me", expired, appId = "app-1").expectStatus().isUnauthorized
        // The resolver must have removed the session while refusing the token.
        assertFalse(runBlocking { appSessionService.hasAccessToken("app-expired", expired) })
    }
}
