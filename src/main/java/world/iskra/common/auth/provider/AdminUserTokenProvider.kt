/*
 * Issues and checks HMAC-signed JWT access tokens for admin users. init builds the signing key
 * from the configured secret after construction. Both generateUserToken and verifyAccessToken read
 * that key, so they only work once init has run. A token carries the user id as subject and
 * companyId under "cid", and verification reads those claims back into an AuthorizedAdminUser.
 */
package world.iskra.common.auth.provider

import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.security.Keys
import java.security.Key
import javax.annotation.PostConstruct
import org.springframework.stereotype.Component
import world.iskra.common.auth.config.property.AdminAuthProperties
import world.iskra.common.auth.domain.UserToken
import world.iskra.common.auth.domain.user.AuthorizedAdminUser
import world.iskra.common.auth.util.JwtUtils

@Component
class AdminUserTokenProvider(
  private val adminAuthProperties: AdminAuthProperties
) {

  companion object {
    const val COMPANY_ID_TOKEN_FIELD = "cid"
  }

  lateinit var accessTokenKey: Key


  @PostConstruct
  fun init() {
    // Keys.hmacShaKeyFor rejects keys under 256 bits, so a secret shorter than 32 bytes stops
    // startup.
    this.accessTokenKey =
      Keys.hmacShaKeyFor(adminAuthProperties.accessToken.secret.toByteArray())
  }


  fun generateUserToken(userId: String, companyId: String): UserToken {
    return UserToken(
      userId = userId,
      accessToken = JwtUtils.generate(
        sub = userId,
        expiresIn = adminAuthProperties.accessToken.expiresIn,
        key = accessTokenKey,
        claims = mapOf(
          COMPANY_ID_TOKEN_FIELD to companyId,
        )
      ),
      expiresIn = adminAuthProperties.accessToken.expiresIn
    )
  }


  fun verifyAccessToken(accessToken: String): AuthorizedAdminUser {
    val claims: Jws<Claims> = JwtUtils.getClaimsAfterValidation(token = accessToken, key = accessTokenKey)
    // A missing claim becomes the text "null", and a missing exp makes toLong throw.
    return AuthorizedAdminUser(
      companyId = "${claims.body[COMPANY_ID_TOKEN_FIELD]}",
      id = "${claims.body["sub"]}",
      expiresAt = "${claims.body["exp"]}".toLong()
    )
  }

}
