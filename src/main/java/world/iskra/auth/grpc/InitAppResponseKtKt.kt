/*
 * initAppResponse starts from an empty builder. copy starts from toBuilder() of an existing
 * message, so fields left untouched keep their values and the original message stays unchanged.
 */
package world.iskra.auth.grpc

@kotlin.jvm.JvmSynthetic
public inline fun initAppResponse(block: world.iskra.auth.grpc.InitAppResponseKt.Dsl.() -> kotlin.Unit): world.iskra.auth.grpc.InitAppResponse =
  world.iskra.auth.grpc.InitAppResponseKt.Dsl._create(world.iskra.auth.grpc.InitAppResponse.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun world.iskra.auth.grpc.InitAppResponse.copy(block: world.iskra.auth.grpc.InitAppResponseKt.Dsl.() -> kotlin.Unit): world.iskra.auth.grpc.InitAppResponse =
  world.iskra.auth.grpc.InitAppResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
