/*
 * Builds GetRolesResponse messages, whose one field is a repeated list of role ID strings, from a
 * Kotlin lambda. Inside the block, roleIds is a DslList read from the builder. The extension
 * functions declared on that list type send add, +=, index assignment and clear back to the
 * builder, so the list serves only as a handle. copy starts from the existing message's builder,
 * so its role IDs stay in place until the block changes them.
 */
package world.iskra.authorize.grpc

/**
 * Get Roles response message.
 */
public inline fun getRolesResponse(block: GetRolesResponseKt.Dsl.() -> kotlin.Unit): GetRolesResponse =
  GetRolesResponseKt.Dsl._create(GetRolesResponse.newBuilder()).apply { block() }._build()
/**
 * Get Roles response message.
 */
public object GetRolesResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: GetRolesResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GetRolesResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GetRolesResponse = _builder.build()

     /**
      * Each read wraps the builder's current list anew, and changes go through the extensions
      * below rather than through the list object.
      */
     public val roleIds: com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRoleIdsList()
      )
    /**
     * @param value The roleIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRoleIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.add(value: kotlin.String) {
      _builder.addRoleIds(value)
    }
    /**
     * @param value The roleIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRoleIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.plusAssign(value: kotlin.String) {
      // String is not an Iterable<String>, so roleIds += "a" resolves here and roleIds +=
      // listOf("a", "b") resolves to the overload below, which appends in order.
      add(value)
    }
    /**
     * @param values The roleIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRoleIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllRoleIds(values)
    }
    /**
     * @param values The roleIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRoleIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The roleIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRoleIds")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // The index must already exist: after roleIds += listOf("a", "b"), roleIds[1] = "c" yields
      // ["a", "c"], while roleIds[2] = "c" fails.
      _builder.setRoleIds(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRoleIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, RoleIdsProxy>.clear() {
      _builder.clearRoleIds()
    }


    /**
     * Serves only as a type tag so these extensions apply to this field's list, and the private
     * constructor keeps it from being instantiated.
     */
    public class RoleIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun GetRolesResponse.copy(block: GetRolesResponseKt.Dsl.() -> kotlin.Unit): GetRolesResponse =
  GetRolesResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
