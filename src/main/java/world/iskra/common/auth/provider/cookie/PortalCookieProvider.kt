/*
 * Builds the Set-Cookie values for the portal access token: one that carries the token and one
 * that clears it. Both take their domain, path, secure, SameSite and HttpOnly settings from
 * PortalAuthProperties.
 */
package world.iskra.common.auth.provider.cookie

import org.springframework.http.ResponseCookie
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.PortalAuthProperties

@Component
class PortalCookieProvider(private val portalAuthProperties: PortalAuthProperties) {

  fun generate(accessToken: String): ResponseCookie {
    return ResponseCookie.from("IS_TID", accessToken)
      .domain(portalAuthProperties.cookie.domain)
      .path(portalAuthProperties.cookie.path)
      .secure(portalAuthProperties.cookie.secure)
      .sameSite(portalAuthProperties.cookie.sameSite)
      .httpOnly(portalAuthProperties.cookie.httpOnly)
      .build()
  }

  fun remove(): ResponseCookie {
    // Max-Age 0 tells the browser to drop the cookie at once. The name, domain and path must match
    // the issued cookie, or the browser keeps the old one.
    return ResponseCookie.from("IS_TID", "DELETED")
      .domain(portalAuthProperties.cookie.domain)
      .path(portalAuthProperties.cookie.path)
      .secure(portalAuthProperties.cookie.secure)
      .maxAge(0)
      .sameSite(portalAuthProperties.cookie.sameSite)
      .httpOnly(portalAuthProperties.cookie.httpOnly)
      .build()
  }
}
