/*
 * Builds JSON adapters for GraphQL strings, ints, nullable strings, lists and objects on Gson's
 * streaming reader. Reading pulls tokens from the reader and writing pushes values to the writer.
 * The list and object adapters wrap an inner adapter and add only the brackets or braces, so they
 * nest to any shape. The custom scalar adapters pass unchanged into every inner call.
 */
package l5

import B2.r_2
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

/** The adapters of GraphQL's built-in types: a = String, b = Int, d = nullable String; a(item) = a list, c(fields) = an object. */
object c_2 {
    /**
     * Reads with nextString, which throws on a JSON null; use d when the field may be null.
     */
    @JvmField
    val a: r_2<String> = object : r_2<String> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: g_2): String = reader.nextString()

        override fun toJson(writer: o5.e_2, customScalarAdapters: g_2, value: String) = writer.value(value)
    }

    @JvmField
    val b = IntAdapter()

    @JvmField
    val d: r_2<String?> = object : r_2<String?> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: g_2): String? =
            if (reader.peek() == JsonToken.NULL) null.also { reader.nextNull() } else reader.nextString()

        override fun toJson(writer: o5.e_2, customScalarAdapters: g_2, value: String?) = writer.value(value)
    }

    fun <T> a(item: r_2<T>) = ListAdapter(item)

    /** fields read and write an object's members; this adds the object's braces. */
    fun <T> c(fields: r_2<T>): r_2<T> = object : r_2<T> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: g_2): T {
            reader.beginObject()
            // endObject follows the inner read, so the fields adapter must consume every member or
            // endObject throws.
            return fields.fromJson(reader, customScalarAdapters).also { reader.endObject() }
        }

        override fun toJson(writer: o5.e_2, customScalarAdapters: g_2, value: T) {
            writer.beginObject()
            fields.toJson(writer, customScalarAdapters, value)
            writer.endObject()
        }
    }

    class IntAdapter : r_2<Int> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: g_2): Int = reader.nextInt()

        override fun toJson(writer: o5.e_2, customScalarAdapters: g_2, value: Int) = writer.value(value.toLong())

        fun k(writer: o5.e_2, customScalarAdapters: g_2, value: Int) = toJson(writer, customScalarAdapters, value)
    }

    class ListAdapter<T>(private val item: r_2<T>) : r_2<List<T>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: g_2): List<T> {
            val list = ArrayList<T>()
            reader.beginArray()
            // An empty array yields an empty list, and elements keep their order.
            while (reader.hasNext()) list.add(item.fromJson(reader, customScalarAdapters))
            reader.endArray()
            return list
        }

        override fun toJson(writer: o5.e_2, customScalarAdapters: g_2, value: List<T>) {
            writer.beginArray()
            value.forEach { item.toJson(writer, customScalarAdapters, it) }
            writer.endArray()
        }

        fun s(writer: o5.e_2, customScalarAdapters: g_2, value: List<T>) = toJson(writer, customScalarAdapters, value)
    }
}
