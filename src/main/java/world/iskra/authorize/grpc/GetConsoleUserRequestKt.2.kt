package world.iskra.authorize.grpc

/**
 * Get Console User request message.
 */
public inline fun getConsoleUserRequest(block: GetConsoleUserRequestKt.Dsl.() -> kotlin.Unit): GetConsoleUserRequest =
  GetConsoleUserRequestKt.Dsl._create(GetConsoleUserRequest.newBuilder()).apply { block() }._build()
/**
 * Get Console User request message.
 */
public object GetConsoleUserRequestKt {
  // The DSL has no fields of its own, so a block can only mutate the wrapped builder; the message
  // is fixed once _build runs.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: GetConsoleUserRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GetConsoleUserRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * PublishedApi lets the public inline factory call this internal member; JvmSynthetic hides it
     * from Java callers.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GetConsoleUserRequest = _builder.build()
  }
}
/**
 * Starts from toBuilder() of this message, so fields the block leaves alone keep their values and
 * the receiver itself is unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun GetConsoleUserRequest.copy(block: GetConsoleUserRequestKt.Dsl.() -> kotlin.Unit): GetConsoleUserRequest =
  GetConsoleUserRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
