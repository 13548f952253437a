/*
 * Signals an expired session, handing HTTP 401 and EXPIRED_ACCESS_TOKEN to IskraException with an
 * overridable message and optional cause.
 */
package world.iskra.common.auth.exception

import org.springframework.http.HttpStatus

import world.iskra.common.base.core.exception.IskraException

class ExpiredAccessTokenException(
    message: String = "Session has expired.",
    ex: java.lang.Exception? = null
) : IskraException(HttpStatus.UNAUTHORIZED, "EXPIRED_ACCESS_TOKEN", message, ex)
