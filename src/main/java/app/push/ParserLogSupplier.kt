/*
 * Supplies a fixed parser log-message prefix selected by kind.
 */
package app.push

import app.telemetry.PayloadParser

class ParserLogSupplier(val parser: PayloadParser, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // Kinds 0, 1 and 2 each have their own prefix, and every other value, including negatives,
        // gets the hasTemplate prefix.
        return when (kind) {
            0 -> {
                "PushBase_8.3.0_Parser actionButtonsFromJson() : "
            }
            1 -> {
                "PushBase_8.3.0_Parser buttonFromJson() : "
            }
            2 -> {
                "PushBase_8.3.0_Parser getText() : "
            }
            else -> {
                "PushBase_8.3.0_Parser hasTemplate() : "
            }
        }
    }
}
