/*
 * userNickNameListResponse starts from an empty builder. copy starts from toBuilder() of this
 * response, so its existing elements come first and anything added in the block follows them,
 * while this message stays unchanged.
 */
package world.iskra.auth.grpc

@kotlin.jvm.JvmSynthetic
public inline fun userNickNameListResponse(block: world.iskra.auth.grpc.UserNickNameListResponseKt.Dsl.() -> kotlin.Unit): world.iskra.auth.grpc.UserNickNameListResponse =
  world.iskra.auth.grpc.UserNickNameListResponseKt.Dsl._create(world.iskra.auth.grpc.UserNickNameListResponse.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun world.iskra.auth.grpc.UserNickNameListResponse.copy(block: world.iskra.auth.grpc.UserNickNameListResponseKt.Dsl.() -> kotlin.Unit): world.iskra.auth.grpc.UserNickNameListResponse =
  world.iskra.auth.grpc.UserNickNameListResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
