// Stand-in for the maker's common-base library, which is not published: only the exception
// types this library uses, answered by WebFlux with their HTTP status.
package world.iskra.common.base.core.exception

import org.springframework.http.HttpStatus
import org.springframework.web.server.ResponseStatusException

open class IskraException(
    status: HttpStatus,
    val code: String,
    message: String,
    ex: Exception? = null,
) : ResponseStatusException(status, message, ex)

class BadRequestException(message: String, ex: Exception? = null) :
    IskraException(HttpStatus.BAD_REQUEST, "BAD_REQUEST", message, ex)

class NotFoundException(message: String, ex: Exception? = null) :
    IskraException(HttpStatus.NOT_FOUND, "NOT_FOUND", message, ex)

class InternalServerException(message: String, ex: Exception? = null) :
    IskraException(HttpStatus.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR", message, ex)
