/*
 * Signals a request with no Authorization header, handing HTTP 401 and ACCESS_TOKEN_EMPTY to
 * IskraException with an overridable message.
 */
package world.iskra.common.auth.exception

import org.springframework.http.HttpStatus

import world.iskra.common.base.core.exception.IskraException

class AccessTokenEmptyException(
    message: String = "`Authorization` header must not be null.",
    ex: java.lang.Exception? = null
) : IskraException(HttpStatus.UNAUTHORIZED, "ACCESS_TOKEN_EMPTY", message, ex)
