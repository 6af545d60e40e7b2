// Stand-in for the Channel.io plugin (served by no registry): the message pop-ups, whose taps run the pop-up's callback with the pop-up (and the tapped view).
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class BubblePopupView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun b(view: BubblePopupView, onClick: Function2<Any?, Any?, Any?>, clicked: View) {
            onClick.invoke(view, clicked)
        }

        @JvmStatic
        fun c(view: BubblePopupView, onClose: Function1<Any?, Any?>, clicked: View) {
            onClose.invoke(view)
        }
    }
}

open class FullScreenPopupView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun b(view: FullScreenPopupView, onClick: Function2<Any?, Any?, Any?>, clicked: View) {
            onClick.invoke(view, clicked)
        }
    }
}
