/*
 * Lets callers set the four string fields of a UserRequest (userId, status, otpStatus and email)
 * inside a DSL block. Each property getter and setter goes straight to the wrapped builder, and
 * each clear function resets its field, so the last assignment before _build wins.
 */
package world.iskra.auth.grpc

/**
 * Kotlin DSL for building [UserRequest] messages.
 */
public object UserRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: world.iskra.auth.grpc.UserRequest.Builder
  ) {
    /**
     * Because the constructor is private, this factory is how outside inline code gets a Dsl
     * around a given builder.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: world.iskra.auth.grpc.UserRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): world.iskra.auth.grpc.UserRequest = _builder.build()

    public var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    public fun clearUserId() {
      _builder.clearUserId()
    }

    public var status: kotlin.String
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    public fun clearStatus() {
      _builder.clearStatus()
    }

    /**
     * Like status, this is a plain string, and the DSL does not check its contents.
     */
    public var otpStatus: kotlin.String
      @JvmName("getOtpStatus")
      get() = _builder.getOtpStatus()
      @JvmName("setOtpStatus")
      set(value) {
        _builder.setOtpStatus(value)
      }
    public fun clearOtpStatus() {
      _builder.clearOtpStatus()
    }

    public var email: kotlin.String
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    public fun clearEmail() {
      _builder.clearEmail()
    }
  }
}
