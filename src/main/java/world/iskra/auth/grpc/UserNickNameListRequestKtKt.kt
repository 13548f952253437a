/*
 * userNickNameListRequest starts from an empty builder. copy starts from toBuilder() of this
 * message, so existing userId entries stay and += appends after them, while the original message
 * keeps its list.
 */
package world.iskra.auth.grpc

@kotlin.jvm.JvmSynthetic
public inline fun userNickNameListRequest(block: world.iskra.auth.grpc.UserNickNameListRequestKt.Dsl.() -> kotlin.Unit): world.iskra.auth.grpc.UserNickNameListRequest =
  world.iskra.auth.grpc.UserNickNameListRequestKt.Dsl._create(world.iskra.auth.grpc.UserNickNameListRequest.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun world.iskra.auth.grpc.UserNickNameListRequest.copy(block: world.iskra.auth.grpc.UserNickNameListRequestKt.Dsl.() -> kotlin.Unit): world.iskra.auth.grpc.UserNickNameListRequest =
  world.iskra.auth.grpc.UserNickNameListRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
