/*
 * Wraps a GetAppResponse builder for Kotlin DSL use. Dsl holds one builder, each property reads
 * and writes its field straight through it, and _build produces the message from whatever was set.
 */
package world.iskra.console.grpc

object GetAppResponseKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: world.iskra.console.grpc.GetAppResponse.Builder,
  ) {
    /**
     * The private constructor makes _create the only way to get a Dsl, and PublishedApi lets
     * public inline code call it.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: world.iskra.console.grpc.GetAppResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): world.iskra.console.grpc.GetAppResponse = _builder.build()

    var appId: kotlin.String
      @JvmName("getAppId")
      get() = _builder.getAppId()
      @JvmName("setAppId")
      set(value) {
        _builder.setAppId(value)
      }
    /**
     * Returns appId to the builder's default value.
     */
    fun clearAppId() {
      _builder.clearAppId()
    }

    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    fun clearName() {
      _builder.clearName()
    }

    var companyId: kotlin.String
      @JvmName("getCompanyId")
      get() = _builder.getCompanyId()
      @JvmName("setCompanyId")
      set(value) {
        _builder.setCompanyId(value)
      }
    fun clearCompanyId() {
      _builder.clearCompanyId()
    }
  }
}
