package world.iskra.auth.grpc

import com.google.protobuf.BoolValue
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

/**
 * Holder for Kotlin coroutine-based client and server APIs for UserService.
 */
object UserServiceGrpcKt {
  /**
   * This is the short name with no package prefix, matching the "UserService.<Method>" names in
   * the UNIMPLEMENTED descriptions below.
   */
  const val SERVICE_NAME: String = "UserService"

  /**
   * This is read through UserServiceGrpc each time, not stored, so it always matches the
   * descriptor used by bindService.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = UserServiceGrpc.getServiceDescriptor()

  /**
   * The stub and bindService call UserServiceGrpc directly rather than using this getter. These
   * properties are only an access point for other code, and both paths lead to the same
   * descriptor.
   */
  @JvmStatic
  val getByUserIdMethod: MethodDescriptor<UserRequest, UserResponse>
    get() = UserServiceGrpc.getGetByUserIdMethod()

  /**
   * This shares the UserRequest/UserResponse pair with getByUserIdMethod. The two differ only in
   * method name on the wire.
   */
  @JvmStatic
  val getByEmailMethod: MethodDescriptor<UserRequest, UserResponse>
    get() = UserServiceGrpc.getGetByEmailMethod()

  /**
   * The response is a plain BoolValue wrapper, so a removal reports only success or failure and no
   * data.
   */
  @JvmStatic
  val removeByUserIdMethod: MethodDescriptor<UserRequest, BoolValue>
    get() = UserServiceGrpc.getRemoveByUserIdMethod()

  /**
   * Like removeByUserIdMethod, this answers with a BoolValue for a UserRequest.
   */
  @JvmStatic
  val modifyMethod: MethodDescriptor<UserRequest, BoolValue>
    get() = UserServiceGrpc.getModifyMethod()

  /**
   * This is the one method with dedicated request and response messages.
   */
  @JvmStatic
  val getUserNickNameListByUserIdMethod: MethodDescriptor<UserNickNameListRequest, UserNickNameListResponse>
    get() = UserServiceGrpc.getGetUserNickNameListByUserIdMethod()

  /**
   * A stub for issuing RPCs to a(n) UserService service as suspending coroutines.
   */
  @StubFor(UserServiceGrpc::class)
  class UserServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<UserServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this when options are changed, for example a deadline, so each
    // derived stub keeps the same channel and carries the new CallOptions.
    override fun build(channel: Channel, callOptions: CallOptions): UserServiceCoroutineStub =
        UserServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getByUserId(request: UserRequest, headers: Metadata = Metadata()): UserResponse =
        unaryRpc(
      channel,
      UserServiceGrpc.getGetByUserIdMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getByEmail(request: UserRequest, headers: Metadata = Metadata()): UserResponse =
        unaryRpc(
      channel,
      UserServiceGrpc.getGetByEmailMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun removeByUserId(request: UserRequest, headers: Metadata = Metadata()): BoolValue =
        unaryRpc(
      channel,
      UserServiceGrpc.getRemoveByUserIdMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun modify(request: UserRequest, headers: Metadata = Metadata()): BoolValue =
        unaryRpc(
      channel,
      UserServiceGrpc.getModifyMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getUserNickNameListByUserId(request: UserNickNameListRequest, headers: Metadata =
        Metadata()): UserNickNameListResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetUserNickNameListByUserIdMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the UserService service based on Kotlin coroutines.
   */
  abstract class UserServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for UserService.GetByUserId.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getByUserId(request: UserRequest): UserResponse = throw
        /**
         * The default answers the client with UNIMPLEMENTED instead of failing with UNKNOWN, so a
         * server that leaves this method alone still returns a well-defined status. Callers of the
         * stub see it as a StatusException.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method UserService.GetByUserId is unimplemented"))

    /**
     * Returns the response to an RPC for UserService.GetByEmail.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getByEmail(request: UserRequest): UserResponse = throw
        /**
         * This has the same default as getByUserId. The request type is also UserRequest, so which
         * field the server reads for the lookup is decided by the override, not by the type.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method UserService.GetByEmail is unimplemented"))

    /**
     * Returns the response to an RPC for UserService.RemoveByUserId.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun removeByUserId(request: UserRequest): BoolValue = throw
        /**
         * The reply is a BoolValue. A false value still arrives with status OK, so callers must
         * check the value as well as catch StatusException.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method UserService.RemoveByUserId is unimplemented"))

    /**
     * Returns the response to an RPC for UserService.Modify.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun modify(request: UserRequest): BoolValue = throw
        /**
         * This shares UserRequest with the lookup methods and returns a BoolValue. An
         * unimplemented server gives UNIMPLEMENTED rather than false.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method UserService.Modify is unimplemented"))

    /**
     * Returns the response to an RPC for UserService.GetUserNickNameListByUserId.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getUserNickNameListByUserId(request: UserNickNameListRequest): UserNickNameListResponse = throw
        /**
         * This is the only RPC with its own request and response types. Its default fails like the
         * others.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method UserService.GetUserNickNameListByUserId is unimplemented"))

    /**
     * Every RPC is registered here, so a subclass only has to override the methods it serves.
     * Overridden methods are picked up through the bound references, and any method left alone
     * still answers UNIMPLEMENTED. The function is final so the method table cannot drift from the
     * service descriptor. Each handler runs in this.context, which is the coroutine context given
     * to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition = builder(UserServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getGetByUserIdMethod(),
      implementation = ::getByUserId
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getGetByEmailMethod(),
      implementation = ::getByEmail
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getRemoveByUserIdMethod(),
      implementation = ::removeByUserId
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getModifyMethod(),
      implementation = ::modify
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getGetUserNickNameListByUserIdMethod(),
      implementation = ::getUserNickNameListByUserId
    )).build()
  }
}
