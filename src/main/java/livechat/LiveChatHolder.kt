package livechat

import com.livechatinc.inappchat.ChatWindowView

/** The live chat set-up the application stores at start; the chat screen opens its window with it. */
object LiveChatHolder {
    var configuration: LiveChatConfig? = null
    /** The chat window shown over the activity's content (home's chat action stores it). */
    var chatWindowView: ChatWindowView? = null
}
