/*
 * Resolves handler parameters typed as AuthorizedAdminUser by authenticating the request's admin
 * access token inside a coroutine bridged to a Mono. The token is verified, checked against the
 * stored session outside the local profile, and checked through the gRPC authorization service
 * when the parameter's authorize annotation lists roles. A token past the refresh threshold is
 * replaced: a new token is generated, the session is moved to it, and a new cookie is sent.
 * Expired or invalid tokens instead get the cookie removed before the error is rethrown.
 */
package world.iskra.common.auth.resolver

import kotlinx.coroutines.reactor.mono
import mu.KLogging
import org.springframework.beans.factory.annotation.Value
import org.springframework.core.MethodParameter
import org.springframework.http.HttpHeaders
import org.springframework.stereotype.Component
import org.springframework.web.reactive.BindingContext
import org.springframework.web.reactive.result.method.HandlerMethodArgumentResolver
import org.springframework.web.server.ServerWebExchange
import reactor.core.publisher.Mono
import world.iskra.common.auth.config.property.AdminAuthProperties
import world.iskra.common.auth.const_.AUTHORIZATION_KEY_ROLES
import world.iskra.common.auth.domain.user.AuthorizedAdminUser
import world.iskra.common.auth.exception.AccessDeniedException
import world.iskra.common.auth.exception.ExpiredAccessTokenException
import world.iskra.common.auth.exception.InvalidAccessTokenException
import world.iskra.common.auth.grpc.AuthorizeGrpcService
import world.iskra.common.auth.provider.AdminUserTokenProvider
import world.iskra.common.auth.provider.cookie.AdminCookieProvider
import world.iskra.common.auth.service.AdminSessionService
import world.iskra.common.auth.util.AuthUtils
import world.iskra.common.base.core.exception.IskraException

@Component
class AdminAuthenticationArgumentResolver(
    private val adminAuthProperties: AdminAuthProperties,
    private val adminUserTokenProvider: AdminUserTokenProvider,
    private val adminCookieProvider: AdminCookieProvider,
    private val authorizeGrpcService: AuthorizeGrpcService,
    private val adminSessionService: AdminSessionService,

    @Value("\${spring.profiles.active}")
    private val phase: String,
) : HandlerMethodArgumentResolver {

    /**
     * Subtypes match too, because isAssignableFrom accepts any parameter type that is
     * AuthorizedAdminUser or extends it.
     */
    override fun supportsParameter(parameter: MethodParameter): Boolean {
        return AuthorizedAdminUser::class.java.isAssignableFrom(parameter.parameterType)
    }

    override fun resolveArgument(
        parameter: MethodParameter,
        bindingContext: BindingContext,
        exchange: ServerWebExchange
    ): Mono<Any> = mono {
        val accessToken = AuthUtils.resolveToken(exchange.request)

        try {
            val user = adminUserTokenProvider.verifyAccessToken(accessToken)

            // This is an exact string comparison, so the session check is skipped only when the
            // active profile value is literally local; a list such as local,dev still runs it.
            if (phase != "local") {
                adminSessionService.verify(user.id, accessToken)
            }

            val authorizeMap = AuthUtils.getAuthorizeAnnotation(parameter)

            val roles = authorizeMap[AUTHORIZATION_KEY_ROLES]

            // With no roles entry the role check is skipped, so any admin whose token and session
            // pass verification gets through.
            if (roles != null) {
                val hasRole = authorizeGrpcService.hasRole(
                    companyId = user.companyId,
                    userId = user.id,
                    roleIds = roles,
                )

                if (!hasRole) throw AccessDeniedException()
            }

            // The current request still proceeds with the user decoded from the old token; only
            // the stored session and the response cookie move to the new token.
            if (AuthUtils.isAfterRefreshExpireTime(user.expiresAt, adminAuthProperties.cookie.refreshAge)) {
                val userToken = adminUserTokenProvider.generateUserToken(userId = user.id, companyId = user.companyId)
                adminSessionService.refresh(user.id, accessToken, userToken.accessToken)
                exchange.response.headers.set(
                    HttpHeaders.SET_COOKIE,
                    adminCookieProvider.generate(accessToken = userToken.accessToken).toString()
                )
            }

            user
        } catch (err: IskraException) {
            if (err is ExpiredAccessTokenException || err is InvalidAccessTokenException) {
                logger.warn(err) { "[Admin user] remove cookie. ${err.message}" }
                exchange.response.headers.set(HttpHeaders.SET_COOKIE, adminCookieProvider.remove().toString())
            }

            // The error is rethrown in every case, so removing the cookie never turns a failed
            // authentication into success. Exceptions other than IskraException skip this block
            // and leave the cookie untouched.
            throw err
        }
    }

    companion object : KLogging()
}
