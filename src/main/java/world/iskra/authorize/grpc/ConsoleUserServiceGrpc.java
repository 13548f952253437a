/*
 * Defines the gRPC client and server plumbing for a service with one unary call, GetConsoleUser,
 * which exchanges protobuf GetConsoleUserRequest and GetConsoleUserResponse messages. A lazily
 * built method descriptor is the shared piece: the three client stubs use it to open calls on a
 * channel, and the server base class uses it to bind the call to a handler. On the server side,
 * MethodHandlers routes an incoming call by its numeric method id to the getConsoleUser override
 * of a ConsoleUserServiceImplBase subclass. The service descriptor, also built lazily, combines
 * the service name, that method descriptor and a supplier that reaches the protobuf schema in
 * Authorize.
 */
package world.iskra.authorize.grpc;

@io.grpc.stub.annotations.GrpcGenerated
public final class ConsoleUserServiceGrpc {

  private ConsoleUserServiceGrpc() {}

  /**
   * The name has no package prefix, so the full method name built from it is
   * "ConsoleUserService/GetConsoleUser", and a peer must use that exact string.
   */
  public static final String SERVICE_NAME = "ConsoleUserService";

  /**
   * Starts null and is filled on first use by getGetConsoleUserMethod; volatile so that a thread
   * that sees it non-null also sees the fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<world.iskra.authorize.grpc.GetConsoleUserRequest,
      world.iskra.authorize.grpc.GetConsoleUserResponse> getGetConsoleUserMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetConsoleUser",
      requestType = world.iskra.authorize.grpc.GetConsoleUserRequest.class,
      responseType = world.iskra.authorize.grpc.GetConsoleUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<world.iskra.authorize.grpc.GetConsoleUserRequest,
      world.iskra.authorize.grpc.GetConsoleUserResponse> getGetConsoleUserMethod() {
    // The volatile field is copied into a local so the fast path reads it only once and returns
    // that same reference.
    io.grpc.MethodDescriptor<world.iskra.authorize.grpc.GetConsoleUserRequest, world.iskra.authorize.grpc.GetConsoleUserResponse> getGetConsoleUserMethod;
    if ((getGetConsoleUserMethod = ConsoleUserServiceGrpc.getGetConsoleUserMethod) == null) {
      synchronized (ConsoleUserServiceGrpc.class) {
        // Checked a second time under the class lock because another thread may have built the
        // descriptor while this one waited, and building it twice would give callers two different
        // instances.
        if ((getGetConsoleUserMethod = ConsoleUserServiceGrpc.getGetConsoleUserMethod) == null) {
          ConsoleUserServiceGrpc.getGetConsoleUserMethod = getGetConsoleUserMethod =
              io.grpc.MethodDescriptor.<world.iskra.authorize.grpc.GetConsoleUserRequest, world.iskra.authorize.grpc.GetConsoleUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetConsoleUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  world.iskra.authorize.grpc.GetConsoleUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  world.iskra.authorize.grpc.GetConsoleUserResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ConsoleUserServiceMethodDescriptorSupplier("GetConsoleUser"))
              .build();
        }
      }
    }
    return getGetConsoleUserMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ConsoleUserServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the inherited static newStub create this private-constructor
    // type.
    io.grpc.stub.AbstractStub.StubFactory<ConsoleUserServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ConsoleUserServiceStub>() {
        @Override
        public ConsoleUserServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ConsoleUserServiceStub(channel, callOptions);
        }
      };
    // The stub starts with default call options; deadlines and similar settings are added through
    // the with methods inherited from the stub base class, each of which calls build to make a new
    // stub.
    return ConsoleUserServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ConsoleUserServiceBlockingStub newBlockingStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ConsoleUserServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ConsoleUserServiceBlockingStub>() {
        @Override
        public ConsoleUserServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ConsoleUserServiceBlockingStub(channel, callOptions);
        }
      };
    return ConsoleUserServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ConsoleUserServiceFutureStub newFutureStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ConsoleUserServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ConsoleUserServiceFutureStub>() {
        @Override
        public ConsoleUserServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ConsoleUserServiceFutureStub(channel, callOptions);
        }
      };
    return ConsoleUserServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Base class for the server implementation of the service ConsoleUserService.
   */
  public static abstract class ConsoleUserServiceImplBase
      implements io.grpc.BindableService {

    /**
     * If a subclass does not override this, the client receives an UNIMPLEMENTED status instead of
     * a response.
     */
    public void getConsoleUser(world.iskra.authorize.grpc.GetConsoleUserRequest request,
        io.grpc.stub.StreamObserver<world.iskra.authorize.grpc.GetConsoleUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetConsoleUserMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change how the method is wired; it pairs the method descriptor
     * with a MethodHandlers holding this instance and METHODID_GET_CONSOLE_USER, which is how
     * incoming calls reach the overridden getConsoleUser.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetConsoleUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                world.iskra.authorize.grpc.GetConsoleUserRequest,
                world.iskra.authorize.grpc.GetConsoleUserResponse>(
                  this, METHODID_GET_CONSOLE_USER)))
          .build();
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service ConsoleUserService.
   */
  public static final class ConsoleUserServiceStub
      extends io.grpc.stub.AbstractAsyncStub<ConsoleUserServiceStub> {
    private ConsoleUserServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConsoleUserServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Called by the inherited with methods to copy the stub with changed channel or options, so
      // a stub is never changed in place.
      return new ConsoleUserServiceStub(channel, callOptions);
    }

