/*
 * Wraps an InitAppResponse builder in a Kotlin DSL so callers can set the boolean result field
 * inside a block, and _build then turns the builder state into the immutable message.
 */
package world.iskra.auth.grpc

/**
 * Kotlin DSL for building [InitAppResponse] messages.
 */
public object InitAppResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: world.iskra.auth.grpc.InitAppResponse.Builder
  ) {
    public companion object {
      /**
       * This is internal but published, so the public inline builder functions, which are inlined
       * at call sites, can still call it to get a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: world.iskra.auth.grpc.InitAppResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): world.iskra.auth.grpc.InitAppResponse = _builder.build()

    public var result: kotlin.Boolean
      @JvmName("getResult")
      get() = _builder.getResult()
      @JvmName("setResult")
      set(value) {
        _builder.setResult(value)
      }
    public fun clearResult() {
      _builder.clearResult()
    }
  }
}
