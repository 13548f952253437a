/*
 * Builds the IS_C_TID cookie that carries a console access token, copying domain, path, secure,
 * SameSite and HttpOnly from ConsoleAuthProperties.cookie. No max age is set, so the browser keeps
 * it only for the session.
 */
package world.iskra.common.auth.provider.cookie

import org.springframework.http.ResponseCookie
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.ConsoleAuthProperties

@Component
class ConsoleCookieProvider(
  private val consoleAuthProperties: ConsoleAuthProperties
) {

  fun generate(accessToken: String): ResponseCookie {
    return ResponseCookie.from("IS_C_TID", accessToken)
      .domain(consoleAuthProperties.cookie.domain)
      .path(consoleAuthProperties.cookie.path)
      .secure(consoleAuthProperties.cookie.secure)
      .sameSite(consoleAuthProperties.cookie.sameSite)
      .httpOnly(consoleAuthProperties.cookie.httpOnly)
      .build()
  }

  /**
   * Clearing works only if name, domain and path match the cookie set by generate, and a max age
   * of zero tells the browser to drop it at once.
   */
  fun remove(): ResponseCookie {
    return ResponseCookie.from("IS_C_TID", "DELETED")
      .domain(consoleAuthProperties.cookie.domain)
      .path(consoleAuthProperties.cookie.path)
      .secure(consoleAuthProperties.cookie.secure)
      .maxAge(0)
      .sameSite(consoleAuthProperties.cookie.sameSite)
      .httpOnly(consoleAuthProperties.cookie.httpOnly)
      .build()
  }

}
