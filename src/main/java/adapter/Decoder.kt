package adapter

import json.JsonReader
import json.JsonWriter

/** The adapters of a schema's custom scalars, by scalar name. */
class ScalarAdapters(@JvmField val adapters: Map<String, Decoder<*>> = emptyMap())

/** Reads and writes one type's values as JSON. */
interface Decoder<T> {
    fun toJson(writer: JsonWriter, customScalarAdapters: ScalarAdapters, value: T)

    fun fromJson(reader: JsonReader, customScalarAdapters: ScalarAdapters): T
}
