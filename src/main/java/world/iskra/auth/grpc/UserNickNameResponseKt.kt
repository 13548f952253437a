/*
 * Lets callers set the userId and nickname strings of a UserNickNameResponse in a DSL block. Each
 * property reads and writes the wrapped builder directly, and _build turns the result into a
 * message that can be added to the userNickName list of UserNickNameListResponse.
 */
package world.iskra.auth.grpc

/**
 * Kotlin DSL for building [UserNickNameResponse] messages.
 */
public object UserNickNameResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: world.iskra.auth.grpc.UserNickNameResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: world.iskra.auth.grpc.UserNickNameResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): world.iskra.auth.grpc.UserNickNameResponse = _builder.build()

    public var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    /**
     * Resets userId to its default value instead of assigning a new one.
     */
    public fun clearUserId() {
      _builder.clearUserId()
    }

    public var nickname: kotlin.String
      @JvmName("getNickname")
      get() = _builder.getNickname()
      @JvmName("setNickname")
      set(value) {
        _builder.setNickname(value)
      }
    public fun clearNickname() {
      _builder.clearNickname()
    }
  }
}
