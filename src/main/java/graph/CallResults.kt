package graph

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** A storefront call's outcome, under the names the login emitters give its parts. */
typealias CallResult = GraphCallResult<*>

/** A storefront mutation's payload (such as customerRecover's), read field by field. */
class PasswordRecoveryPayload(private val fields: Map<String, Any?>) {
    fun getField(name: String): Any? = fields[name]

    operator fun get(name: String): Any? = fields[name]

    fun a(name: String): Any? = fields[name]
}

/**
 * A payload of a storefront answer read field by field: its access token as the storefront's, other objects as
 * payloads, lists as lists, values as strings.
 */
fun payloadOf(json: JsonObject): PasswordRecoveryPayload = PasswordRecoveryPayload(json.mapValues { (key, value) ->
    if (key == "customerAccessToken" && value is JsonObject) Storefront.CustomerAccessToken(value) else valueOf(value)
})

private fun valueOf(value: JsonElement): Any? = when (value) {
    is JsonObject -> payloadOf(value)
    is JsonArray -> value.map { valueOf(it) }
    else -> (value as JsonPrimitive).contentOrNull
}

fun Storefront.CustomerAccessToken.getField(name: String): Any? = a(name)
