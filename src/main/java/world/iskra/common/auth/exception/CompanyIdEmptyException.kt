/*
 * Signals a missing X-Iskra-Company-Id header, handing HTTP 400 and COMPANY_ID_EMPTY to
 * IskraException with an overridable message.
 */
package world.iskra.common.auth.exception

import org.springframework.http.HttpStatus

import world.iskra.common.base.core.exception.IskraException

class CompanyIdEmptyException(
    message: String = "`X-Iskra-Company-Id` header must not be null.",
    ex: java.lang.Exception? = null
) : IskraException(HttpStatus.BAD_REQUEST, "COMPANY_ID_EMPTY", message, ex)
