package objectstream

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * The object stream that ObjectInputStream's own newObject(type, constructorType) runs on: a stream over an empty
 * serialized stream (only its header), so that it can be made.
 */
class Reflection : ObjectInputStream(ByteArrayInputStream(emptyStream())) {
    private companion object {
        fun emptyStream(): ByteArray = ByteArrayOutputStream().also { ObjectOutputStream(it).close() }.toByteArray()
    }
}
