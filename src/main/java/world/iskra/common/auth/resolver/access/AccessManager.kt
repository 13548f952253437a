/*
 * Runs the access conditions for an authorized portal user; the only check is user status, and a
 * denial arrives as a thrown exception.
 */
package world.iskra.common.auth.resolver.access

import org.springframework.http.server.reactive.ServerHttpRequest
import org.springframework.stereotype.Component
import world.iskra.common.auth.domain.user.AuthorizedPortalUser

@Component
class AccessManager(
    private val userStatusAccessCondition: UserStatusAccessCondition,
) {
    /**
     * Returns normally when access is allowed.
     */
    suspend fun checkPermission(
        request: ServerHttpRequest,
        authorizedPortalUser: AuthorizedPortalUser,
    ) {
        userStatusAccessCondition.check(request, authorizedPortalUser)
    }
}
