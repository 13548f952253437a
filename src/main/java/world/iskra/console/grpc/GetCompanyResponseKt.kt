/*
 * Wraps a GetCompanyResponse.Builder in a Kotlin DSL whose four string properties read and write
 * the builder directly, so every assignment changes the one builder the Dsl holds. Instances come
 * only from _create, and _build turns the builder's current state into a GetCompanyResponse.
 */
package world.iskra.console.grpc

import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.PublishedApi

public object GetCompanyResponseKt {
  /**
   * The DSL marker stops lambdas nested inside this receiver from implicitly reaching an outer
   * Dsl's properties.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: GetCompanyResponse.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline builders call this internal factory, while JvmSynthetic
       * hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: GetCompanyResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): GetCompanyResponse = _builder.build()

    public var companyId: kotlin.String
      @JvmName("getCompanyId")
      get() =_builder.getCompanyId()
      @JvmName("setCompanyId")
      set(value) {
        _builder.setCompanyId(value)
      }
    /**
     * Clearing resets the field to its default, unlike assigning a value.
     */
    public fun clearCompanyId() {
      _builder.clearCompanyId()
    }

    public var name: kotlin.String
      @JvmName("getName")
      get() =_builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }

    public var code: kotlin.String
      @JvmName("getCode")
      get() =_builder.getCode()
      @JvmName("setCode")
      set(value) {
        _builder.setCode(value)
      }
    public fun clearCode() {
      _builder.clearCode()
    }

    public var domainName: kotlin.String
      @JvmName("getDomainName")
      get() =_builder.getDomainName()
      @JvmName("setDomainName")
      set(value) {
        _builder.setDomainName(value)
      }
    public fun clearDomainName() {
      _builder.clearDomainName()
    }
  }
}
