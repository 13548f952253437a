/*
 * Drives the console endpoints through the host. It covers role checks, the APP policy with its
 * app-id header, and the session and refresh path outside the local profile.
 */
package world.iskra.common.auth

import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.springframework.http.HttpHeaders.SET_COOKIE
import org.springframework.beans.factory.annotation.Autowired
import world.iskra.common.auth.provider.ConsoleUserTokenProvider
import world.iskra.common.auth.service.ConsoleSessionService
import world.iskra.common.auth.util.JwtUtils

class ConsoleTest : HostTest() {

    @Autowired
    lateinit var consoleUserTokenProvider: ConsoleUserTokenProvider

    @Autowired
    lateinit var consoleSessionService: ConsoleSessionService

    /**
     * Signs in under company-1 and asserts the IS_C_TID cookie.
     */
    private fun signInUser(userId: String) =
        signIn("/console/sign-in?userId=$userId&companyId=company-1", cookie = "IS_C_TID").accessToken

    @Test
    fun `a console user with the role is resolved with the values its token carries`() {
        get("/console/me", signInUser("user-1")).expectStatus().isOk.expectBody()
            .jsonPath("$.id").isEqualTo("user-1")
            .jsonPath("$.companyId").isEqualTo("company-1")
    }

    /**
     * A 403 leaves the cookie alone, unlike the 401 paths that clear it.
     */
    @Test
    fun `a console user without the role is denied and keeps the cookie`() {
        get("/console/me", signInUser("user-3")).expectStatus().isForbidden.expectHeader().doesNotExist(SET_COOKIE)
    }

    @Test
    fun `the APP policy needs an app id, of an existing app, among the user's apps`() {
        // user-1's only app is app-1, as GrpcServiceTest expects from getAppsBy. So app-2, which
        // exists under company-1, gets 403, while the unknown app-404 gets 400.
        val token = signInUser("user-1")
        get("/console/app", token, appId = "app-1").expectStatus().isOk.expectBody().jsonPath("$.appId").isEqualTo("app-1")
        get("/console/app", token).expectStatus().isBadRequest
        get("/console/app", token, appId = "app-404").expectStatus().isBadRequest
        get("/console/app", token, appId = "app-2").expectStatus().isForbidden
    }

    @Test
    fun `outside the local profile a console token needs its session, which a refresh moves`() {
        // A validly signed console token without a session gets 401, with IS_C_TID cleared at max
        // age zero.
        val old = JwtUtils.generate("user-1", expiresIn = 60, key = consoleUserTokenProvider.accessTokenKey, claims = mapOf("cid" to "company-1"))
        get("/console/me", old).expectStatus().isUnauthorized.expectCookie().maxAge("IS_C_TID", java.time.Duration.ZERO)
        runBlocking { consoleSessionService.save("user-1", old) }

        // With 60 seconds left the token is re-issued into IS_C_TID, and afterwards only the new
        // token passes.
        val renewed = get("/console/me", old).cookieValue("IS_C_TID")
        get("/console/me", renewed).expectStatus().isOk
        get("/console/me", old).expectStatus().isUnauthorized
    }
}
