/*
 * Signals a missing X-Iskra-App-Id header, handing HTTP 400 and APP_ID_EMPTY to IskraException
 * with an overridable message.
 */
package world.iskra.common.auth.exception

import org.springframework.http.HttpStatus

import world.iskra.common.base.core.exception.IskraException

class AppIdEmptyException(
    message: String = "`X-Iskra-App-Id` header must not be null.",
    ex: java.lang.Exception? = null
) : IskraException(HttpStatus.BAD_REQUEST, "APP_ID_EMPTY", message, ex)
