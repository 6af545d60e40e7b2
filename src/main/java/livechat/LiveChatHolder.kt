package livechat

/** The live chat set-up the application stores at start; the chat screen opens its window with it. */
object LiveChatHolder {
    var configuration: LiveChatConfig? = null
}
