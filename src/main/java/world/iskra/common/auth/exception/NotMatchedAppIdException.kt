/*
 * Signals an app id that does not match, handing HTTP 400 and NOT_MATCHED_APP_ID to
 * IskraException.
 */
package world.iskra.common.auth.exception

import org.springframework.http.HttpStatus

import world.iskra.common.base.core.exception.IskraException

class NotMatchedAppIdException(
    message: String = "Not matched app id.",
    ex: java.lang.Exception? = null
) : IskraException(HttpStatus.BAD_REQUEST, "NOT_MATCHED_APP_ID", message, ex)
