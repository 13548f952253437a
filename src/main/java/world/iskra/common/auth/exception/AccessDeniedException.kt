/*
 * Signals a forbidden request, handing HTTP 403 and the code ACCESS_DENIED to IskraException with
 * an overridable message.
 */
package world.iskra.common.auth.exception

import org.springframework.http.HttpStatus

import world.iskra.common.base.core.exception.IskraException

class AccessDeniedException(
    message: String = "Access is denied. You don’t have role to access.",
    ex: java.lang.Exception? = null
) : IskraException(HttpStatus.FORBIDDEN, "ACCESS_DENIED", message, ex)
