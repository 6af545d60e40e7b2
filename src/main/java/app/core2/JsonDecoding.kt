package app.core2

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Json.decodeFromJsonElement under the obfuscated name the config parsers call. */
internal fun <T> Json.a(deserializer: DeserializationStrategy<T>, element: JsonElement): T =
    decodeFromJsonElement(deserializer, element)
