package world.iskra.common.auth.grpc

import org.springframework.stereotype.Component

import world.iskra.auth.grpc.AuthServiceGrpcKt
import world.iskra.auth.grpc.ValidateOtpTokenRequest
import world.iskra.auth.grpc.ValidateOtpTokenResponse

@Component
class AuthGrpcService(
    private val authServiceCoroutineStub: AuthServiceGrpcKt.AuthServiceCoroutineStub,
) {
    /**
     * Sends both ids in one request; gRPC failures reach the caller as StatusException, since
     * nothing here catches them.
     */
    suspend fun validateOtpToken(userId: String, otpToken: String): ValidateOtpTokenResponse =
        authServiceCoroutineStub.validateOtpToken(
            ValidateOtpTokenRequest.newBuilder().setUserId(userId).setOtpToken(otpToken).build()
        )
}
