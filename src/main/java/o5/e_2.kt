package o5

import com.google.gson.stream.JsonWriter
import java.io.Writer

/** The JSON writer an operation's variables are written with; C writes a member's name. */
class e_2(out: Writer) {
    private val json = JsonWriter(out)

    fun C(name: String) = apply { json.name(name) }

    fun value(value: String?) {
        json.value(value)
    }

    fun value(value: Long) {
        json.value(value)
    }

    fun beginArray() {
        json.beginArray()
    }

    fun endArray() {
        json.endArray()
    }

    fun beginObject() {
        json.beginObject()
    }

    fun endObject() {
        json.endObject()
    }

    fun flush() = json.flush()
}
