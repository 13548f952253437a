/*
 * Denies blocked users on configured URL paths. Whenever the request path matches a deny entry, it
 * fetches the user's current status over gRPC and throws if that status is blocked.
 */
package world.iskra.common.auth.resolver.access

import org.springframework.beans.factory.annotation.Value
import org.springframework.http.server.reactive.ServerHttpRequest
import org.springframework.stereotype.Component
import world.iskra.common.auth.domain.enum_.UserStatus
import world.iskra.common.auth.domain.user.AuthorizedPortalUser
import world.iskra.common.auth.exception.UserStatusBlockedException
import world.iskra.common.auth.grpc.UserGrpcService

@Component
class UserStatusAccessCondition(
    @Value("\${security.user.blocked.denyUrls}")
    private val denyUrls: List<String>,
    private val userGrpcService: UserGrpcService,
) {
    suspend fun check(
        request: ServerHttpRequest,
        authorizedPortalUser: AuthorizedPortalUser,
    ) {
        for (denyUrl in denyUrls) {
            // Matching is by suffix, after trimming and dropping one trailing slash. For example,
            // the entry "/orders/ " matches the path "/api/orders" but not "/api/orders/".
            if (request.uri.path.endsWith(denyUrl.trim().removeSuffix("/")).not()) {
                continue
            }

            // 접근 실패 url 포함
            val user = userGrpcService.get(authorizedPortalUser.id)

            // The status string is compared with the enum constant's exact name, so a differently
            // cased status does not count as blocked.
            if (user.status == UserStatus.BLOCKED.name) {
                throw UserStatusBlockedException()
            }
        }
    }
}
