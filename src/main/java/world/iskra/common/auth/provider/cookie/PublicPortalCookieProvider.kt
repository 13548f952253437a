/*
 * Builds the Set-Cookie values that carry or clear the public portal access token. Domain, path,
 * secure, SameSite and HttpOnly come from the shared cookie settings, so both cookies describe the
 * same cookie.
 */
package world.iskra.common.auth.provider.cookie

import org.springframework.http.ResponseCookie
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.PublicPortalAuthProperties

@Component
class PublicPortalCookieProvider(
    private val publicPortalAuthProperties: PublicPortalAuthProperties
) {
    /**
     * No max age is set, so the cookie has no Max-Age attribute. The name must match the one the
     * resolver reads.
     */
    fun generate(accessToken: String): ResponseCookie {
        return ResponseCookie.from("IS_P_TID", accessToken)
            .domain(publicPortalAuthProperties.cookie.domain)
            .path(publicPortalAuthProperties.cookie.path)
            .secure(publicPortalAuthProperties.cookie.secure)
            .sameSite(publicPortalAuthProperties.cookie.sameSite)
            .httpOnly(publicPortalAuthProperties.cookie.httpOnly)
            .build()
    }

    fun remove(): ResponseCookie {
        // Domain and path repeat those used by generate so the browser matches the stored cookie.
        // Max age 0 tells it to delete that cookie, and the value is only filler.
        return ResponseCookie.from("IS_P_TID", "DELETED")
            .domain(publicPortalAuthProperties.cookie.domain)
            .path(publicPortalAuthProperties.cookie.path)
            .secure(publicPortalAuthProperties.cookie.secure)
            .maxAge(0L)
            .sameSite(publicPortalAuthProperties.cookie.sameSite)
            .httpOnly(publicPortalAuthProperties.cookie.httpOnly)
            .build()
    }
}
