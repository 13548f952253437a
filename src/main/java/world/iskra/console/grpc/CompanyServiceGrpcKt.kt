package world.iskra.console.grpc

import io.grpc.CallOptions
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmOverloads

/**
 * Coroutine view of CompanyService; every descriptor comes from CompanyServiceGrpc, so client stub
 * and server binding cannot disagree on the method.
 */
object CompanyServiceGrpcKt {
  const val SERVICE_NAME: String = "CompanyService"

  @kotlin.jvm.JvmStatic
  val serviceDescriptor: io.grpc.ServiceDescriptor
    get() = world.iskra.console.grpc.CompanyServiceGrpc.getServiceDescriptor()

  /**
   * Static getter lets Java code read the descriptor without the object instance.
   */
  val getCompanyMethod: io.grpc.MethodDescriptor<world.iskra.console.grpc.GetCompanyRequest,
      world.iskra.console.grpc.GetCompanyResponse>
    @kotlin.jvm.JvmStatic
    get() = world.iskra.console.grpc.CompanyServiceGrpc.getGetCompanyMethod()

  /**
   * A stub for issuing RPCs to a(n) CompanyService service as suspending coroutines.
   */
  @StubFor(CompanyServiceGrpc::class)
  class CompanyServiceCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = CallOptions.DEFAULT,
  ) : io.grpc.kotlin.AbstractCoroutineStub<CompanyServiceCoroutineStub>(channel, callOptions) {
    // Each call-option change, such as a new deadline, goes through build and yields a separate
    // stub on the same channel; the original keeps its options.
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        CompanyServiceCoroutineStub = CompanyServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getCompany(request: world.iskra.console.grpc.GetCompanyRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): world.iskra.console.grpc.GetCompanyResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      world.iskra.console.grpc.CompanyServiceGrpc.getGetCompanyMethod(),
      request,
      callOptions,
      headers
    )}

  /**
   * Skeletal implementation of the CompanyService service based on Kotlin coroutines.
   */
  abstract class CompanyServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for CompanyService.GetCompany.
     *
     * @param request The request from the client.
     */
    open suspend fun getCompany(request: world.iskra.console.grpc.GetCompanyRequest):
        world.iskra.console.grpc.GetCompanyResponse = throw
        /**
         * Without an override of getCompany, every call fails with UNIMPLEMENTED once the service
         * is bound; nothing fails at startup.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method CompanyService.GetCompany is unimplemented"))

    /**
     * Final so subclasses cannot drop or rename the bound method; the server reaches custom code
     * only through the getCompany override, which the bound reference calls.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition =
        io.grpc.ServerServiceDefinition.builder(world.iskra.console.grpc.CompanyServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = world.iskra.console.grpc.CompanyServiceGrpc.getGetCompanyMethod(),
      implementation = ::getCompany
    )).build()
  }
}
