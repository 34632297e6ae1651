/*
 * Describes a list of parameters as nested immutable data classes: a top-level record with id,
 * identifier, meta and timestamp holds entries, each wrapping one resource whose code carries a
 * list of codings.
 */
package at.valnetix.blooddonor.app.core.service.results.history.model

import androidx.annotation.Keep

/**
 * Keep stops the Android code shrinker from removing or renaming this class, and every nested
 * class repeats it.
 */
@Keep
data class ParameterListFromBackend(
        val entry: List<Entry>?,
        val id: String,
        val identifier: Identifier,
        val meta: Meta,
        val resourceType: String,
        val timestamp: String,
        val type: String
) {
        @Keep
        data class Entry(
                val fullUrl: String,
                val resource: Resource
        ) {
                @Keep
                data class Resource(
                        val code: Code,
                        val id: String,
                        val resourceType: String,
                        val status: String
                ) {
                        @Keep
                        data class Code(
                                val coding: List<Coding>
                        ) {
                                @Keep
                                data class Coding(
                                        val code: String,
                                        val display: String,
                                        val system: String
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
}
