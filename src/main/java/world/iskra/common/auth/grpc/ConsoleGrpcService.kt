/*
 * Turns calls to the console app gRPC service into domain exceptions rather than gRPC status
 * errors. getApp builds a GetAppRequest from the id and awaits the coroutine stub. It maps a
 * NOT_FOUND status to NotFoundException and any other StatusException to InternalServerException.
 * checkAppExistence relies on that mapping to return false for a missing app.
 */
package world.iskra.common.auth.grpc

import io.grpc.Status
import io.grpc.StatusException
import org.springframework.stereotype.Component
import world.iskra.common.base.core.exception.InternalServerException
import world.iskra.common.base.core.exception.NotFoundException
import world.iskra.console.grpc.AppServiceGrpcKt
import world.iskra.console.grpc.GetAppRequest
import world.iskra.console.grpc.GetAppResponse

@Component
class ConsoleGrpcService(private val appServiceCoroutineStub: AppServiceGrpcKt.AppServiceCoroutineStub) {
  /**
   * An app that getApp does not find (NotFoundException) counts as absent; InternalServerException
   * thrown by getApp is not caught here and propagates.
   */
  suspend fun checkAppExistence(appId: String): Boolean {
    return try {
      getApp(appId)
      true
    } catch (e: NotFoundException) {
      false
    }
  }

  suspend fun getApp(appId: String): GetAppResponse {
    try {
      val request = GetAppRequest.newBuilder().apply {
        setAppId(appId)
      }.build()
      return appServiceCoroutineStub.getApp(request)
    } catch (e: StatusException) {
      // Only the status code is compared, so the NOT_FOUND description and the caught exception
      // are not carried into the thrown exception.
      if (e.status.code == Status.NOT_FOUND.code) {
        throw NotFoundException("Cannot find $appId App.")
      }
      throw InternalServerException("Error while retrieving App from console-api.")
    }
  }
}
