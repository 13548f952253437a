/*
 * Signals a blocked user, handing HTTP 403 and USER_STATUS_BLOCKED to IskraException with an
 * overridable message and optional cause.
 */
package world.iskra.common.auth.exception

import org.springframework.http.HttpStatus

import world.iskra.common.base.core.exception.IskraException

class UserStatusBlockedException(
    message: String = "User status is blocked.",
    ex: java.lang.Exception? = null
) : IskraException(HttpStatus.FORBIDDEN, "USER_STATUS_BLOCKED", message, ex)
