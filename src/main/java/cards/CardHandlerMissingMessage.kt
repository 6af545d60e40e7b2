package cards

/** The log line written when the cards module cannot be loaded. */
class CardHandlerMissingMessage : () -> String {
    override fun invoke(): String = "Core_CardManager loadHandler() : Card module not found."

    companion object {
        @JvmField
        val instance = CardHandlerMissingMessage()
    }
}
