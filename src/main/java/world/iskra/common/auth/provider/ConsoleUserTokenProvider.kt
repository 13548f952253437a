/*
 * Creates and verifies HMAC-signed JWT access tokens for console users, with key and lifetime
 * taken from ConsoleAuthProperties. init must run before either other method, because it fills the
 * lateinit key they both use. generateUserToken stores the user id as subject and companyId under
 * "cid". verifyAccessToken rebuilds an AuthorizedConsoleUser from those claims plus exp.
 */
package world.iskra.common.auth.provider

import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.security.Keys
import java.security.Key
import javax.annotation.PostConstruct
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.ConsoleAuthProperties
import world.iskra.common.auth.domain.UserToken
import world.iskra.common.auth.domain.user.AuthorizedConsoleUser
import world.iskra.common.auth.util.JwtUtils

@Component
class ConsoleUserTokenProvider(
  private val consoleAuthProperties: ConsoleAuthProperties
) {

  companion object {
    const val COMPANY_ID_TOKEN_FIELD = "cid"
  }

  /**
   * Reading this before init throws UninitializedPropertyAccessException.
   */
  lateinit var accessTokenKey: Key

  @PostConstruct
  fun init() {
    this.accessTokenKey =
      Keys.hmacShaKeyFor(consoleAuthProperties.accessToken.secret.toByteArray())
  }


  fun generateUserToken(userId: String, companyId: String): UserToken {
    return UserToken(
      userId = userId,
      accessToken = JwtUtils.generate(
        sub = userId,
        expiresIn = consoleAuthProperties.accessToken.expiresIn,
        key = accessTokenKey,
        claims = mapOf(
          COMPANY_ID_TOKEN_FIELD to companyId,
        )
      ),
      expiresIn = consoleAuthProperties.accessToken.expiresIn
    )
  }


  fun verifyAccessToken(accessToken: String): AuthorizedConsoleUser {
    val claims: Jws<Claims> = JwtUtils.getClaimsAfterValidation(token = accessToken, key = accessTokenKey)
    // String templates turn an absent claim into "null", and an absent exp makes toLong throw
    // NumberFormatException.
    return AuthorizedConsoleUser(
      companyId = "${claims.body[COMPANY_ID_TOKEN_FIELD]}",
      id = "${claims.body["sub"]}",
      expiresAt = "${claims.body["exp"]}".toLong()
    )

  }

}
