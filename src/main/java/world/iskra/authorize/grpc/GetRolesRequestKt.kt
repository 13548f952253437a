/*
 * Builds GetRolesRequest messages from a Kotlin lambda. getRolesRequest starts from an empty
 * builder and copy starts from an existing message. Both wrap the builder in Dsl, run the block,
 * then call _build. The three string properties forward straight to the builder, so setting one
 * field twice inside the block keeps the last write.
 */
package world.iskra.authorize.grpc

/**
 * Get Roles request message.
 */
public inline fun getRolesRequest(block: GetRolesRequestKt.Dsl.() -> kotlin.Unit): GetRolesRequest =
  GetRolesRequestKt.Dsl._create(GetRolesRequest.newBuilder()).apply { block() }._build()
/**
 * Get Roles request message.
 */
public object GetRolesRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: GetRolesRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GetRolesRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once after the block has run, and the returned message is not affected by later
     * changes to the builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GetRolesRequest = _builder.build()

    public var companyId: kotlin.String
      @JvmName("getCompanyId")
      get() = _builder.getCompanyId()
      @JvmName("setCompanyId")
      set(value) {
        _builder.setCompanyId(value)
      }
    public fun clearCompanyId() {
      _builder.clearCompanyId()      }

    public var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    public fun clearUserId() {
      _builder.clearUserId()      }

    public var appId: kotlin.String
      @JvmName("getAppId")
      get() = _builder.getAppId()
      @JvmName("setAppId")
      set(value) {
        _builder.setAppId(value)
      }
    public fun clearAppId() {
      _builder.clearAppId()      }
  }
}
/**
 * Fields not assigned in the block keep their values from the receiver, so setting only appId
 * leaves companyId and userId as they were.
 */
@kotlin.jvm.JvmSynthetic
public inline fun GetRolesRequest.copy(block: GetRolesRequestKt.Dsl.() -> kotlin.Unit): GetRolesRequest =
  GetRolesRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
