/*
 * Signals a company id that does not match, handing HTTP 400 and NOT_MATCHED_COMPANY_ID to
 * IskraException with an overridable message.
 */
package world.iskra.common.auth.exception

import org.springframework.http.HttpStatus

import world.iskra.common.base.core.exception.IskraException

class NotMatchedCompanyIdException(
    message: String = "Not matched company id.",
    ex: java.lang.Exception? = null
) : IskraException(HttpStatus.BAD_REQUEST, "NOT_MATCHED_COMPANY_ID", message, ex)
