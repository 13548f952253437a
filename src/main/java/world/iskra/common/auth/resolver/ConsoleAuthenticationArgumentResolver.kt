/*
 * Resolves handler parameters of type AuthorizedConsoleUser by authenticating the request inside a
 * coroutine that is exposed as a Mono. The access token is verified and, outside the local
 * profile, checked against the stored session. An optional app id is then validated and attached
 * to the user, and role and policy checks from the parameter's authorization annotation are
 * applied. A new token may be issued and set as a cookie before the user is returned. Expired or
 * invalid token errors also clear the cookie before they are rethrown.
 */
package world.iskra.common.auth.resolver

import kotlinx.coroutines.reactor.mono
import mu.KLogging
import org.springframework.beans.factory.annotation.Value
import org.springframework.core.MethodParameter
import org.springframework.http.HttpHeaders.SET_COOKIE
import org.springframework.stereotype.Component
import org.springframework.web.reactive.BindingContext
import org.springframework.web.reactive.result.method.HandlerMethodArgumentResolver
import org.springframework.web.server.ServerWebExchange
import reactor.core.publisher.Mono
import world.iskra.common.auth.config.property.ConsoleAuthProperties
import world.iskra.common.auth.const_.AUTHORIZATION_KEY_POLICY
import world.iskra.common.auth.const_.AUTHORIZATION_KEY_ROLES
import world.iskra.common.auth.domain.enum_.AuthorizationPolicy
import world.iskra.common.auth.domain.user.AuthorizedConsoleUser
import world.iskra.common.auth.exception.AccessDeniedException
import world.iskra.common.auth.exception.AppIdEmptyException
import world.iskra.common.auth.exception.ExpiredAccessTokenException
import world.iskra.common.auth.exception.InvalidAccessTokenException
import world.iskra.common.auth.exception.NotMatchedAppIdException
import world.iskra.common.auth.grpc.AuthorizeGrpcService
import world.iskra.common.auth.grpc.ConsoleGrpcService
import world.iskra.common.auth.provider.ConsoleUserTokenProvider
import world.iskra.common.auth.provider.cookie.ConsoleCookieProvider
import world.iskra.common.auth.service.ConsoleSessionService
import world.iskra.common.auth.util.AuthUtils
import world.iskra.common.base.core.exception.IskraException

@Component
class ConsoleAuthenticationArgumentResolver(
    private val consoleAuthProperties: ConsoleAuthProperties,
    private val consoleUserTokenProvider: ConsoleUserTokenProvider,
    private val consoleCookieProvider: ConsoleCookieProvider,
    private val authorizeGrpcService: AuthorizeGrpcService,
    private val consoleGrpcService: ConsoleGrpcService,
    private val consoleSessionService: ConsoleSessionService,
    @Value("\${spring.profiles.active}")
    private val phase: String
) : HandlerMethodArgumentResolver {
    companion object : KLogging()

    /**
     * Matches any parameter whose declared type is AuthorizedConsoleUser or a subtype of it.
     */
    override fun supportsParameter(parameter: MethodParameter): Boolean {
        return AuthorizedConsoleUser::class.java.isAssignableFrom(parameter.parameterType)
    }

    override fun resolveArgument(
        parameter: MethodParameter,
        bindingContext: BindingContext,
        exchange: ServerWebExchange
    ): Mono<Any> = mono {
        val request = exchange.request
        // The token is resolved outside the try block, so a failure here bypasses the
        // cookie-removing catch below.
        val accessToken = AuthUtils.resolveToken(request)

        try {
            val user = consoleUserTokenProvider.verifyAccessToken(accessToken)

            // The session check is skipped only when the active profile string is exactly "local".
            if (phase != "local") {
                consoleSessionService.verify(
                    user.id,
                    accessToken
                )
            }

            // The app id is optional; when present it must exist according to the gRPC service
            // before it is stored on the user, which the APP policy check below relies on.
            AuthUtils.resolveAppId(exchange.request)?.let {
                if (!consoleGrpcService.checkAppExistence(it))
                    throw NotMatchedAppIdException()

                user.appId = it
            }

            val annotationInfo = AuthUtils.getAuthorizeAnnotation(parameter)

            // Role values from the annotation are checked in one gRPC call using the user's
            // company and id; a false result denies access.
            annotationInfo[AUTHORIZATION_KEY_ROLES]?.let {
                if (!authorizeGrpcService.hasRole(user.companyId, user.id, it))
                    throw AccessDeniedException()
            }

            annotationInfo[AUTHORIZATION_KEY_POLICY]?.let {
                // ROLE entries are dropped because roles are handled above; only the APP type has
                // a branch, so any other policy type passes without a check.
                it.filterNot { policy -> policy == AuthorizationPolicy.ROLE.type }
                    .forEach { checkingPolicy ->
                        when (checkingPolicy) {
                            AuthorizationPolicy.APP.type -> {
                                user.appId?.let { checkedAppId ->
                                    checkAppPermission(user.companyId, user.id, appId = checkedAppId)
                                } ?: throw AppIdEmptyException()
                            }
                        }
                    }
            }

            // Token rotation happens only after every authorization check has passed: a new token
            // is generated, the session moves from the old token to the new one, and then the
            // cookie is sent.
            if (AuthUtils.isAfterRefreshExpireTime(user.expiresAt, consoleAuthProperties.cookie.refreshAge)) {
                val userToken =
                    consoleUserTokenProvider.generateUserToken(userId = user.id, companyId = user.companyId)
                consoleSessionService.refresh(user.id, accessToken, userToken.accessToken)

                // Assigning the header replaces any Set-Cookie values already on the response.
                exchange.response.headers[SET_COOKIE] = consoleCookieProvider.generate(
                    userToken.accessToken
                ).toString()
            }

            user
        } catch (e: IskraException) {
            // Only these two token errors clear the cookie; other IskraExceptions are rethrown
            // unchanged, and non-Iskra exceptions are not caught here.
            if (e is ExpiredAccessTokenException || e is InvalidAccessTokenException) {
                logger.warn(e) { "[Console user] remove cookie. ${e.message}" }
                exchange.response.headers[SET_COOKIE] = consoleCookieProvider.remove().toString()
            }
            throw e
        }
    }

    /**
     * Denies access unless appId is among the apps the gRPC service returns for this company and
     * user.
     */
    private suspend fun checkAppPermission(companyId: String, userId: String, appId: String) {
        authorizeGrpcService.getAppsBy(companyId, userId).run {
            if (appId !in this) throw AccessDeniedException()
        }
    }
}
