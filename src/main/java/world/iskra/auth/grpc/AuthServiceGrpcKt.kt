package world.iskra.auth.grpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmOverloads

/**
 * Holder for Kotlin coroutine-based client and server APIs for AuthService.
 */
object AuthServiceGrpcKt {
  /**
   * This name is the bare "AuthService" with no package prefix, so servers and clients only match
   * when the service descriptor uses the same unqualified name.
   */
  const val SERVICE_NAME: String = "AuthService"

  /**
   * This reads the descriptor from AuthServiceGrpc on every call, so the coroutine stub and server
   * base always share one service definition with the Java stubs.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = AuthServiceGrpc.getServiceDescriptor()

  /**
   * All three method properties delegate to AuthServiceGrpc, so the descriptors used here and in
   * bindService are the same objects the Java API registers.
   */
  val validateOtpTokenMethod: MethodDescriptor<ValidateOtpTokenRequest,
      ValidateOtpTokenResponse>
    @JvmStatic
    get() = AuthServiceGrpc.getValidateOtpTokenMethod()

  val getAppTokenSecretsMethod:
      MethodDescriptor<AppTokenSecretRequest, AppTokenSecretResponse>
    @JvmStatic
    get() = AuthServiceGrpc.getGetAppTokenSecretsMethod()

  val initAppMethod: MethodDescriptor<InitAppRequest, InitAppResponse>
    @JvmStatic
    get() = AuthServiceGrpc.getInitAppMethod()

  /**
   * A stub for issuing RPCs to a(n) AuthService service as suspending coroutines.
   */
  @StubFor(AuthServiceGrpc::class)
  class AuthServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<AuthServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls build whenever options change, as in withDeadline, so each
    // derived stub keeps this type and the same channel.
    override fun build(channel: Channel, callOptions: CallOptions): AuthServiceCoroutineStub =
        AuthServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC
     * completes with [`Status.OK`][io.grpc.Status].  If the RPC completes with
     * another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun validateOtpToken(request: ValidateOtpTokenRequest, headers: Metadata =
        Metadata()): ValidateOtpTokenResponse =
        ClientCalls.unaryRpc(
      channel,
      AuthServiceGrpc.getValidateOtpTokenMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC
     * completes with [`Status.OK`][io.grpc.Status].  If the RPC completes with
     * another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getAppTokenSecrets(request: AppTokenSecretRequest, headers: Metadata =
        Metadata()): AppTokenSecretResponse =
        ClientCalls.unaryRpc(
      channel,
      AuthServiceGrpc.getGetAppTokenSecretsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC
     * completes with [`Status.OK`][io.grpc.Status].  If the RPC completes with
     * another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun initApp(request: InitAppRequest, headers: Metadata = Metadata()):
        InitAppResponse = ClientCalls.unaryRpc(
      channel,
      AuthServiceGrpc.getInitAppMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the AuthService service based on Kotlin coroutines.
   */
  abstract class AuthServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for AuthService.ValidateOtpToken.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun validateOtpToken(request: ValidateOtpTokenRequest): ValidateOtpTokenResponse =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method AuthService.ValidateOtpToken is unimplemented"))

    /**
     * Returns the response to an RPC for AuthService.GetAppTokenSecrets.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getAppTokenSecrets(request: AppTokenSecretRequest): AppTokenSecretResponse =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method AuthService.GetAppTokenSecrets is unimplemented"))

    /**
     * Returns the response to an RPC for AuthService.InitApp.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun initApp(request: InitAppRequest): InitAppResponse =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method AuthService.InitApp is unimplemented"))

    /**
     * This is final so that subclasses cannot drop a method from the registration; they override
     * the suspend methods instead. Any method that is left alone still answers with UNIMPLEMENTED
     * rather than being missing from the service. Every handler runs in this.context, which is the
     * coroutineContext given to the constructor. If a method is added to the service and not
     * registered here, clients calling it get UNIMPLEMENTED from the server.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(AuthServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = AuthServiceGrpc.getValidateOtpTokenMethod(),
      implementation = ::validateOtpToken
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = AuthServiceGrpc.getGetAppTokenSecretsMethod(),
      implementation = ::getAppTokenSecrets
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = AuthServiceGrpc.getInitAppMethod(),
      implementation = ::initApp
    ))
      .build()
  }
}
