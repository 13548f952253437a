/*
 * Gives GetAppsResponse a Kotlin DSL whose only field is the repeated appIds string list. Each
 * list operation is an extension on DslList tagged with AppIdsProxy, so it works only on this
 * field's list and passes straight through to the wrapped builder. Reads go through a DslList view
 * of the builder's current list.
 */
package world.iskra.authorize.grpc

import com.google.protobuf.kotlin.DslProxy

object GetAppsResponseKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: world.iskra.authorize.grpc.GetAppsResponse.Builder
    ) {
        companion object {
            @PublishedApi
            internal fun _create(builder: world.iskra.authorize.grpc.GetAppsResponse.Builder): Dsl = Dsl(builder)
        }

        @PublishedApi
        internal fun _build(): world.iskra.authorize.grpc.GetAppsResponse = _builder.build()


        /**
         * Marker type for the app ids DSL list.
         */
        class AppIdsProxy private constructor() : DslProxy()

         /**
          * A new view is built from the builder's list on each read, so it shows ids added earlier
          * in the same block; changes go through the extension functions below.
          */
         val appIds: com.google.protobuf.kotlin.DslList<kotlin.String, AppIdsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getAppIdsList()
            )
        /**
         * @param value The appIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAppIds")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, AppIdsProxy>.add(value: kotlin.String) {
            _builder.addAppIds(value)
        }
        /**
         * @param value The appIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAppIds")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, AppIdsProxy>.plusAssign(value: kotlin.String) {
            // Lets `appIds += "x"` append one id by delegating to add.
            add(value)
        }
        /**
         * @param values The appIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllAppIds")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, AppIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            _builder.addAllAppIds(values)
        }
        /**
         * @param values The appIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllAppIds")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, AppIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            // Chosen when the right side is an Iterable, so `appIds += listOf("a", "b")` appends
            // both ids in order instead of a single element.
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The appIds to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setAppIds")
        operator fun com.google.protobuf.kotlin.DslList<kotlin.String, AppIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
            // The index names a position already in the list; setting replaces that element and
            // does not grow the list.
            _builder.setAppIds(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearAppIds")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, AppIdsProxy>.clear() {
            // Empties the whole list on the builder, including ids carried over from the source
            // message when used inside copy.
            _builder.clearAppIds()
        }

    }
}
