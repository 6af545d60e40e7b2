// Stand-in for the Channel.io plugin (served by no registry): the message views, whose tapped buttons, web pages and contents are handed to their callbacks.
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.model.rest.WebPage
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem

open class BubbleView(context: Context) : FrameLayout(context) {
    var onButtonClick: ((Button) -> Unit)? = null
    var onWebPageClick: ((WebPage) -> Unit)? = null

    companion object {
        @JvmStatic
        fun c(view: BubbleView, button: Button, clicked: View) {
            view.onButtonClick?.invoke(button)
        }

        @JvmStatic
        fun b(page: WebPage, view: BubbleView, clicked: View) {
            view.onWebPageClick?.invoke(page)
        }
    }
}

open class ChatView(context: Context) : FrameLayout(context) {
    var onContentClick: ((BaseMessageContentItem) -> Unit)? = null

    companion object {
        @JvmStatic
        fun b(item: BaseMessageContentItem, view: ChatView, clicked: View) {
            view.onContentClick?.invoke(item)
        }
    }
}

open class FullScreenPopupContentView(context: Context) : FrameLayout(context) {
    var onButtonClick: ((Button) -> Unit)? = null
    var onWebPageClick: ((WebPage) -> Unit)? = null

    companion object {
        @JvmStatic
        fun d(page: WebPage, view: FullScreenPopupContentView, clicked: View) {
            view.onWebPageClick?.invoke(page)
        }

        @JvmStatic
        fun b(view: FullScreenPopupContentView, button: Button, clicked: View) {
            view.onButtonClick?.invoke(button)
        }
    }
}
