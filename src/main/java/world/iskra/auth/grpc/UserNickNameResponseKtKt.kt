/*
 * userNickNameResponse starts from an empty builder. copy starts from toBuilder() of this message,
 * so only fields assigned in the block differ; for example, copy { nickname = "b" } keeps userId.
 */
package world.iskra.auth.grpc

@kotlin.jvm.JvmSynthetic
public inline fun userNickNameResponse(block: world.iskra.auth.grpc.UserNickNameResponseKt.Dsl.() -> kotlin.Unit): world.iskra.auth.grpc.UserNickNameResponse =
  world.iskra.auth.grpc.UserNickNameResponseKt.Dsl._create(world.iskra.auth.grpc.UserNickNameResponse.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun world.iskra.auth.grpc.UserNickNameResponse.copy(block: world.iskra.auth.grpc.UserNickNameResponseKt.Dsl.() -> kotlin.Unit): world.iskra.auth.grpc.UserNickNameResponse =
  world.iskra.auth.grpc.UserNickNameResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
