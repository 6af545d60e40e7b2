package helpers

import kotlinx.coroutines.flow.Flow
import org.json.JSONArray

/** A fetch result as the flow it is. */
object FlowHelpers {
    @JvmStatic
    fun asFlow(result: Flow<String>): Flow<String> = result
}

/** JSON forms of plain values. */
object JsonHelpers {
    @JvmStatic
    fun toJsonArray(values: Collection<*>): JSONArray = JSONArray(values)
}
