/*
 * Checks admin sign-in and the SUPER_ADMIN role. It also checks that outside the local profile an
 * admin token passes only while its session exists, and that a refresh re-issues the token and
 * moves the session to the new one.
 */
package world.iskra.common.auth

import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import world.iskra.common.auth.provider.AdminUserTokenProvider
import world.iskra.common.auth.service.AdminSessionService
import world.iskra.common.auth.util.JwtUtils

class AdminTest : HostTest() {

    @Autowired
    lateinit var adminUserTokenProvider: AdminUserTokenProvider

    @Autowired
    lateinit var adminSessionService: AdminSessionService

    /**
     * Also asserts that the sign-in sets the IS_A_TID cookie.
     */
    private fun signInUser(userId: String) =
        signIn("/admin/sign-in?userId=$userId&companyId=company-1", cookie = "IS_A_TID").accessToken

    @Test
    fun `an admin with the role is resolved, one without it is denied`() {
        get("/admin/me", signInUser("user-1")).expectStatus().isOk.expectBody()
            .jsonPath("$.id").isEqualTo("user-1")
            .jsonPath("$.companyId").isEqualTo("company-1")
        get("/admin/me", signInUser("user-3")).expectStatus().isForbidden
    }

    @Test
    fun `outside the local profile an admin token needs its session, which a refresh moves`() {
        // Built directly with the admin signing key, so the token is valid but has no session yet;
        // cid carries the company id.
        val old = JwtUtils.generate("user-1", expiresIn = 60, key = adminUserTokenProvider.accessTokenKey, claims = mapOf("cid" to "company-1"))
        get("/admin/me", old).expectStatus().isUnauthorized
        runBlocking { adminSessionService.save("user-1", old) }

        // With 60 seconds left the old token is re-issued. cookieValue asserts 200 and reads the
        // new token from IS_A_TID, and the old token then fails because its session has moved.
        val renewed = get("/admin/me", old).cookieValue("IS_A_TID")
        get("/admin/me", renewed).expectStatus().isOk
        get("/admin/me", old).expectStatus().isUnauthorized
    }
}
