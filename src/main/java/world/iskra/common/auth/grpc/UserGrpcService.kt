/*
 * Forwards user lookup, removal and modification to the auth user gRPC coroutine stub, building
 * one UserRequest per call keyed by user id or email. Responses come back exactly as the stub
 * returns them, and a StatusException from the stub is not caught here.
 */
package world.iskra.common.auth.grpc

import com.google.protobuf.BoolValue
import org.springframework.stereotype.Component
import world.iskra.auth.grpc.UserRequest
import world.iskra.auth.grpc.UserResponse
import world.iskra.auth.grpc.UserServiceGrpcKt
import world.iskra.common.auth.domain.UserModificationEvent

@Component
class UserGrpcService(private val userServiceCoroutineStub: UserServiceGrpcKt.UserServiceCoroutineStub) {

  suspend fun get(userId: String): UserResponse {
    val request = UserRequest.newBuilder().setUserId(userId).build()
    return userServiceCoroutineStub.getByUserId(request)
  }

  suspend fun getByEmail(email: String): UserResponse {
    val request = UserRequest.newBuilder().setEmail(email).build()
    return userServiceCoroutineStub.getByEmail(request)
  }

  suspend fun remove(userId: String): BoolValue {
    val request = UserRequest.newBuilder().setUserId(userId).build()
    return userServiceCoroutineStub.removeByUserId(request)
  }

  suspend fun modify(userId: String, userModificationEvent: UserModificationEvent): BoolValue {
    val request = UserRequest.newBuilder()
      .setUserId(userId)
      .setStatus(userModificationEvent.status.name)
      .setOtpStatus(userModificationEvent.otpStatus?.name ?: "")
      .build()
    return userServiceCoroutineStub.modify(request)
  }
}
