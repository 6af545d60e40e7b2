package livechat

/** The chat window's set-up: the licence key and the custom parameters sent with a chat. */
class LiveChatConfig {
    var key: String? = null
    var customParams: Map<String, Any>? = null
}
