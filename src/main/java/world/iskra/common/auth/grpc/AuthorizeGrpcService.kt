/*
 * Wraps the authorize service's gRPC coroutine stub for role and app lookups keyed by company and
 * user. hasRole returns the reply's value and lets gRPC failures propagate. getAppsBy instead maps
 * a failed call to the project's exceptions, so its callers get a list of app ids, a
 * BadRequestException or an InternalServerException.
 */
package world.iskra.common.auth.grpc

import io.grpc.Status
import io.grpc.StatusException

import org.springframework.stereotype.Component

import world.iskra.authorize.grpc.AuthorizeServiceGrpcKt
import world.iskra.authorize.grpc.GetAppsRequest
import world.iskra.authorize.grpc.HasRoleRequest
import world.iskra.common.base.core.exception.BadRequestException
import world.iskra.common.base.core.exception.InternalServerException

@Component
class AuthorizeGrpcService(
    private val authorizeServiceCoroutineStub: AuthorizeServiceGrpcKt.AuthorizeServiceCoroutineStub,
) {
    /**
     * Sends every id in the set as one request; an empty set sends no role ids at all.
     */
    suspend fun hasRole(companyId: String, userId: String, roleIds: Set<String>) =
        authorizeServiceCoroutineStub.hasRole(
            HasRoleRequest
                .newBuilder()
                .setCompanyId(companyId)
                .setUserId(userId)
                .addAllRoleIds(roleIds)
                .build(),
        ).value

    suspend fun getAppsBy(companyId: String, userId: String): List<String> =
        try {
            authorizeServiceCoroutineStub
                .getApps(
                    GetAppsRequest
                        .newBuilder()
                        .apply {
                            // Inside apply, this.companyId is the builder's field, while the bare
                            // name is the function parameter.
                            this.companyId = companyId
                            this.userId = userId
                        }
                        .build(),
                ).appIdsList
        } catch (e: StatusException) {
            // Only INVALID_ARGUMENT becomes BadRequestException, without the cause. Any other
            // status, such as UNAVAILABLE, becomes InternalServerException that keeps e as its
            // cause.
            when (e.status.code) {
                Status.INVALID_ARGUMENT.code -> throw BadRequestException("Invalid argument.")
                else -> throw InternalServerException("Error while retrieve apps ${userId} user belong to.", e)
            }
        }
}
