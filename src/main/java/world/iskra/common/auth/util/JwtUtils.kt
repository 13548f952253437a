/*
 * Creates and checks signed JWTs with the jjwt library. generate builds a token from the given
 * claims, subject, issued-at time and expiry, and signs it with key. getClaimsAfterValidation
 * parses and verifies a token against the same key. It turns each jjwt failure into one of the
 * module's access-token exceptions and keeps the original exception as the cause.
 */
package world.iskra.common.auth.util

import io.jsonwebtoken.Claims
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.Jws
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.MalformedJwtException
import io.jsonwebtoken.UnsupportedJwtException
import io.jsonwebtoken.security.SecurityException
import java.security.Key
import java.util.Date
import world.iskra.common.auth.exception.ExpiredAccessTokenException
import world.iskra.common.auth.exception.InvalidAccessTokenException

object JwtUtils {
    fun generate(
        sub: String,
        expiresIn: Int = 3600,
        key: Key,
        claims: Map<String, Any>? = emptyMap(),
    ): String {
        val createdDate = Date()
        // expiresIn is in seconds, and multiplying by 1000L makes the arithmetic Long so large
        // values cannot overflow Int. For example, 3600 puts the expiry one hour after
        // createdDate.
        val expirationDate = Date(createdDate.time + expiresIn * 1000L)

        // Subject, issued-at and expiration are set after setClaims, so they replace any sub, iat
        // or exp entries passed in claims.
        return Jwts.builder()
            .setClaims(claims)
            .setSubject(sub)
            .setIssuedAt(createdDate)
            .setExpiration(expirationDate)
            .signWith(key)
            .compact()
    }

    fun getClaimsAfterValidation(
        token: String,
        key: Key,
    ): Jws<Claims> {
        try {
            return Jwts.parserBuilder()
                .setSigningKey(key)
                .build()
                .parseClaimsJws(token)
        } catch (e: SecurityException) {
            throw InvalidAccessTokenException("Invalid access token signature", e)
        } catch (e: MalformedJwtException) {
            throw InvalidAccessTokenException("Malformed access token", e)
        } catch (e: ExpiredJwtException) {
            // Expiry is the only failure reported with its own exception type; all other failures
            // become InvalidAccessTokenException.
            throw ExpiredAccessTokenException(ex = e)
        } catch (e: UnsupportedJwtException) {
            throw InvalidAccessTokenException("Unsupported access token type", e)
        } catch (e: IllegalArgumentException) {
            throw InvalidAccessTokenException("Invalid access token", e)
        } catch (e: Exception) {
            // This catch comes last so the specific handlers above take precedence; any other
            // exception from parsing is still reported as an invalid token.
            throw InvalidAccessTokenException("Unexpected access token error", e)
        }
    }
}
