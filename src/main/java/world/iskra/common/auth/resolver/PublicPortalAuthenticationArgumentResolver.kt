/*
 * Supplies the authenticated public portal user to handler parameters of that type, taking the
 * access token from the IS_P_TID cookie. The token is decrypted and then checked with the session
 * service. Once the refresh age has passed, it is replaced by a new token, which is registered
 * with the session service and written back as a cookie. Expired or invalid tokens clear the
 * cookie before the error is rethrown. All of this work runs in a coroutine exposed as a Mono.
 */
package world.iskra.common.auth.resolver

import kotlinx.coroutines.reactor.mono
import mu.KLogging
import org.springframework.core.MethodParameter
import org.springframework.stereotype.Component
import org.springframework.web.reactive.BindingContext
import org.springframework.web.reactive.result.method.HandlerMethodArgumentResolver
import org.springframework.web.server.ServerWebExchange
import reactor.core.publisher.Mono
import world.iskra.common.auth.config.property.PublicPortalAuthProperties
import world.iskra.common.auth.domain.user.AuthorizedPublicPortalUser
import world.iskra.common.auth.exception.ExpiredAccessTokenException
import world.iskra.common.auth.exception.InvalidAccessTokenException
import world.iskra.common.auth.provider.PublicPortalUserTokenProvider
import world.iskra.common.auth.provider.cookie.PublicPortalCookieProvider
import world.iskra.common.auth.service.PublicPortalSessionService
import world.iskra.common.auth.util.AuthUtils
import world.iskra.common.base.core.exception.IskraException

@Component
class PublicPortalAuthenticationArgumentResolver(
    private val publicPortalAuthProperties: PublicPortalAuthProperties,
    private val publicPortalUserTokenProvider: PublicPortalUserTokenProvider,
    private val publicPortalCookieProvider: PublicPortalCookieProvider,
    private val publicPortalSessionService: PublicPortalSessionService,
): HandlerMethodArgumentResolver {

    companion object : KLogging()

    /**
     * Matches parameters whose type is AuthorizedPublicPortalUser or a subtype of it.
     */
    override fun supportsParameter(parameter: MethodParameter): Boolean {
        return AuthorizedPublicPortalUser::class.java.isAssignableFrom(parameter.parameterType)
    }

    override fun resolveArgument(
        parameter: MethodParameter,
        bindingContext: BindingContext,
        exchange: ServerWebExchange
    ): Mono<Any> {
        return mono {

            // This call sits outside the try, so a failure here never removes the cookie.
            val accessToken = AuthUtils.resolveTokenFromCookie(
                serverHttpRequest = exchange.request,
                cookieName = "IS_P_TID"
            )

            try {

                // Decryption alone does not reject an expired token, because verifyAccessToken
                // never compares expiresAt. That check is left to the session service call below.
                val authenticationUser = publicPortalUserTokenProvider
                    .verifyAccessToken(accessToken)

                // 캐시를 조회하여 토큰이 서버에서 생성되었는지 확인한다.
                // 토큰이 만료되었거나 유효하지 않다면 이 메소드 내에서 예외를 던진다.
                publicPortalSessionService.verify(
                    userId = authenticationUser.id,
                    accessToken = accessToken,
                )

                // 만일 token이 refreshExpireTime 만큼 시간이 지난 상태라면
                // 새 access token을 발급하여 쿠키에 담는다.
                if (AuthUtils.isAfterRefreshExpireTime(authenticationUser.expiresAt, publicPortalAuthProperties.cookie.refreshAge)) {

                    // The new token is issued before the session is updated, so refresh receives
                    // both the old token to replace and the new one.
                    val userToken = publicPortalUserTokenProvider
                        .generateUserToken(authenticationUser.id)

                    publicPortalSessionService.refresh(
                        userId = authenticationUser.id,
                        previousAccessToken = accessToken,
                        nextAccessToken = userToken.accessToken,
                    )

                    // set replaces any Set-Cookie header already on the response. The user
                    // returned below still carries the old token's expiresAt.
                    exchange.response.headers.set(
                        org.springframework.http.HttpHeaders.SET_COOKIE,
                        publicPortalCookieProvider.generate(userToken.accessToken).toString()
                    )
                }

                return@mono authenticationUser

            } catch (e: IskraException) {
                // Other IskraException subtypes leave the cookie in place, and exceptions that are
                // not IskraException skip this block entirely.
                if(e is ExpiredAccessTokenException || e is InvalidAccessTokenException) {
                    logger.warn(e) { "[PUBLIC PORTAL] remove cookie. ${e.message}" }

                    exchange.response.headers.set(
                        org.springframework.http.HttpHeaders.SET_COOKIE,
                        publicPortalCookieProvider.remove().toString()
                    )
                }

                // The exception is rethrown in every case, so argument resolution fails and the
                // handler is never invoked.
                throw e
            }
        }
    }
}
