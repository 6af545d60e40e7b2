package json

import android.util.JsonWriter
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import java.io.Writer

/**
 * firebase-encoders-json's value encoder context (package-private there), reached by reflection: writes one object
 * as JSON to the writer with the builder's encoders.
 */
class JsonEncoderContext(
    writer: Writer,
    objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    fallbackEncoder: ObjectEncoder<Any>,
    ignoreNullValues: Boolean,
) {
    private val type = Class.forName("com.google.firebase.encoders.json.JsonValueObjectEncoderContext")
    private val context: Any = type.getDeclaredConstructor(
        Writer::class.java, Map::class.java, Map::class.java, ObjectEncoder::class.java, Boolean::class.javaPrimitiveType
    ).apply { isAccessible = true }.newInstance(writer, objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues)

    val jsonWriter: JsonWriter
        get() = type.getDeclaredField("jsonWriter").apply { isAccessible = true }.get(context) as JsonWriter

    fun add(obj: Any?, inline: Boolean) {
        type.getDeclaredMethod("add", Any::class.java, Boolean::class.javaPrimitiveType).apply { isAccessible = true }
            .invoke(context, obj, inline)
    }

    /** Closes the open objects (the context's close). */
    fun finish() {
        type.getDeclaredMethod("close").apply { isAccessible = true }.invoke(context)
    }
}
