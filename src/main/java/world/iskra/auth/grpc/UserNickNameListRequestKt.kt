/*
 * Lets callers fill the repeated userId strings of a UserNickNameListRequest inside a DSL block.
 * The userId property exposes the builder's current list. The extension functions on that list
 * type write through to the builder rather than to the list object itself, so every change lands
 * in the message that _build produces. The proxy type parameter ties these extensions to this one
 * field's list.
 */
package world.iskra.auth.grpc

/**
 * Kotlin DSL for building [UserNickNameListRequest] messages.
 */
public object UserNickNameListRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: world.iskra.auth.grpc.UserNickNameListRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: world.iskra.auth.grpc.UserNickNameListRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): world.iskra.auth.grpc.UserNickNameListRequest = _builder.build()

     /**
      * A fresh wrapper is made on each read and shows the builder's list at that moment. Changes
      * go through the extensions below.
      */
     public val userId: com.google.protobuf.kotlin.DslList<kotlin.String, UserIdProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUserIdList()
      )
    /**
     * @param value The userId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUserId")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UserIdProxy>.add(value: kotlin.String) {
      _builder.addUserId(value)
    }
    /**
     * @param value The userId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUserId")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UserIdProxy>.plusAssign(value: kotlin.String) {
      // For example, userId += "a" followed by userId += listOf("b", "c") gives ["a", "b", "c"],
      // because both plusAssign forms append in order.
      add(value)
    }
    /**
     * @param values The userId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUserId")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UserIdProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllUserId(values)
    }
    /**
     * @param values The userId to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUserId")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UserIdProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The userId to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUserId")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UserIdProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // The index must already exist in the list. For ["a", "b"], index 1 replaces "b", but index
      // 2 is out of range and fails.
      _builder.setUserId(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUserId")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UserIdProxy>.clear() {
      // This empties the whole repeated field, not just a single entry.
      _builder.clearUserId()
    }

    public class UserIdProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
