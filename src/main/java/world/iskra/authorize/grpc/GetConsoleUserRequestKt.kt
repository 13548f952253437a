/*
 * Provides a Kotlin DSL for GetConsoleUserRequest. getConsoleUserRequest starts from an empty
 * builder and copy starts from this message's builder. Each one runs the block against a Dsl that
 * wraps the builder, then builds the message. The companyId and userId properties read and write
 * the builder directly.
 */
package world.iskra.authorize.grpc

/**
 * Get Console User request message.
 */
public inline fun getConsoleUserRequest(block: GetConsoleUserRequestKt.Dsl.() -> kotlin.Unit): GetConsoleUserRequest =
  GetConsoleUserRequestKt.Dsl._create(GetConsoleUserRequest.newBuilder()).apply { block() }._build()

public object GetConsoleUserRequestKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: world.iskra.authorize.grpc.GetConsoleUserRequest.Builder
    ) {
        public companion object {
            @PublishedApi
            internal fun _create(builder: world.iskra.authorize.grpc.GetConsoleUserRequest.Builder): Dsl = Dsl(builder)
        }

        /**
         * Both entry points finish with this call; until it runs, the block's changes exist only
         * in the builder.
         */
        @PublishedApi
        internal fun _build(): world.iskra.authorize.grpc.GetConsoleUserRequest = _builder.build()

        public var companyId: kotlin.String
            @JvmName("getCompanyId")
            get() = _builder.getCompanyId()
            @JvmName("setCompanyId")
            set(value) {
                _builder.setCompanyId(value)
            }
        public fun clearCompanyId() {
            _builder.clearCompanyId()
        }

        public var userId: kotlin.String
            @JvmName("getUserId")
            get() = _builder.getUserId()
            @JvmName("setUserId")
            set(value) {
                _builder.setUserId(value)
            }
        public fun clearUserId() {
            _builder.clearUserId()
        }
    }
}
/**
 * JvmSynthetic hides copy from Java callers. The receiver itself is left unchanged, because the
 * block edits the builder returned by toBuilder.
 */
@kotlin.jvm.JvmSynthetic
public inline fun GetConsoleUserRequest.copy(block: GetConsoleUserRequestKt.Dsl.() -> kotlin.Unit): GetConsoleUserRequest =
  GetConsoleUserRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
