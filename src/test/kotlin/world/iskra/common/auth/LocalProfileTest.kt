/*
 * Starts the host again under the local profile and checks that console and admin tokens pass with
 * no session saved.
 */
package world.iskra.common.auth

import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment.RANDOM_PORT
import world.iskra.common.auth.provider.AdminUserTokenProvider
import world.iskra.common.auth.provider.ConsoleUserTokenProvider
import world.iskra.common.auth.util.JwtUtils
import world.iskra.example.ExampleApplication

/**
 * The profile override gives this class its own application context, separate from the test
 * profile the other host tests share.
 */
@SpringBootTest(classes = [ExampleApplication::class], webEnvironment = RANDOM_PORT, properties = ["spring.profiles.active=local"])
class LocalProfileTest : HostTest() {

    @Autowired
    lateinit var consoleUserTokenProvider: ConsoleUserTokenProvider

    @Autowired
    lateinit var adminUserTokenProvider: AdminUserTokenProvider

    @Test
    fun `in the local profile console and admin tokens pass without a session`() {
        // Tokens are signed with each provider's key and the default lifetime of
        // JwtUtils.generate, and nothing is saved in Redis first.
        val claims = mapOf("cid" to "company-1")
        get("/console/me", JwtUtils.generate("user-1", key = consoleUserTokenProvider.accessTokenKey, claims = claims)).expectStatus().isOk
        get("/admin/me", JwtUtils.generate("user-1", key = adminUserTokenProvider.accessTokenKey, claims = claims)).expectStatus().isOk
    }
}
