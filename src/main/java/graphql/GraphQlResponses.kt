package graphql

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** What a query's mapper makes of a response's data. */
interface ResponseData

/** A GraphQL response's top level: its data object and its errors. */
class TopLevelResponse(json: JsonObject) {
    @JvmField
    val data: JsonObject? = json.get("data")?.takeIf { it.isJsonObject }?.asJsonObject

    @JvmField
    val errors: List<JsonObject> =
        (json.get("errors")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()).filter { it.isJsonObject }.map { it.asJsonObject }
}