    public void getConsoleUser(world.iskra.authorize.grpc.GetConsoleUserRequest request,
        io.grpc.stub.StreamObserver<world.iskra.authorize.grpc.GetConsoleUserResponse> responseObserver) {
      // Each invocation opens a new call with the stub's current options, and the result or error
      // is delivered to responseObserver instead of returned.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetConsoleUserMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service ConsoleUserService.
   */
  public static final class ConsoleUserServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<ConsoleUserServiceBlockingStub> {
    private ConsoleUserServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConsoleUserServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ConsoleUserServiceBlockingStub(channel, callOptions);
    }

    public world.iskra.authorize.grpc.GetConsoleUserResponse getConsoleUser(world.iskra.authorize.grpc.GetConsoleUserRequest request) {
      // Blocks the calling thread until the server answers; a failed call surfaces as a
      // StatusRuntimeException thrown from this method.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetConsoleUserMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service ConsoleUserService.
   */
  public static final class ConsoleUserServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<ConsoleUserServiceFutureStub> {
    private ConsoleUserServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConsoleUserServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ConsoleUserServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<world.iskra.authorize.grpc.GetConsoleUserResponse> getConsoleUser(
        world.iskra.authorize.grpc.GetConsoleUserRequest request) {
      // Returns at once; the future completes with the response or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetConsoleUserMethod(), getCallOptions()), request);
    }
  }

  /**
   * The id that bindService passes to MethodHandlers and that invoke switches on; it must match
   * the case label there.
   */
  private static final int METHODID_GET_CONSOLE_USER = 0;

  /**
   * Implements all four server call shapes so one handler class fits any method kind, though this
   * service registers it only as a unary method.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ConsoleUserServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ConsoleUserServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only METHODID_GET_CONSOLE_USER is valid; any other id would mean the handler was built
      // wrongly, which is signalled with an AssertionError.
      switch (methodId) {
        case METHODID_GET_CONSOLE_USER:
          // The casts are unchecked, but bindService creates this handler with the matching
          // request and response types for this id.
          serviceImpl.getConsoleUser((world.iskra.authorize.grpc.GetConsoleUserRequest) request,
              (io.grpc.stub.StreamObserver<world.iskra.authorize.grpc.GetConsoleUserResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Streaming requests never reach here, since no streaming method is registered; the switch
      // has only the default case and always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared base for the two suppliers, which both resolve the service from the protobuf file
   * descriptor returned by Authorize.getDescriptor().
   */
  private static abstract class ConsoleUserServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ConsoleUserServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return world.iskra.authorize.grpc.Authorize.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The lookup is by the bare service name, so it must equal the name declared in the proto
      // schema.
      return getFileDescriptor().findServiceByName("ConsoleUserService");
    }
  }

  private static final class ConsoleUserServiceFileDescriptorSupplier
      extends ConsoleUserServiceBaseDescriptorSupplier {
    ConsoleUserServiceFileDescriptorSupplier() {}
  }

  private static final class ConsoleUserServiceMethodDescriptorSupplier
      extends ConsoleUserServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    ConsoleUserServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the stored name within the service, for example "GetConsoleUser" from
      // getGetConsoleUserMethod.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, filled once by getServiceDescriptor with the same volatile and
   * double-checked pattern as the method descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Working on a local copy means the volatile field is read only once on the fast path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ConsoleUserServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // getGetConsoleUserMethod also locks ConsoleUserServiceGrpc.class, but Java monitors are
          // reentrant, so the nested call cannot deadlock while this lock is held.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ConsoleUserServiceFileDescriptorSupplier())
              .addMethod(getGetConsoleUserMethod())
              .build();
        }
      }
    }
    return result;
  }
}
