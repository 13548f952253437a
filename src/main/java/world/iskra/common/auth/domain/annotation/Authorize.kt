package world.iskra.common.auth.domain.annotation

import world.iskra.common.auth.domain.enum_.AuthorizationPolicy

/**
 * Roles and policies a handler requires; read from the parameter, the method and the class, and
 * checked by the console and admin resolvers.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class Authorize(
    val roles: Array<String> = [],
    val policies: Array<AuthorizationPolicy> = [],
)
