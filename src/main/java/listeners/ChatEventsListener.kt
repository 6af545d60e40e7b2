package listeners

import com.livechatinc.inappchat.ChatWindowView

/** The live chat window's events listener that home's chat action hands the window (kind 20). */
class ChatEventsListener(val kind: Int) : ChatWindowView.ChatWindowEventsListener
