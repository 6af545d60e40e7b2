/*
 * Hands out kotlinx.serialization's built-in String serializer through a getter that is read on
 * each access.
 */
package serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The serializer of strings. */
object TextSerializer {
    val INSTANCE: KSerializer<String> get() = String.serializer()
}
