/*
 * Wraps a GetAppsRequest builder in a Kotlin DSL so companyId and userId can be read and written
 * as plain properties. getAppsRequest and copy hand in a fresh or copied builder through _create,
 * run the caller's block against it, and finish with _build.
 */
package world.iskra.authorize.grpc

object GetAppsRequestKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: world.iskra.authorize.grpc.GetAppsRequest.Builder
    ) {
        companion object {
            @PublishedApi
            internal fun _create(builder: world.iskra.authorize.grpc.GetAppsRequest.Builder): Dsl = Dsl(builder)
        }

        @PublishedApi
        internal fun _build(): world.iskra.authorize.grpc.GetAppsRequest = _builder.build()

        var companyId: kotlin.String
            @JvmName("getCompanyId")
            get() = _builder.getCompanyId()
            @JvmName("setCompanyId")
            set(value) {
                _builder.setCompanyId(value)
            }
        fun clearCompanyId() {
            _builder.clearCompanyId()
        }

        var userId: kotlin.String
            @JvmName("getUserId")
            get() = _builder.getUserId()
            @JvmName("setUserId")
            set(value) {
                _builder.setUserId(value)
            }
        fun clearUserId() {
            _builder.clearUserId()
        }
    }
}
