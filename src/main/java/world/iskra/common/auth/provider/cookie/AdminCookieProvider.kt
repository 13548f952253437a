/*
 * Produces the IS_A_TID cookie that holds an admin access token, and the matching cookie that
 * clears it. Every attribute is read from AdminAuthProperties.cookie.
 */
package world.iskra.common.auth.provider.cookie

import org.springframework.http.ResponseCookie
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.AdminAuthProperties

@Component
class AdminCookieProvider(
  private val adminAuthProperties: AdminAuthProperties
) {

  /**
   * No maxAge is set, so this is a session cookie.
   */
  fun generate(accessToken: String): ResponseCookie {
    return ResponseCookie.from("IS_A_TID", accessToken)
      .domain(adminAuthProperties.cookie.domain)
      .path(adminAuthProperties.cookie.path)
      .secure(adminAuthProperties.cookie.secure)
      .sameSite(adminAuthProperties.cookie.sameSite)
      .httpOnly(adminAuthProperties.cookie.httpOnly)
      .build()
  }

  /**
   * Reuses the name, domain and path from generate so the browser replaces that cookie, and
   * maxAge(0) makes it expire at once.
   */
  fun remove(): ResponseCookie {
    return ResponseCookie.from("IS_A_TID", "DELETED")
      .domain(adminAuthProperties.cookie.domain)
      .path(adminAuthProperties.cookie.path)
      .secure(adminAuthProperties.cookie.secure)
      .maxAge(0)
      .sameSite(adminAuthProperties.cookie.sameSite)
      .httpOnly(adminAuthProperties.cookie.httpOnly)
      .build()
  }

}
