package typing

/** A text typed in a chat and not yet sent. */
data class TypingText(val chatId: String?, val text: String?)
