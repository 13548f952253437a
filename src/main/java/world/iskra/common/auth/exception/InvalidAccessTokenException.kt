/*
 * Signals a rejected access token with HTTP 401 and INVALID_ACCESS_TOKEN; unlike its siblings, the
 * message has no default.
 */
package world.iskra.common.auth.exception

import org.springframework.http.HttpStatus

import world.iskra.common.base.core.exception.IskraException

class InvalidAccessTokenException(
    message: String,
    ex: java.lang.Exception? = null
) : IskraException(HttpStatus.UNAUTHORIZED, "INVALID_ACCESS_TOKEN", message, ex)
