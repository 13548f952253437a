package world.iskra.common.auth

import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment.RANDOM_PORT
import org.springframework.http.HttpHeaders.AUTHORIZATION
import org.springframework.test.web.reactive.server.WebTestClient
import org.springframework.test.web.reactive.server.expectBody
import org.springframework.test.web.reactive.server.returnResult
import world.iskra.common.auth.domain.UserToken
import world.iskra.example.ExampleApplication
import world.iskra.stubs.startStandInServers

/**
 * The example host, served on a free port, with the library, outside the "local" profile, against the stand-in servers
 * and the Redis on localhost; requests go through WebFlux, so the registered resolvers run.
 */
@SpringBootTest(classes = [ExampleApplication::class], webEnvironment = RANDOM_PORT, properties = ["spring.profiles.active=test"])
abstract class HostTest {

    @Autowired
    lateinit var client: WebTestClient

    /** Posts a sign-in, checks the cookie it must set, if any, and returns the token it answers. */
    fun signIn(uri: String, appId: String? = null, cookie: String? = null): UserToken =
        client.post().uri(uri).apply { appId?.let { header(APP_ID, it) } }.exchange().expectStatus().isOk
            .apply { cookie?.let { expectCookie().exists(it) } }
            .expectBody<UserToken>().returnResult().responseBody!!

    /** A GET carrying the token as a Bearer header, or in the named cookie. */
    fun get(uri: String, token: String? = null, appId: String? = null, cookie: String? = null) =
        client.get().uri(uri)
            .apply { if (token != null && cookie != null) cookie(cookie, token) else token?.let { header(AUTHORIZATION, "Bearer $it") } }
            .apply { appId?.let { header(APP_ID, it) } }
            .exchange()

    /**
     * Also asserts 200. It fails on the !! when the response sets no cookie of that name.
     */
    fun WebTestClient.ResponseSpec.cookieValue(name: String) =
        expectStatus().isOk.returnResult<String>().responseCookies.getFirst(name)!!.value

    companion object {
        /**
         * Header carrying the app id for app requests and console APP-policy requests.
         */
        const val APP_ID = "X-Iskra-App-Id"

        init {
            startStandInServers()
        }
    }
}
