package app.inbox

/** The message InboxHandlerLoader logs when the inbox module cannot be loaded. */
class InboxLoadLogMessage : () -> String {
    override fun invoke(): String = "InboxHandlerLoader: inbox module not found"

    companion object {
        @JvmField
        val INSTANCE = InboxLoadLogMessage()
    }
}
