package coreutil

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** Encodes a value as JSON text. */
object JsonCoder {
    @JvmStatic
    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = Json.encodeToString(serializer, value)
}
