/*
 * Top-level functions run a Dsl block against an InitAppRequest builder and return the result of
 * build().
 */
@file:JvmName("InitAppRequestKtKt")

package world.iskra.auth.grpc

/**
 * Starts from an empty builder, so any field the block does not set keeps its default value.
 */
inline fun initAppRequest(block: InitAppRequestKt.Dsl.() -> kotlin.Unit): world.iskra.auth.grpc.InitAppRequest =
  world.iskra.auth.grpc.InitAppRequestKt.Dsl._create(world.iskra.auth.grpc.InitAppRequest.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this request with [block] applied to its builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun world.iskra.auth.grpc.InitAppRequest.copy(block: world.iskra.auth.grpc.InitAppRequestKt.Dsl.() -> kotlin.Unit): world.iskra.auth.grpc.InitAppRequest =
  world.iskra.auth.grpc.InitAppRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
