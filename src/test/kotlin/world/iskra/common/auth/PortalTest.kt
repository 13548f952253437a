/*
 * Exercises the portal path end to end: sign-in and sign-out, header and cookie handling, forged
 * and expired tokens, and the Redis session and its lifetime. It also covers re-issue of a token
 * near its expiry and blocked users on deny URLs. Some tokens are built directly with JwtUtils and
 * the provider's key, and one session is written straight to Redis. This reaches cases that
 * sign-in alone does not produce.
 */
package world.iskra.common.auth

import io.jsonwebtoken.security.Keys
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.redis.core.ReactiveRedisOperations
import org.springframework.http.HttpHeaders.AUTHORIZATION
import org.springframework.http.HttpHeaders.SET_COOKIE
import world.iskra.common.auth.provider.PortalUserTokenProvider
import world.iskra.common.auth.service.PortalSessionService
import world.iskra.common.auth.util.JwtUtils

class PortalTest : HostTest() {

    @Autowired
    lateinit var portalUserTokenProvider: PortalUserTokenProvider

    @Autowired
    lateinit var portalSessionService: PortalSessionService

    /**
     * Used to write and read the session hash directly, bypassing PortalSessionService.
     */
    @Autowired
    lateinit var redis: ReactiveRedisOperations<String, Any>

    /**
     * Hand-built tokens carry app-1 under aid and APP under atp. The re-issue test expects atp APP
     * to survive into the new token.
     */
    private val claims = mapOf("aid" to "app-1", "atp" to "APP")

    @Test
    fun `sign-in sets IS_TID and sign-out ends one session or all of them`() {
        // portal-out appears only in this test, so its hash holds just what is saved here. This
        // sign-in also asserts the IS_TID cookie.
        val first = signIn("/portal/sign-in?userId=portal-out&appId=app-1", cookie = "IS_TID").accessToken
        // A second session of the same user, under another app.
        val second = signIn("/portal/sign-in?userId=portal-out&appId=app-2").accessToken
        val third = JwtUtils.generate("portal-out", key = portalUserTokenProvider.accessTokenKey, claims = claims)
        // A third session saved by hand, which removeAll must also take out.
        runBlocking { portalSessionService.save("portal-out", third) }

        // Ends only the first token's field and clears the cookie.
        client.post().uri("/portal/sign-out").header(AUTHORIZATION, "Bearer $first").exchange()
            .expectStatus().isOk.expectCookie().maxAge("IS_TID", Duration.ZERO)
        get("/portal/me", first).expectStatus().isUnauthorized
        get("/portal/me", second).expectStatus().isOk

        // all=true deletes the user's whole hash, so the third token fails although it was never
        // used to sign out.
        client.post().uri("/portal/sign-out?all=true").header(AUTHORIZATION, "Bearer $second").exchange().expectStatus().isOk
        get("/portal/me", third).expectStatus().isUnauthorized
    }

    @Test
    fun `a signed-in portal user is resolved with the values its token carries`() {
        // Signs in through app-2. This token is expected to carry WEB as its app type, unlike the
        // hand-built APP tokens.
        val token = signIn("/portal/sign-in?userId=user-1&appId=app-2").accessToken
        get("/portal/me", token).expectStatus().isOk.expectBody()
            .jsonPath("$.id").isEqualTo("user-1")
            .jsonPath("$.appId").isEqualTo("app-2")
            .jsonPath("$.appType").isEqualTo("WEB")
    }

    @Test
    fun `the Authorization header must be there and of the Bearer type`() {
        get("/portal/me").expectStatus().isUnauthorized
        // A non-Bearer scheme is refused like a missing header.
        client.get().uri("/portal/me").header(AUTHORIZATION, "Basic dXNlcjpwYXNz").exchange().expectStatus().isUnauthorized
    }

    @Test
    fun `a forged or expired token gets 401 and the cookie removed`() {
        // Signed with a key made here instead of the provider's accessTokenKey, so its signature
        // does not match.
        val forged = JwtUtils.generate("user-1", key = Keys.hmacShaKeyFor(ByteArray(32)), claims = claims)
        // A negative lifetime puts the expiry ten seconds in the past.
        val expired = JwtUtils.generate("user-1", expiresIn = -10, key = portalUserTokenProvider.accessTokenKey, claims = claims)
        // Both tokens get 401 and an IS_TID cookie with max age zero.
        for (token in listOf(forged, expired)) {
            get("/portal/me", token).expectStatus().isUnauthorized.expectCookie().maxAge("IS_TID", Duration.ZERO)
        }
    }

    @Test
    fun `a token whose session is missing or past its lifetime gets 401`() {
        // Correctly signed but never saved, so verify finds no session.
        val token = JwtUtils.generate("portal-old", key = portalUserTokenProvider.accessTokenKey, claims = claims)
        get("/portal/me", token).expectStatus().isUnauthorized

        // The layout SessionService.createKey builds for phase test, type PORTAL and this user.
        val key = "test::AUTH_COMMON::SESSION::::PORTAL::portal-old"
        // A creation time 3601 seconds ago, which the test treats as past the portal lifetime.
        redis.opsForHash<String, Any>().put(key, token, Instant.now().epochSecond - 3601).block()
        get("/portal/me", token).expectStatus().isUnauthorized
        // verify removed the stale field before answering 401.
        assertFalse(redis.opsForHash<String, Any>().hasKey(key, token).block()!!)
    }

    @Test
    fun `a token inside the refresh window is re-issued, keeping its app type, and the old one stops passing`() {
        // Expires in 60 seconds, which the test expects to fall inside the refresh window.
        val old = JwtUtils.generate("portal-refresh", expiresIn = 60, key = portalUserTokenProvider.accessTokenKey, claims = claims)
        runBlocking { portalSessionService.save("portal-refresh", old) }

        // The new token arrives in IS_TID. Using it sets no further cookie and keeps atp APP, and
        // the old token's session is gone.
        val renewed = get("/portal/me", old).cookieValue("IS_TID")
        get("/portal/me", renewed).expectStatus().isOk.expectHeader().doesNotExist(SET_COOKIE)
            .expectBody().jsonPath("$.appType").isEqualTo("APP")
        get("/portal/me", old).expectStatus().isUnauthorized
    }

    @Test
    fun `a blocked user is refused on a deny URL only, and keeps the cookie`() {
        // user-2 is expected to be blocked: it gets 403 on the deny URL with no Set-Cookie, while
        // /portal/me still answers.
        val blocked = signIn("/portal/sign-in?userId=user-2&appId=app-1").accessToken
        get("/portal/orders", blocked).expectStatus().isForbidden.expectHeader().doesNotExist(SET_COOKIE)
        get("/portal/me", blocked).expectStatus().isOk

        // An active user passes the same deny URL.
        val active = signIn("/portal/sign-in?userId=user-1&appId=app-1").accessToken
        get("/portal/orders", active).expectStatus().isOk
    }
}
