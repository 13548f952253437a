/*
 * Builds GetConsoleUserResponse messages from a Kotlin lambda. The top-level function wraps a
 * fresh builder in Dsl, runs the block against it, then builds. The copy function does the same,
 * starting from an existing message's builder. Each property reads and writes the wrapped builder
 * directly, so values set in the block are what the built message holds.
 */
package world.iskra.authorize.grpc

/**
 * Get Console User response message.
 */
public inline fun getConsoleUserResponse(block: GetConsoleUserResponseKt.Dsl.() -> kotlin.Unit): GetConsoleUserResponse =
  GetConsoleUserResponseKt.Dsl._create(GetConsoleUserResponse.newBuilder()).apply { block() }._build()
/**
 * Get Console User response message.
 */
public object GetConsoleUserResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: GetConsoleUserResponse.Builder
  ) {
    public companion object {
      /**
       * Kept internal but published so the public inline functions, which are expanded into
       * callers, can still reach the private constructor.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GetConsoleUserResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GetConsoleUserResponse = _builder.build()

    public var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    /**
     * Returns the field to its protobuf default, the empty string for a string field.
     */
    public fun clearUserId() {
      _builder.clearUserId()      }

    /**
     * Name of the user.
     */
    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * Name of the user.
     */
    public fun clearName() {
      _builder.clearName()      }

    public var email: kotlin.String
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    public fun clearEmail() {
      _builder.clearEmail()      }
  }
}
/**
 * Starts from toBuilder, so fields the block does not touch keep the receiver's values, and the
 * receiver itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun GetConsoleUserResponse.copy(block: GetConsoleUserResponseKt.Dsl.() -> kotlin.Unit): GetConsoleUserResponse =
  GetConsoleUserResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
