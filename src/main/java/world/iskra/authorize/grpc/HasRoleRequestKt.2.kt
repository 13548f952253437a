package world.iskra.authorize.grpc

/**
 * Builds a new request from an empty builder; fields the block leaves unset keep protobuf
 * defaults.
 */
public inline fun hasRoleRequest(block: HasRoleRequestKt.Dsl.() -> Unit): HasRoleRequest =
  HasRoleRequestKt.Dsl._create(HasRoleRequest.newBuilder()).apply { block() }._build()

/**
 * Starts from this message's builder, so untouched fields keep their current values.
 */
public inline fun HasRoleRequest.copy(block: HasRoleRequestKt.Dsl.() -> Unit): HasRoleRequest =
  HasRoleRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
