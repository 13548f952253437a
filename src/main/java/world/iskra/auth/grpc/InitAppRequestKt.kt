/*
 * Wraps an InitAppRequest builder in a DSL scope, so that Kotlin code can set or clear appId with
 * property syntax. It then builds the immutable request from that builder, which each Dsl instance
 * writes to directly.
 */
package world.iskra.auth.grpc

import com.google.protobuf.kotlin.ProtoDslMarker

object InitAppRequestKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: world.iskra.auth.grpc.InitAppRequest.Builder
  ) {
    companion object {
      /**
       * These members are internal but marked PublishedApi, so public inline builder functions can
       * still call them at the call site.
       */
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: world.iskra.auth.grpc.InitAppRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): world.iskra.auth.grpc.InitAppRequest = _builder.build()

    /**
     * <code>string appId</code>
     */
    var appId: kotlin.String
      @JvmName("getAppId")
      get() = _builder.getAppId()
      @JvmName("setAppId")
      set(value) {
        _builder.setAppId(value)
      }
    /**
     * <code>string appId</code>
     */
    fun clearAppId() {
      _builder.clearAppId()
    }
  }
}
