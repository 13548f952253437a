package world.iskra.authorize.grpc

/**
 * Builds a GetAppsResponse through the DSL.
 */
inline fun getAppsResponse(block: world.iskra.authorize.grpc.GetAppsResponseKt.Dsl.() -> kotlin.Unit): world.iskra.authorize.grpc.GetAppsResponse =
  world.iskra.authorize.grpc.GetAppsResponseKt.Dsl._create(world.iskra.authorize.grpc.GetAppsResponse.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GetAppsResponse with the DSL changes applied.
 */
inline fun world.iskra.authorize.grpc.GetAppsResponse.copy(block: world.iskra.authorize.grpc.GetAppsResponseKt.Dsl.() -> kotlin.Unit): world.iskra.authorize.grpc.GetAppsResponse =
  world.iskra.authorize.grpc.GetAppsResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
