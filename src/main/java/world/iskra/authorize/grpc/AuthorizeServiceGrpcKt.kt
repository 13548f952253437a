/*
 * Kotlin coroutine bindings for the AuthorizeService gRPC service, which has three unary calls:
 * HasRole, GetRolesByApp and GetApps. Every descriptor here is read from the AuthorizeServiceGrpc
 * class, so client and server share one definition of method names and message types. On the
 * client side, the stub sends one request over its channel with its call options and extra
 * headers, then suspends until the single reply arrives. On the server side, a subclass overrides
 * the suspend handlers it supports, and bindService wires all three into a ServerServiceDefinition
 * for registration with a server.
 */
package world.iskra.authorize.grpc

import com.google.protobuf.BoolValue
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

public object AuthorizeServiceGrpcKt {
    const val SERVICE_NAME = "AuthorizeService"

    /**
     * Each read asks AuthorizeServiceGrpc again; nothing is cached in this object.
     */
    @JvmStatic
    public val serviceDescriptor: ServiceDescriptor
        get() = AuthorizeServiceGrpc.getServiceDescriptor()

    /**
     * JvmStatic on the getter lets Java callers reach these descriptors as static methods.
     */
    public val hasRoleMethod: MethodDescriptor<HasRoleRequest, BoolValue>
        @JvmStatic get() = AuthorizeServiceGrpc.getHasRoleMethod()

    public val getRolesByAppMethod: MethodDescriptor<GetRolesRequest, GetRolesResponse>
        @JvmStatic get() = AuthorizeServiceGrpc.getGetRolesByAppMethod()

    public val getAppsMethod: MethodDescriptor<GetAppsRequest, GetAppsResponse>
        @JvmStatic get() = AuthorizeServiceGrpc.getGetAppsMethod()

    @StubFor(AuthorizeServiceGrpc::class)
    public class AuthorizeServiceCoroutineStub @JvmOverloads constructor(
        channel: Channel,
        callOptions: CallOptions = CallOptions.DEFAULT
    ) : AbstractCoroutineStub<AuthorizeServiceCoroutineStub>(channel, callOptions) {
        // AbstractCoroutineStub calls this when a copy with changed options is requested, such as
        // a deadline. The copy keeps the same channel, and the original stub is not changed.
        override fun build(
            channel: Channel,
            callOptions: CallOptions
        ): AuthorizeServiceCoroutineStub = AuthorizeServiceCoroutineStub(channel, callOptions)

        // unaryRpc suspends until the server answers. A non-OK status comes back as a thrown
        // StatusException, not as a return value. The default headers are a new empty Metadata on
        // each call.
        public suspend fun hasRole(request: HasRoleRequest, headers: Metadata = Metadata()): BoolValue =
            unaryRpc(
                channel,
                AuthorizeServiceGrpc.getHasRoleMethod(),
                request,
                callOptions,
                headers
            )

        public suspend fun getRolesByApp(request: GetRolesRequest, headers: Metadata = Metadata()):
                GetRolesResponse =
            unaryRpc(
                channel,
                AuthorizeServiceGrpc.getGetRolesByAppMethod(),
                request,
                callOptions,
                headers
            )

        public suspend fun getApps(request: GetAppsRequest, headers: Metadata = Metadata()):
                GetAppsResponse =
            unaryRpc(
                channel,
                AuthorizeServiceGrpc.getGetAppsMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * The coroutineContext given here becomes this.context, which bindService passes to every
     * handler it registers.
     */
    public abstract class AuthorizeServiceCoroutineImplBase(
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
    ) : AbstractCoroutineServerImpl(coroutineContext) {

        /**
         * A method left without an override still answers, but the client gets UNIMPLEMENTED with
         * this description instead of a result.
         */
        public open suspend fun hasRole(request: HasRoleRequest): BoolValue = throw
                StatusException(Status.UNIMPLEMENTED
                    .withDescription("Method AuthorizeService.HasRole is unimplemented"))

        public open suspend fun getRolesByApp(request: GetRolesRequest): GetRolesResponse = throw
                StatusException(Status.UNIMPLEMENTED
                    .withDescription("Method AuthorizeService.GetRolesByApp is unimplemented"))

        public open suspend fun getApps(request: GetAppsRequest): GetAppsResponse = throw
                StatusException(Status.UNIMPLEMENTED
                    .withDescription("Method AuthorizeService.GetApps is unimplemented"))

        /**
         * This is final, so subclasses change behaviour only by overriding the handlers. The
         * ::hasRole style references bind to this instance, so overridden versions are the ones
         * called.
         */
        final override fun bindService(): ServerServiceDefinition =
            builder(AuthorizeServiceGrpc.getServiceDescriptor())
                .addMethod(unaryServerMethodDefinition(
                    context = this.context,
                    descriptor = AuthorizeServiceGrpc.getHasRoleMethod(),
                    implementation = ::hasRole
                ))
                .addMethod(unaryServerMethodDefinition(
                    context = this.context,
                    descriptor = AuthorizeServiceGrpc.getGetRolesByAppMethod(),
                    implementation = ::getRolesByApp
                ))
                .addMethod(unaryServerMethodDefinition(
                    context = this.context,
                    descriptor = AuthorizeServiceGrpc.getGetAppsMethod(),
                    implementation = ::getApps
                ))
                .build()
    }
}
