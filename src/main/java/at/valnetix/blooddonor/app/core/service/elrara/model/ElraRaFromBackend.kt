/*
 * Holds one backend response as nested data classes: entries that each wrap a resource with a list
 * of named parameters, plus identifier, meta and timestamp strings. A parameter's valueString is
 * the only mutable field, and update rewrites it in place. @Keep stops the shrinker from removing
 * or renaming these classes and members.
 */
package at.valnetix.blooddonor.app.core.service.elrara.model

import androidx.annotation.Keep

@Keep
data class ElraRaFromBackend(
    val entry: List<Entry>,
    val id: String,
    val identifier: Identifier,
    val meta: Meta,
    val resourceType: String,
    val timestamp: String,
    val type: String
) {
    @Keep
    data class Entry(
        val resource: Resource
    ) {
        @Keep
        data class Resource(
            val parameter: List<Parameter>,
            val resourceType: String
        ) {
            @Keep
            data class Parameter(
                val extension: List<Extension>,
                val name: String,
                var valueString: String
            ) {
                @Keep
                data class Extension(
                    val valueString: String
                )
            }
        }
    }

    @Keep
    data class Identifier(
        val system: String,
        val value: String
    )

    @Keep
    data class Meta(
        val lastUpdated: String
    )

    /**
     * Indexes entry first and then that entry's parameter list, so an out-of-range index throws
     * IndexOutOfBoundsException. apply returns this same instance, so every holder of it sees the
     * change and calls can be chained. Its equals and hashCode results change too.
     */
    fun update (entryIndex : Int , entryItemIndex : Int,  newValueString : String) = apply {
        entry[entryIndex].resource.parameter[entryItemIndex].valueString = newValueString
    }
}
