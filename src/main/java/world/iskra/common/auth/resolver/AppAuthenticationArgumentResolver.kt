/*
 * Supplies an AuthorizedAppUser to controller parameters. It reads the access token and the app id
 * from the request and has AppUserTokenProvider verify the token for that app. The work runs in a
 * coroutine wrapped as a Mono, so any thrown exception reaches WebFlux as an error signal.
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
import world.iskra.common.auth.domain.user.AuthorizedAppUser
import world.iskra.common.auth.provider.AppUserTokenProvider
import world.iskra.common.auth.util.AuthUtils
import world.iskra.common.base.core.exception.BadRequestException

@Component
class AppAuthenticationArgumentResolver(
  private val appUserTokenProvider: AppUserTokenProvider
) : HandlerMethodArgumentResolver {

  override fun supportsParameter(parameter: MethodParameter): Boolean {
    return AuthorizedAppUser::class.java.isAssignableFrom(parameter.parameterType)
  }

  override fun resolveArgument(
    parameter: MethodParameter,
    bindingContext: BindingContext,
    exchange: ServerWebExchange
  ): Mono<Any> = mono {
    val accessToken = AuthUtils.resolveToken(exchange.request)
    // If the app id header is missing, the request fails with BadRequestException before any token
    // check is made.
    val appId = AuthUtils.resolveAppId(exchange.request)
      ?: throw BadRequestException("`X-Iskra-App-Id` header must not be null.")

    appUserTokenProvider.verifyAccessToken(appId, accessToken)
  }

  companion object : KLogging()
}
