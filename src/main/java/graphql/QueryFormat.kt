package graphql

import app.json.JsonNode

object QueryFormat {
    /** Appends [value] to [builder] as a quoted, escaped GraphQL string. */
    @JvmStatic
    fun writeQuoted(builder: StringBuilder, value: String) = JsonNode.writeQuoted(builder, value)
}
