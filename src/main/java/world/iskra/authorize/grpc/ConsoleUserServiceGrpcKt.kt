package world.iskra.authorize.grpc

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmOverloads
import world.iskra.authorize.grpc.ConsoleUserServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for ConsoleUserService.
 */
object ConsoleUserServiceGrpcKt {
  /**
   * The name is a constant, so it can be used in annotations and when-branches; it carries no
   * package prefix.
   */
  const val SERVICE_NAME: String = "ConsoleUserService"

  /**
   * Each read delegates to the generated Java holder, so descriptors stay identical between Java
   * and Kotlin callers.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = ConsoleUserServiceGrpc.getServiceDescriptor()

  @JvmStatic
  val getConsoleUserMethod: MethodDescriptor<GetConsoleUserRequest, GetConsoleUserResponse>
    get() = ConsoleUserServiceGrpc.getGetConsoleUserMethod()

  /**
   * A stub for issuing RPCs to a(n) ConsoleUserService service as suspending coroutines.
   */
  @StubFor(ConsoleUserServiceGrpc::class)
  class ConsoleUserServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<ConsoleUserServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this from withDeadline, withInterceptors and similar, so each
    // returns a new stub and the original keeps its options.
    override fun build(channel: Channel, callOptions: CallOptions): ConsoleUserServiceCoroutineStub =
        ConsoleUserServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getConsoleUser(request: GetConsoleUserRequest, headers: Metadata = Metadata()): GetConsoleUserResponse {
      // The method descriptor comes from the Java holder, not this object, so both stub flavours
      // share one descriptor instance.
      return unaryRpc(
        channel,
        ConsoleUserServiceGrpc.getGetConsoleUserMethod(),
        request,
        callOptions,
        headers
      )
    }
  }

  /**
   * Skeletal implementation of the ConsoleUserService service based on Kotlin coroutines.
   */
  abstract class ConsoleUserServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for ConsoleUserService.GetConsoleUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getConsoleUser(request: GetConsoleUserRequest): GetConsoleUserResponse = throw
        /**
         * Servers that do not override this answer UNIMPLEMENTED instead of failing to bind, so
         * adding RPCs keeps old implementations running.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method ConsoleUserService.GetConsoleUser is unimplemented"))

    /**
     * Final so every RPC is registered against this service descriptor; overriding methods changes
     * behaviour, not binding.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ConsoleUserServiceGrpc.getGetConsoleUserMethod(),
      implementation = ::getConsoleUser
    )).build()
  }
}
