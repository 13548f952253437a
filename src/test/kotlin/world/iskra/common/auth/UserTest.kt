/*
 * Calls the host's user endpoints against the data of the running servers, checking lookup by id
 * and email, a status change, removal and OTP validation.
 */
package world.iskra.common.auth

import org.junit.jupiter.api.Test
import world.iskra.stubs.totp

class UserTest : HostTest() {

    @Test
    fun `a user is read by id and email, modified and removed through the auth server`() {
        get("/users/user-4").expectStatus().isOk.expectBody().jsonPath("$.email").isEqualTo("yuna@iskra.world")
        get("/users?email=yuna@iskra.world").expectStatus().isOk.expectBody().jsonPath("$.id").isEqualTo("user-4")

        client.put().uri("/users/user-4").bodyValue(mapOf("status" to "BLOCKED")).exchange()
            .expectStatus().isOk.expectBody().jsonPath("$").isEqualTo(true)
        get("/users/user-4").expectBody().jsonPath("$.status").isEqualTo("BLOCKED")

        // Once the user is removed, reading it again is expected to fail with a 5xx status rather
        // than a 404.
        client.delete().uri("/users/user-4").exchange().expectStatus().isOk.expectBody().jsonPath("$").isEqualTo(true)
        get("/users/user-4").expectStatus().is5xxServerError
    }

    @Test
    fun `an OTP code is checked against the user's time-based secret`() {
        // totp computes the current code for the given base32 secret just before the call, so the
        // first check passes only if that secret is user-1's, and the code for the other secret
        // must be rejected.
        client.post().uri("/users/user-1/otp?otpToken={code}", totp("JBSWY3DPEHPK3PXP")).exchange()
            .expectBody().jsonPath("$").isEqualTo(true)
        client.post().uri("/users/user-1/otp?otpToken={code}", totp("KRUGS4ZANFZSAYJA")).exchange()
            .expectBody().jsonPath("$").isEqualTo(false)
    }
}
