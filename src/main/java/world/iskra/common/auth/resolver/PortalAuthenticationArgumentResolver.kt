/*
 * Supplies an AuthorizedPortalUser to controller parameters and keeps the portal cookie in step
 * with the token. The token from the request is verified, matched against the user's stored
 * session and checked for access to the request. When the token falls inside the refresh window,
 * it is replaced by a new one, and the session and cookie are updated to match. On token errors
 * the cookie is cleared before the exception is rethrown.
 */
package world.iskra.common.auth.resolver

import kotlinx.coroutines.reactor.mono
import mu.KLogging
import org.springframework.core.MethodParameter
import org.springframework.http.HttpHeaders
import org.springframework.stereotype.Component
import org.springframework.web.reactive.BindingContext
import org.springframework.web.reactive.result.method.HandlerMethodArgumentResolver
import org.springframework.web.server.ServerWebExchange
import reactor.core.publisher.Mono
import world.iskra.common.auth.config.property.PortalAuthProperties
import world.iskra.common.auth.domain.user.AuthorizedPortalUser
import world.iskra.common.auth.exception.ExpiredAccessTokenException
import world.iskra.common.auth.exception.InvalidAccessTokenException
import world.iskra.common.auth.provider.PortalUserTokenProvider
import world.iskra.common.auth.provider.cookie.PortalCookieProvider
import world.iskra.common.auth.resolver.access.AccessManager
import world.iskra.common.auth.service.PortalSessionService
import world.iskra.common.auth.util.AuthUtils
import world.iskra.common.base.core.exception.IskraException

@Component
class PortalAuthenticationArgumentResolver(
  private val portalAuthProperties: PortalAuthProperties,
  private val portalUserTokenProvider: PortalUserTokenProvider,
  private val portalCookieProvider: PortalCookieProvider,
  private val accessManager: AccessManager,
  private val portalSessionService: PortalSessionService
) : HandlerMethodArgumentResolver {

  override fun supportsParameter(parameter: MethodParameter): Boolean {
    return AuthorizedPortalUser::class.java.isAssignableFrom(parameter.parameterType)
  }

  override fun resolveArgument(
    parameter: MethodParameter,
    bindingContext: BindingContext,
    exchange: ServerWebExchange
  ): Mono<Any> = mono {
    val accessToken = AuthUtils.resolveToken(exchange.request)
    try {
      val user = portalUserTokenProvider.verifyAccessToken(accessToken)
      // The token must also pass the session service's check for this user, not only its own
      // verification.
      portalSessionService.verify(user.id, accessToken)

      accessManager.checkPermission(exchange.request, user)

      if (AuthUtils.isAfterRefreshExpireTime(user.expiresAt, portalAuthProperties.cookie.refreshAge)) {
        val userToken = portalUserTokenProvider.generateUserToken(user.id, user.appId, user.appType)
        // The session is moved from the old token to the new one before the new cookie is written
        // to the response.
        portalSessionService.refresh(user.id, accessToken, userToken.accessToken)
        exchange.response.headers[HttpHeaders.SET_COOKIE] =
          portalCookieProvider.generate(userToken.accessToken).toString()
      }
      // This request still gets the user built from the old token. Only later requests carry the
      // new token.
      user
    } catch (e: IskraException) {
      // Only expired or invalid token errors clear the cookie. Any other IskraException is
      // rethrown and leaves the cookie in place.
      if (e is ExpiredAccessTokenException || e is InvalidAccessTokenException) {
        logger.warn(e) { "remove cookie. ${e.message}" }
        exchange.response.headers[HttpHeaders.SET_COOKIE] = portalCookieProvider.remove().toString()
      }
      throw e
    }
  }

  companion object : KLogging()
}
