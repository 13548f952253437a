package world.iskra.authorize.grpc

/**
 * Has Role request message.
 */
public inline fun hasRoleRequest(block: HasRoleRequestKt.Dsl.() -> kotlin.Unit): HasRoleRequest =
  HasRoleRequestKt.Dsl._create(HasRoleRequest.newBuilder()).apply { block() }._build()
/**
 * Has Role request message.
 */
public object HasRoleRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: HasRoleRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: HasRoleRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): HasRoleRequest = _builder.build()

    /**
     * Unset string fields read back as an empty string, never null.
     */
    public var companyId: kotlin.String
      @JvmName("getCompanyId")
      get() = _builder.getCompanyId()
      @JvmName("setCompanyId")
      set(value) {
        _builder.setCompanyId(value)
      }
    public fun clearCompanyId() {
      _builder.clearCompanyId()      }

    /**
     * User ID.
     */
    public var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    /**
     * User ID.
     */
    public fun clearUserId() {
      _builder.clearUserId()      }

    /**
     * List of role IDs to check.
     */
     public val roleIds: com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRoleIdsList()
      )
    /**
     * List of role IDs to check.
     *
     * @param value The roleIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRoleIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.add(value: kotlin.String) {
      // Duplicates are not removed, so the same role id can appear twice in the request.
      _builder.addRoleIds(value)
    }
    /**
     * List of role IDs to check.
     *
     * @param value The roleIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRoleIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.plusAssign(value: kotlin.String) {
      // Inline so that roleIds += id compiles to the same builder call as add.
      add(value)
    }
    /**
     * List of role IDs to check.
     *
     * @param values The roleIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRoleIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Items are appended after any ids already present, in the iterable's order.
      _builder.addAllRoleIds(values)
    }
    /**
     * List of role IDs to check.
     *
     * @param values The roleIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRoleIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * List of role IDs to check.
     *
     * @param index The index to set the value at.
     * @param value The roleIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRoleIds")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // index must already exist, from 0 to size minus 1; set never extends the list.
      _builder.setRoleIds(index, value)
    }
    /**
     * List of role IDs to check.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRoleIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.clear() {
      // Removes all role ids, leaving an empty repeated field, which proto3 does not serialize.
      _builder.clearRoleIds()
    }


    /**
     * The proxy only tags the DslList type so these extensions resolve for this field; it is never
     * instantiated.
     */
    public class RoleIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * The copy keeps the source's role ids; call clear first to replace rather than extend them.
 */
@kotlin.jvm.JvmSynthetic
public inline fun HasRoleRequest.copy(block: HasRoleRequestKt.Dsl.() -> kotlin.Unit): HasRoleRequest =
  HasRoleRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
