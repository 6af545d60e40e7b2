package B2

import com.google.gson.stream.JsonReader

/** A GraphQL type's adapter: reads a value from a response and writes it as a variable. */
interface r_2<T> {
    fun fromJson(reader: JsonReader, customScalarAdapters: l5.g_2): T

    fun toJson(writer: o5.e_2, customScalarAdapters: l5.g_2, value: T)
}
