// Stand-in for LiveChat's in-app chat window view (com.livechatinc:chat-window-android, served by
// no registry here): a frame that can be inflated and shown; initialising it adds its web view
// (field f), which loads no chat (no chat service is reached from here).
package com.livechatinc.inappchat

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import livechat.LiveChatConfig

class ChatWindowView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** The events the window reports to the app. */
    interface ChatWindowEventsListener

    @JvmField var f: WebView? = null
    var configuration: LiveChatConfig? = null
        private set
    var listener: ChatWindowEventsListener? = null
        private set

    fun setUpWindow(configuration: LiveChatConfig?) {
        this.configuration = configuration
    }

    fun setUpListener(listener: ChatWindowEventsListener) {
        this.listener = listener
    }

    /** Initialises the window: its web view. */
    fun d() {
        if (f == null) {
            f = WebView(context)
            addView(f, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }
}
