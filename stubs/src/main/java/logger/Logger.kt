// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the JSON encoder of logged values.
package logger

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

object LogEncoder {
    @JvmStatic
    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = Json.encodeToString(serializer, value)
}
