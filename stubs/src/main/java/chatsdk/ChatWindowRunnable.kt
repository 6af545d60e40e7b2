// Stand-in for LiveChat's chat window runnables (served by no registry): kind 1, posted when the
// window is shown, gives its web view the focus.
package chatsdk

import com.livechatinc.inappchat.ChatWindowView

class ChatWindowRunnable(private val view: ChatWindowView, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) view.f?.requestFocus()
    }
}
