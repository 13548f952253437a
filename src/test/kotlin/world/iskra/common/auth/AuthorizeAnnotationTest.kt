/*
 * Checks that AuthUtils.getAuthorizeAnnotation merges @Authorize from a handler parameter, its
 * method and its class into one map.
 */
package world.iskra.common.auth

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.springframework.core.MethodParameter
import world.iskra.common.auth.domain.annotation.Authorize
import world.iskra.common.auth.domain.enum_.AuthorizationPolicy
import world.iskra.common.auth.domain.user.AuthorizedConsoleUser
import world.iskra.common.auth.util.AuthUtils

class AuthorizeAnnotationTest {

    @Authorize(roles = ["CLASS"])
    class Handlers {
        /**
         * The method adds a role of its own plus the APP policy.
         */
        @Authorize(roles = ["METHOD"], policies = [AuthorizationPolicy.APP])
        fun handle(@Authorize(roles = ["PARAMETER"]) user: AuthorizedConsoleUser) = user
    }

    @Test
    fun `roles and policies are gathered from the parameter, the method and the class`() {
        // Index 0 is the user parameter, whose own annotation adds PARAMETER.
        val parameter = MethodParameter(Handlers::class.java.getMethod("handle", AuthorizedConsoleUser::class.java), 0)
        // Roles from all three levels become one set. The APP policy shows up under the policy key
        // as the lowercase app.
        assertEquals(
            mapOf("roles" to setOf("PARAMETER", "METHOD", "CLASS"), "policy" to setOf("app")),
            AuthUtils.getAuthorizeAnnotation(parameter),
        )
    }
}
