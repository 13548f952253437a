package world.iskra.authorize.grpc

/**
 * Builds a GetAppsRequest through the DSL.
 */
inline fun getAppsRequest(block: world.iskra.authorize.grpc.GetAppsRequestKt.Dsl.() -> kotlin.Unit): world.iskra.authorize.grpc.GetAppsRequest =
  world.iskra.authorize.grpc.GetAppsRequestKt.Dsl._create(world.iskra.authorize.grpc.GetAppsRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GetAppsRequest with the DSL changes applied.
 */
inline fun world.iskra.authorize.grpc.GetAppsRequest.copy(block: world.iskra.authorize.grpc.GetAppsRequestKt.Dsl.() -> kotlin.Unit): world.iskra.authorize.grpc.GetAppsRequest =
  world.iskra.authorize.grpc.GetAppsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
