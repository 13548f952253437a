/*
 * Lets callers fill the repeated userNickName field of a UserNickNameListResponse inside a DSL
 * block, where each element is a UserNickNameResponse message. Reading userNickName gives a list
 * wrapper over the builder's entries. add, addAll, set, clear and the += operators are extensions
 * on that wrapper type that forward to the builder, so the order of calls decides the order of
 * elements. _build then turns the builder into the message.
 */
package world.iskra.auth.grpc

/**
 * Kotlin DSL for building [UserNickNameListResponse] messages.
 */
public object UserNickNameListResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: world.iskra.auth.grpc.UserNickNameListResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: world.iskra.auth.grpc.UserNickNameListResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): world.iskra.auth.grpc.UserNickNameListResponse = _builder.build()

     /**
      * This is a view used only as the receiver for the extensions below; the entries themselves
      * live in the builder.
      */
     public val userNickName: com.google.protobuf.kotlin.DslList<world.iskra.auth.grpc.UserNickNameResponse, UserNickNameProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUserNickNameList()
      )
    /**
     * @param value The userNickName to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUserNickName")
    public fun com.google.protobuf.kotlin.DslList<world.iskra.auth.grpc.UserNickNameResponse, UserNickNameProxy>.add(value: world.iskra.auth.grpc.UserNickNameResponse) {
      _builder.addUserNickName(value)
    }
    /**
     * @param value The userNickName to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUserNickName")
    public inline operator fun com.google.protobuf.kotlin.DslList<world.iskra.auth.grpc.UserNickNameResponse, UserNickNameProxy>.plusAssign(value: world.iskra.auth.grpc.UserNickNameResponse) {
      // For example, userNickName += userNickNameResponse { userId = "1"; nickname = "a" } appends
      // one element, so a list of size 2 becomes size 3.
      add(value)
    }
    /**
     * @param values The userNickName to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUserNickName")
    public fun com.google.protobuf.kotlin.DslList<world.iskra.auth.grpc.UserNickNameResponse, UserNickNameProxy>.addAll(values: kotlin.collections.Iterable<world.iskra.auth.grpc.UserNickNameResponse>) {
      _builder.addAllUserNickName(values)
    }
    /**
     * @param values The userNickName to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUserNickName")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<world.iskra.auth.grpc.UserNickNameResponse, UserNickNameProxy>.plusAssign(values: kotlin.collections.Iterable<world.iskra.auth.grpc.UserNickNameResponse>) {
      // Appends every element of values, in iteration order, after any existing ones.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The userNickName to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUserNickName")
    public operator fun com.google.protobuf.kotlin.DslList<world.iskra.auth.grpc.UserNickNameResponse, UserNickNameProxy>.set(index: kotlin.Int, value: world.iskra.auth.grpc.UserNickNameResponse) {
      // Replaces the element at an existing index (0 until the current size) and never grows the
      // list.
      _builder.setUserNickName(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUserNickName")
    public fun com.google.protobuf.kotlin.DslList<world.iskra.auth.grpc.UserNickNameResponse, UserNickNameProxy>.clear() {
      // Removes all entries, leaving the repeated field empty.
      _builder.clearUserNickName()
    }

    /**
     * This is only a marker type, used as the second type argument of DslList so these extensions
     * apply to this field alone.
     */
    public class UserNickNameProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
