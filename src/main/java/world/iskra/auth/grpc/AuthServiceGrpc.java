/*
 * Client and server bindings for the "AuthService" gRPC service, which has three unary calls:
 * ValidateOtpToken, GetAppTokenSecrets and InitApp. Each method descriptor and the service
 * descriptor are built on first use under double-checked locking on the class monitor, then cached
 * in volatile static fields, so every stub and server binding shares the same instances. Clients
 * get async, blocking or future stubs from a Channel, and each stub call opens a call from the
 * cached descriptor and the stub's call options. On the server, a subclass of AuthServiceImplBase
 * overrides the calls, and bindService routes each incoming request through MethodHandlers, which
 * picks the override by an integer id.
 */
package world.iskra.auth.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class AuthServiceGrpc {

  /**
   * The class holds only static members and nested types, so the private constructor keeps it from
   * being instantiated.
   */
  private AuthServiceGrpc() {}

  /**
   * Prefix of every full method name, for example "AuthService/InitApp". It must stay equal to the
   * literal passed to findServiceByName in AuthServiceBaseDescriptorSupplier, or the schema lookup
   * finds no service.
   */
  public static final java.lang.String SERVICE_NAME = "AuthService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<world.iskra.auth.grpc.ValidateOtpTokenRequest,
      world.iskra.auth.grpc.ValidateOtpTokenResponse> getValidateOtpTokenMethod;

  /**
   * The annotation repeats the descriptor's name, types and call type as metadata for tooling; the
   * builder below is what is actually used at runtime.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ValidateOtpToken",
      requestType = world.iskra.auth.grpc.ValidateOtpTokenRequest.class,
      responseType = world.iskra.auth.grpc.ValidateOtpTokenResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<world.iskra.auth.grpc.ValidateOtpTokenRequest,
      world.iskra.auth.grpc.ValidateOtpTokenResponse> getValidateOtpTokenMethod() {
    // Local copy, so the volatile field is read only once on the fast path when the descriptor
    // already exists.
    io.grpc.MethodDescriptor<world.iskra.auth.grpc.ValidateOtpTokenRequest, world.iskra.auth.grpc.ValidateOtpTokenResponse> getValidateOtpTokenMethod;
    // First check without the lock; after the first build, every later call returns here without
    // synchronizing.
    if ((getValidateOtpTokenMethod = AuthServiceGrpc.getValidateOtpTokenMethod) == null) {
      synchronized (AuthServiceGrpc.class) {
        // Second check under the lock, because another thread may have built the descriptor
        // between the first check and acquiring the monitor; without it two descriptors could be
        // built.
        if ((getValidateOtpTokenMethod = AuthServiceGrpc.getValidateOtpTokenMethod) == null) {
          // Assigns the field and the local together, so the return below uses the new instance
          // without reading the volatile again. The marshallers take each message's default
          // instance as the prototype used to parse bytes, and the schema supplier is keyed by the
          // proto method name, which must match the name in the file descriptor.
          AuthServiceGrpc.getValidateOtpTokenMethod = getValidateOtpTokenMethod =
              io.grpc.MethodDescriptor.<world.iskra.auth.grpc.ValidateOtpTokenRequest, world.iskra.auth.grpc.ValidateOtpTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ValidateOtpToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  world.iskra.auth.grpc.ValidateOtpTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  world.iskra.auth.grpc.ValidateOtpTokenResponse.getDefaultInstance()))
              .setSchemaDescriptor(new AuthServiceMethodDescriptorSupplier("ValidateOtpToken"))
              .build();
        }
      }
    }
    // Never null here: either an earlier call cached it or this call built it.
    return getValidateOtpTokenMethod;
  }

  /**
   * Cached descriptor for GetAppTokenSecrets; null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<world.iskra.auth.grpc.AppTokenSecretRequest,
      world.iskra.auth.grpc.AppTokenSecretResponse> getGetAppTokenSecretsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAppTokenSecrets",
      requestType = world.iskra.auth.grpc.AppTokenSecretRequest.class,
      responseType = world.iskra.auth.grpc.AppTokenSecretResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<world.iskra.auth.grpc.AppTokenSecretRequest,
      world.iskra.auth.grpc.AppTokenSecretResponse> getGetAppTokenSecretsMethod() {
    // Same double-checked build as the ValidateOtpToken getter, with the AppTokenSecret request
    // and response types.
    io.grpc.MethodDescriptor<world.iskra.auth.grpc.AppTokenSecretRequest, world.iskra.auth.grpc.AppTokenSecretResponse> getGetAppTokenSecretsMethod;
    if ((getGetAppTokenSecretsMethod = AuthServiceGrpc.getGetAppTokenSecretsMethod) == null) {
      synchronized (AuthServiceGrpc.class) {
        if ((getGetAppTokenSecretsMethod = AuthServiceGrpc.getGetAppTokenSecretsMethod) == null) {
          AuthServiceGrpc.getGetAppTokenSecretsMethod = getGetAppTokenSecretsMethod =
              io.grpc.MethodDescriptor.<world.iskra.auth.grpc.AppTokenSecretRequest, world.iskra.auth.grpc.AppTokenSecretResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetAppTokenSecrets"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  world.iskra.auth.grpc.AppTokenSecretRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  world.iskra.auth.grpc.AppTokenSecretResponse.getDefaultInstance()))
              .setSchemaDescriptor(new AuthServiceMethodDescriptorSupplier("GetAppTokenSecrets"))
              .build();
        }
      }
    }
    return getGetAppTokenSecretsMethod;
  }

  /**
   * Cached descriptor for InitApp; null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<world.iskra.auth.grpc.InitAppRequest,
      world.iskra.auth.grpc.InitAppResponse> getInitAppMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "InitApp",
      requestType = world.iskra.auth.grpc.InitAppRequest.class,
      responseType = world.iskra.auth.grpc.InitAppResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<world.iskra.auth.grpc.InitAppRequest,
      world.iskra.auth.grpc.InitAppResponse> getInitAppMethod() {
    // Same double-checked build as the other getters, with the InitApp message types.
    io.grpc.MethodDescriptor<world.iskra.auth.grpc.InitAppRequest, world.iskra.auth.grpc.InitAppResponse> getInitAppMethod;
    if ((getInitAppMethod = AuthServiceGrpc.getInitAppMethod) == null) {
      synchronized (AuthServiceGrpc.class) {
        if ((getInitAppMethod = AuthServiceGrpc.getInitAppMethod) == null) {
          AuthServiceGrpc.getInitAppMethod = getInitAppMethod =
              io.grpc.MethodDescriptor.<world.iskra.auth.grpc.InitAppRequest, world.iskra.auth.grpc.InitAppResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "InitApp"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  world.iskra.auth.grpc.InitAppRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  world.iskra.auth.grpc.InitAppResponse.getDefaultInstance()))
              .setSchemaDescriptor(new AuthServiceMethodDescriptorSupplier("InitApp"))
              .build();
        }
      }
    }
    return getInitAppMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AuthServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub uses this factory to create the first stub with default call options;
    // later copies with changed options are made through the stub's own build method.
    io.grpc.stub.AbstractStub.StubFactory<AuthServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AuthServiceStub>() {
        @java.lang.Override
        public AuthServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AuthServiceStub(channel, callOptions);
        }
      };
    return AuthServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AuthServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AuthServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AuthServiceBlockingStub>() {
        @java.lang.Override
        public AuthServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AuthServiceBlockingStub(channel, callOptions);
        }
      };
    return AuthServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AuthServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AuthServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AuthServiceFutureStub>() {
        @java.lang.Override
        public AuthServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AuthServiceFutureStub(channel, callOptions);
        }
      };
    return AuthServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server base class. Any call the subclass does not override answers with an UNIMPLEMENTED
   * status instead of failing to bind.
   */
  public static abstract class AuthServiceImplBase implements io.grpc.BindableService {

    public void validateOtpToken(world.iskra.auth.grpc.ValidateOtpTokenRequest request,
        io.grpc.stub.StreamObserver<world.iskra.auth.grpc.ValidateOtpTokenResponse> responseObserver) {
      // Sends the UNIMPLEMENTED status to the observer; the request is not looked at.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getValidateOtpTokenMethod(), responseObserver);
    }

    public void getAppTokenSecrets(world.iskra.auth.grpc.AppTokenSecretRequest request,
        io.grpc.stub.StreamObserver<world.iskra.auth.grpc.AppTokenSecretResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAppTokenSecretsMethod(), responseObserver);
    }

    public void initApp(world.iskra.auth.grpc.InitAppRequest request,
        io.grpc.stub.StreamObserver<world.iskra.auth.grpc.InitAppResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getInitAppMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. Each descriptor is paired with a
     * MethodHandlers carrying its METHODID, and that pairing is what makes the casts in
     * MethodHandlers.invoke hold. The three descriptors added here are the same cached instances
     * that getServiceDescriptor lists.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getValidateOtpTokenMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                world.iskra.auth.grpc.ValidateOtpTokenRequest,
                world.iskra.auth.grpc.ValidateOtpTokenResponse>(
                  this, METHODID_VALIDATE_OTP_TOKEN)))
          .addMethod(
            getGetAppTokenSecretsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                world.iskra.auth.grpc.AppTokenSecretRequest,
                world.iskra.auth.grpc.AppTokenSecretResponse>(
                  this, METHODID_GET_APP_TOKEN_SECRETS)))
          .addMethod(
            getInitAppMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                world.iskra.auth.grpc.InitAppRequest,
                world.iskra.auth.grpc.InitAppResponse>(
                  this, METHODID_INIT_APP)))
          .build();
    }
  }

  /**
   * Async client stub: calls return immediately, and results arrive on the supplied observer.
   */
  public static final class AuthServiceStub extends io.grpc.stub.AbstractAsyncStub<AuthServiceStub> {
    private AuthServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Channel and options are kept by the base stub and read back through getChannel and
      // getCallOptions on each call.
      super(channel, callOptions);
    }

    /**
     * The base class calls this when a derived copy is needed, for example with a new deadline, so
     * each stub instance keeps fixed options.
     */
    @java.lang.Override
    protected AuthServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // A new stub per option change; the original stays unchanged.
      return new AuthServiceStub(channel, callOptions);
    }

    public void validateOtpToken(world.iskra.auth.grpc.ValidateOtpTokenRequest request,
        io.grpc.stub.StreamObserver<world.iskra.auth.grpc.ValidateOtpTokenResponse> responseObserver) {
      // A new ClientCall is opened for every invocation. The observer gets one onNext then
      // onCompleted on success, or onError with the call's status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getValidateOtpTokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAppTokenSecrets(world.iskra.auth.grpc.AppTokenSecretRequest request,
        io.grpc.stub.StreamObserver<world.iskra.auth.grpc.AppTokenSecretResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAppTokenSecretsMethod(), getCallOptions()), request, responseObserver);
    }

    public void initApp(world.iskra.auth.grpc.InitAppRequest request,
        io.grpc.stub.StreamObserver<world.iskra.auth.grpc.InitAppResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInitAppMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each call waits on the calling thread until the response or an error
   * arrives.
   */
  public static final class AuthServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AuthServiceBlockingStub> {
    private AuthServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AuthServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthServiceBlockingStub(channel, callOptions);
    }

    public world.iskra.auth.grpc.ValidateOtpTokenResponse validateOtpToken(world.iskra.auth.grpc.ValidateOtpTokenRequest request) {
      // blockingUnaryCall returns the single response, or throws a StatusRuntimeException when the
      // call ends with a non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getValidateOtpTokenMethod(), getCallOptions(), request);
    }

    public world.iskra.auth.grpc.AppTokenSecretResponse getAppTokenSecrets(world.iskra.auth.grpc.AppTokenSecretRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAppTokenSecretsMethod(), getCallOptions(), request);
    }

    public world.iskra.auth.grpc.InitAppResponse initApp(world.iskra.auth.grpc.InitAppRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInitAppMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each call returns a ListenableFuture right away.
   */
  public static final class AuthServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AuthServiceFutureStub> {
    private AuthServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AuthServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<world.iskra.auth.grpc.ValidateOtpTokenResponse> validateOtpToken(
        world.iskra.auth.grpc.ValidateOtpTokenRequest request) {
      // The future completes with the response, or fails with the call's status exception.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getValidateOtpTokenMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<world.iskra.auth.grpc.AppTokenSecretResponse> getAppTokenSecrets(
        world.iskra.auth.grpc.AppTokenSecretRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAppTokenSecretsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<world.iskra.auth.grpc.InitAppResponse> initApp(
        world.iskra.auth.grpc.InitAppRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInitAppMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch keys used by bindService and MethodHandlers.invoke. Each value must be unique and
   * appear in both places; an id missing from the switch reaches the AssertionError.
   */
  private static final int METHODID_VALIDATE_OTP_TOKEN = 0;
  private static final int METHODID_GET_APP_TOKEN_SECRETS = 1;
  private static final int METHODID_INIT_APP = 2;

  /**
   * Implements all four server handler interfaces, so one class can back any call shape;
   * bindService registers it only through asyncUnaryCall, so only the unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The subclass instance whose overrides receive the calls; one MethodHandlers per method
     * shares it.
     */
    private final AuthServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(AuthServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary dispatch. The unchecked casts hold because bindService builds each handler with the id
     * whose descriptor has exactly these request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_VALIDATE_OTP_TOKEN:
          serviceImpl.validateOtpToken((world.iskra.auth.grpc.ValidateOtpTokenRequest) request,
              (io.grpc.stub.StreamObserver<world.iskra.auth.grpc.ValidateOtpTokenResponse>) responseObserver);
          break;
        case METHODID_GET_APP_TOKEN_SECRETS:
          serviceImpl.getAppTokenSecrets((world.iskra.auth.grpc.AppTokenSecretRequest) request,
              (io.grpc.stub.StreamObserver<world.iskra.auth.grpc.AppTokenSecretResponse>) responseObserver);
          break;
        case METHODID_INIT_APP:
          serviceImpl.initApp((world.iskra.auth.grpc.InitAppRequest) request,
              (io.grpc.stub.StreamObserver<world.iskra.auth.grpc.InitAppResponse>) responseObserver);
          break;
        default:
          // Reached only for an id not in the switch, which the three constants above never
          // produce.
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point. The service has no streaming calls, so every id falls to default and
     * throws; bindService never registers a handler that would call this.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives gRPC reflection and tooling access to the protobuf schema, starting from the Auth file
   * descriptor.
   */
  private static abstract class AuthServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    AuthServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Returns the file descriptor from Auth.
      return world.iskra.auth.grpc.Auth.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Resolves the service by a literal name that must equal SERVICE_NAME; findServiceByName
      // returns null when no service has that name.
      return getFileDescriptor().findServiceByName("AuthService");
    }
  }

  /**
   * Supplier attached to the whole service descriptor; it adds nothing beyond the file and service
   * lookups it inherits.
   */
  private static final class AuthServiceFileDescriptorSupplier
      extends AuthServiceBaseDescriptorSupplier {
    AuthServiceFileDescriptorSupplier() {}
  }

  /**
   * Supplier attached to each method descriptor, keyed by the name passed in the method getters
   * above.
   */
  private static final class AuthServiceMethodDescriptorSupplier
      extends AuthServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Proto method name, for example "InitApp"; it must match a method of the service in the file
     * descriptor.
     */
    private final String methodName;

    AuthServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks up the method on each call rather than caching it. findMethodByName returns null if
      // the name is absent.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached descriptor for the whole service; null until getServiceDescriptor first runs, then
   * shared by bindService and by callers.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile once into a local, so the fast path costs one read.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AuthServiceGrpc.class) {
        // Re-reads under the lock, because another thread may have finished the build while this
        // one waited.
        result = serviceDescriptor;
        if (result == null) {
          // The three method getters called here lock the same class monitor. Java monitors are
          // reentrant, so the thread already holding the lock can enter them without deadlock. The
          // methods added must be the same ones bindService registers.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new AuthServiceFileDescriptorSupplier())
              .addMethod(getValidateOtpTokenMethod())
              .addMethod(getGetAppTokenSecretsMethod())
              .addMethod(getInitAppMethod())
              .build();
        }
      }
    }
    // Always non-null at this point, since the build above runs whenever the cache is empty.
    return result;
  }
}
