/*
 * JsonNode is an abstract base whose value is either a name String (kind 1) or a StringBuilder
 * (kind 0) that collects comma-separated fields. appendField uses the first flag so that commas go
 * only between fields. compareOrder ranks two nodes through the shared VisibilityRanks.ordered
 * lookup. writeQuoted is a standalone helper.
 */
package app.json

import app.visibility.VisibilityRanks

abstract class JsonNode {
    val kind: Int
    val value: Any
    var first: Boolean

    constructor(name: String, first: Boolean) {
        kind = 1
        value = name
        this.first = first
    }

    constructor(value: StringBuilder) {
        kind = 0
        first = true
        this.value = value
    }

    override fun toString(): String = when (kind) {
        // Name nodes print their name, while builder nodes fall back to Any.toString rather than
        // the built text.
        1 -> asString()
        else -> super.toString()
    }

    /**
     * Valid only for name nodes; on a builder node the cast fails.
     */
    open fun asString(): String = value as String

    open fun unwrap(): JsonNode = this

    open fun appendField(field: String) {
        val builder = value as StringBuilder
        if (first) {
            first = false
        } else {
            // Appending a and then b gives a,b, with no leading or trailing comma.
            builder.append(',')
        }
        builder.append(field)
    }

    // Null when either rank is unknown or both ranks are equal.
    open fun compareOrder(visibility: JsonNode): Int? {
        // Identity returns 0 even when the node has no rank.
        if (this === visibility) return 0
        val ranks = VisibilityRanks.ordered
        val left = ranks[this]
        val right = ranks[visibility]
        return if (left == null || right == null || left == right) {
            null
        } else {
            // Positive when this node ranks after the other; for example, ranks 3 and 1 give 2.
            left - right
        }
    }

    companion object {
        // Appends str to builder as a quoted, escaped JSON string.
        @JvmStatic
        fun writeQuoted(builder: StringBuilder, str: String) {
            builder.append('"')
            for (c in str.toCharArray()) {
                when {
                    c == '\n' -> {
                        builder.append("\\n")
                    }
                    c == '\r' -> {
                        builder.append("\\r")
                    }
                    c == '"' || c == '\\' -> {
                        builder.append('\\').append(c)
                    }
                    c < ' ' -> builder.append(String.format("\\u%04x", c.code))
                    else -> {
                        builder.append(c)
                    }
                }
            }
            builder.append('"')
        }
    }
}
