/*
 * Reads authentication inputs from a reactive HTTP request and gathers the authorization
 * requirements declared with Authorize. The token helpers take the token from the Authorization
 * header or from a named cookie, and throw the auth exceptions when it is missing or badly formed.
 * The company id comes from its own header, with the app id header as a fallback.
 * getAuthorizeAnnotation merges the roles and policy types from the parameter, its method and its
 * declaring class into one map keyed by the auth constants.
 */
package world.iskra.common.auth.util

import java.time.Instant
import org.springframework.core.MethodParameter
import org.springframework.http.server.reactive.ServerHttpRequest
import world.iskra.common.auth.const_.AUTHORIZATION_KEY_POLICY
import world.iskra.common.auth.const_.AUTHORIZATION_KEY_ROLES
import world.iskra.common.auth.domain.annotation.Authorize
import world.iskra.common.auth.exception.AccessTokenEmptyException
import world.iskra.common.auth.exception.CompanyIdEmptyException
import world.iskra.common.auth.exception.InvalidAccessTokenException

object AuthUtils {

    /**
     * Returns true once the remaining lifetime is at most refreshAge seconds: expiresAt = now +
     * 300 with refreshAge 600 gives 300 <= 600, so true. An already expired time gives a negative
     * remainder and is also true.
     */
    fun isAfterRefreshExpireTime(
        expiresAt: Long,
        refreshAge: Int,
    ): Boolean {
        val secondsLeft = expiresAt - Instant.now().epochSecond
        return secondsLeft <= refreshAge
    }

    fun resolveToken(request: ServerHttpRequest): String {
        val token = request.headers.getFirst("Authorization")
            ?: throw AccessTokenEmptyException()

        // The check is case-sensitive and includes the trailing space, so "bearer abc" is
        // rejected.
        if (!token.startsWith(AUTHORIZATION_PREFIX)) {
            throw InvalidAccessTokenException("Invalid `Bearer` type.")
        }

        // Removes the prefix, then any leading or trailing characters with a code at or below
        // space. A header of just "Bearer " yields an empty string rather than an exception.
        return token.substring(AUTHORIZATION_PREFIX.length).trim { it <= ' ' }
    }

    fun resolveTokenFromCookie(serverHttpRequest: ServerHttpRequest, cookieName: String): String {
        return serverHttpRequest.cookies.getFirst(cookieName)?.value
            ?: throw AccessTokenEmptyException("`$cookieName` cookie must not be null.")
    }

    fun resolveCompanyId(request: ServerHttpRequest): String {
        val companyId = request.headers.getFirst("X-Iskra-Company-Id")
        if (companyId != null) return companyId

        // The app id header stands in for a missing company header; an exception is thrown only
        // when both headers are absent.
        return request.headers.getFirst("X-Iskra-App-Id") ?: throw CompanyIdEmptyException()
    }

    fun resolveAppId(request: ServerHttpRequest): String? {
        return request.headers.getFirst("X-Iskra-App-Id")
    }

    fun getAuthorizeAnnotation(
        parameter: MethodParameter,
    ): Map<String, Set<String>> {
        val roles = getRolesFrom(parameter)
        val policies = getPoliciesFrom(parameter)
        // A key is added only when its set is non-empty, so an unannotated parameter yields an
        // empty map.
        return buildMap {
            if (roles.isNotEmpty()) {
                put(AUTHORIZATION_KEY_ROLES, roles)
            }
            if (policies.isNotEmpty()) {
                put(AUTHORIZATION_KEY_POLICY, policies)
            }
        }
    }

    /**
     * The three sources are combined rather than overriding one another, and a role repeated
     * across them appears once. getDeclaredAnnotation skips inherited annotations, so an Authorize
     * on a superclass is not seen.
     */
    private fun getRolesFrom(parameter: MethodParameter): Set<String> {
        return buildSet {
            parameter.getParameterAnnotation(Authorize::class.java)
                ?.let { addAll(it.roles) }
            parameter.getMethodAnnotation(Authorize::class.java)
                ?.let { addAll(it.roles) }
            parameter.declaringClass
                ?.getDeclaredAnnotation(Authorize::class.java)
                ?.let { addAll(it.roles) }
        }
    }

    private fun getPoliciesFrom(parameter: MethodParameter): Set<String> {
        return buildSet {
            parameter.getParameterAnnotation(Authorize::class.java)
                ?.let { addAll(it.policies.map { policy -> policy.type }) }
            parameter.getMethodAnnotation(Authorize::class.java)
                ?.let { addAll(it.policies.map { policy -> policy.type }) }
            parameter.declaringClass
                ?.getDeclaredAnnotation(Authorize::class.java)
                ?.let { addAll(it.policies.map { policy -> policy.type }) }
        }
    }

    private const val AUTHORIZATION_PREFIX = "Bearer "
}
