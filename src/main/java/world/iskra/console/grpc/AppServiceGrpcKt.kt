package world.iskra.console.grpc

import io.grpc.CallOptions
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmOverloads

/**
 * Kotlin coroutine entry points for AppService; descriptors are read from AppServiceGrpc, so both
 * views always share one method definition.
 */
object AppServiceGrpcKt {
  const val SERVICE_NAME: String = "AppService"

  @kotlin.jvm.JvmStatic
  val serviceDescriptor: io.grpc.ServiceDescriptor
    get() = world.iskra.console.grpc.AppServiceGrpc.getServiceDescriptor()

  /**
   * Getter is static on the JVM so Java callers reach it without the object instance.
   */
  val getAppMethod: io.grpc.MethodDescriptor<world.iskra.console.grpc.GetAppRequest,
      world.iskra.console.grpc.GetAppResponse>
    @kotlin.jvm.JvmStatic
    get() = world.iskra.console.grpc.AppServiceGrpc.getGetAppMethod()

  /**
   * A stub for issuing RPCs to a(n) AppService service as suspending coroutines.
   */
  @StubFor(AppServiceGrpc::class)
  class AppServiceCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = CallOptions.DEFAULT,
  ) : io.grpc.kotlin.AbstractCoroutineStub<AppServiceCoroutineStub>(channel, callOptions) {
    // The base stub calls build whenever call options change, for example a deadline, so each such
    // call returns a new stub on the same channel and leaves this one unchanged.
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        AppServiceCoroutineStub = AppServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getApp(request: world.iskra.console.grpc.GetAppRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): world.iskra.console.grpc.GetAppResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      world.iskra.console.grpc.AppServiceGrpc.getGetAppMethod(),
      request,
      callOptions,
      headers
    )}

  /**
   * Skeletal implementation of the AppService service based on Kotlin coroutines.
   */
  abstract class AppServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for AppService.GetApp.
     *
     * @param request The request from the client.
     */
    open suspend fun getApp(request: world.iskra.console.grpc.GetAppRequest):
        world.iskra.console.grpc.GetAppResponse = throw
        /**
         * Servers that do not override getApp answer every call with UNIMPLEMENTED rather than
         * failing at bind time, so a missing override shows up only when a client calls.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method AppService.GetApp is unimplemented"))

    /**
     * Final so the method table always matches the service descriptor; implementations supply
     * behaviour only by overriding getApp, and the bound reference dispatches to that override.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition =
        io.grpc.ServerServiceDefinition.builder(world.iskra.console.grpc.AppServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = world.iskra.console.grpc.AppServiceGrpc.getGetAppMethod(),
      implementation = ::getApp
    )).build()
  }
}
