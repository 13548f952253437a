/*
 * Wraps the auth service's gRPC coroutine stub. Each suspend method builds a protobuf request from
 * plain strings and awaits the remote call. getAppTokenSecrets repacks the reply's two secrets
 * into a TokenSecret. No gRPC errors are caught here, so they reach callers unchanged.
 */
package world.iskra.common.auth.grpc

import org.springframework.stereotype.Component

import world.iskra.auth.grpc.AppTokenSecretRequest
import world.iskra.auth.grpc.AuthServiceGrpcKt
import world.iskra.auth.grpc.ValidateOtpTokenRequest
import world.iskra.auth.grpc.ValidateOtpTokenResponse
import world.iskra.common.auth.provider.TokenSecret

@Component
class AuthGrpcService(
    private val authServiceCoroutineStub: AuthServiceGrpcKt.AuthServiceCoroutineStub,
) {
    /**
     * Returns the raw response, so callers read the validation outcome from the reply themselves.
     */
    suspend fun validateOtpToken(userId: String, otpToken: String): ValidateOtpTokenResponse =
        authServiceCoroutineStub.validateOtpToken(
            ValidateOtpTokenRequest.newBuilder().setUserId(userId).setOtpToken(otpToken).build()
        )

    /**
     * The per-app secrets that app access and refresh tokens are encrypted with.
     */
    suspend fun getAppTokenSecrets(appId: String): TokenSecret =
        authServiceCoroutineStub.getAppTokenSecrets(AppTokenSecretRequest.newBuilder().setAppId(appId).build())
            .let { TokenSecret(it.accessTokenSecret, it.refreshTokenSecret) }
}
