package app.util4

// Renders "<prefix> [ <key> = <value> ]"; every kind produces the same text.
class PropertyLabelFunction(
    private val kind: Int,
    private val value: Any?,
    private val prefix: String,
    private val key: String
) : Function0<String> {

    /**
     * Example: prefix "Row", key "id" and value null give "Row [ id = null ]".
     */
    override fun invoke(): String {
        return when (kind) {
            0 -> prefix + " [ " + key + " = " + value + " ]"
            else -> prefix + " [ " + key + " = " + value + " ]"
        }
    }
}
