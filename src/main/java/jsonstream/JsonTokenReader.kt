package jsonstream

import com.google.gson.stream.JsonReader
import java.io.Reader

/** A JSON reader whose [peek] gives the next token's number (its ordinal + 1; 10 is the document's end). */
class JsonTokenReader(source: Reader) {
    @JvmField
    val reader = JsonReader(source)

    var lenient: Boolean
        get() = reader.isLenient
        set(value) {
            reader.isLenient = value
        }

    fun peek(): Int = reader.peek().ordinal + 1
}
