/*
 * Stand-in for the storefront GraphQL API (not available here): answers the customer operations
 * the app sends (sign-in with e-mail and password or with a multipass token, sign-up, password
 * recovery, the signed-in customer) against the customers of StoreData. It reads the root field and its inline arguments
 * from the query text and answers { "data": { field: ... } }; the selection set is not applied.
 */
package stubs.backend

import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class Storefront(private val data: StoreData) {

    /** Access tokens handed out, to the customer's id. */
    val accessTokens: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** E-mail addresses a password reset was sent to. */
    val recoveryEmails: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Answers a request body: either {"query": "..."} or the bare query text. */
    fun answer(body: String): JsonObject {
        val query = runCatching { StoreData.json.parseToJsonElement(body).jsonObject.str("query") }.getOrNull() ?: body
        val match = ROOT_FIELD.find(query) ?: return errors("no operation")
        val field = match.groupValues[1]
        val args = ARGUMENT.findAll(match.groupValues[2]).associate { it.groupValues[1] to unescape(it.groupValues[2].ifEmpty { it.groupValues[3] }) }
        val result: JsonElement = when (field) {
            "customerAccessTokenCreate" -> signIn(args["email"], args["password"])
            "customerAccessTokenCreateWithMultipass" -> multipassSignIn(args["multipassToken"])
            "customerCreate" -> signUp(args)
            "customerRecover" -> recover(args["email"])
            "customer" -> accessTokens[args["customerAccessToken"]]?.let { id -> data.customer(id, null)?.public() } ?: JsonNull
            else -> return errors("unsupported field $field")
        }
        return buildJsonObject { put("data", buildJsonObject { put(field, result) }) }
    }

    private fun signIn(email: String?, password: String?): JsonObject {
        val customer = data.customer(null, email)
        if (customer == null || password == null || customer.str("_password") != password) {
            return buildJsonObject {
                put("customerAccessToken", JsonNull)
                put("customerUserErrors", userError("UNIDENTIFIED_CUSTOMER", "input", "Unidentified customer"))
            }
        }
        return accessToken(customer.str("id")!!)
    }

    /** A multipass token from POST shopify/multipass signs its customer in, once. */
    private fun multipassSignIn(multipassToken: String?): JsonObject {
        val customerId = multipassToken?.let { data.multipassTokens.remove(it) }
            ?: return buildJsonObject {
                put("customerAccessToken", JsonNull)
                put("customerUserErrors", userError("INVALID_MULTIPASS_REQUEST", "multipassToken", "Invalid multipass request"))
            }
        return accessToken(customerId)
    }

    private fun accessToken(customerId: String): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        accessTokens[token] = customerId
        return buildJsonObject {
            put("customerAccessToken", buildJsonObject {
                put("accessToken", token)
                put("expiresAt", java.time.Instant.now().plus(java.time.Duration.ofDays(30)).toString())
            })
            put("customerUserErrors", JsonArray(emptyList()))
        }
    }

    private fun signUp(args: Map<String, String>): JsonObject {
        val email = args["email"].orEmpty()
        val password = args["password"].orEmpty()
        val error = when {
            !EMAIL.matches(email) -> userError("INVALID", "email", "Email is invalid")
            password.length < 5 -> userError("TOO_SHORT", "password", "Password is too short (minimum is 5 characters)")
            data.customer(null, email) != null -> userError("TAKEN", "email", "Email has already been taken")
            else -> null
        }
        if (error != null) return buildJsonObject { put("customer", JsonNull); put("customerUserErrors", error) }
        val customer = buildJsonObject {
            put("id", "gid://shopify/Customer/${data.customers.size + 1}")
            put("email", email)
            args["firstName"]?.let { put("firstName", it) }
            args["lastName"]?.let { put("lastName", it) }
            args["phone"]?.let { put("phone", it) }
            put("acceptsMarketing", args["acceptsMarketing"] == "true")
            put("_password", password)
        }
        data.customers += customer
        return buildJsonObject { put("customer", customer.public()); put("customerUserErrors", JsonArray(emptyList())) }
    }

    private fun recover(email: String?): JsonObject {
        if (email == null || data.customer(null, email) == null) {
            return buildJsonObject { put("customerUserErrors", userError("UNIDENTIFIED_CUSTOMER", "email", "Could not find customer")) }
        }
        recoveryEmails += email
        return buildJsonObject { put("customerUserErrors", JsonArray(emptyList())) }
    }

    private fun userError(code: String, field: String, message: String) = JsonArray(listOf(buildJsonObject {
        put("code", code)
        put("field", JsonArray(listOf(JsonPrimitive("input"), JsonPrimitive(field)).distinct()))
        put("message", message)
    }))

    private fun errors(message: String) = buildJsonObject {
        put("errors", JsonArray(listOf(buildJsonObject { put("message", message) })))
    }

    private fun unescape(s: String) = s.replace("\\\"", "\"").replace("\\n", "\n").replace("\\\\", "\\")

    private companion object {
        /** The first field of the operation and the text of its arguments. */
        val ROOT_FIELD = Regex("""^\s*(?:(?:query|mutation)\s*\w*\s*)?\{\s*(\w+)\s*(?:\(((?:[^()"]|"(?:[^"\\]|\\.)*")*)\))?""")
        /** name: "string", name: true/false/number, including those nested in an input object. */
        val ARGUMENT = Regex("""(\w+)\s*:\s*(?:"((?:[^"\\]|\\.)*)"|(true|false|-?\d+(?:\.\d+)?))""")
        val EMAIL = Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""")
    }
}
