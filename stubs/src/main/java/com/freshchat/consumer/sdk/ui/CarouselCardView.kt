// Stand-in for the Freshchat SDK (served by no registry): the view of one carousel card. This stand-in
// keeps the card it is bound to and its listeners, and draws nothing.
package com.freshchat.consumer.sdk.ui

import android.content.Context
import android.widget.FrameLayout
import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment

class CarouselCardView(context: Context) : FrameLayout(context) {
    interface CarouselCardViewListener

    interface MultiSelectCarouselCardListener

    var listener: CarouselCardViewListener? = null
    var multiSelectCarouselCardListener: MultiSelectCarouselCardListener? = null
    var fragment: CarouselCardDefaultFragment? = null
        private set

    fun bind(fragment: CarouselCardDefaultFragment, fragments: List<MessageFragment>, position: Int) {
        this.fragment = fragment
    }

    fun bind(fragment: CarouselCardDefaultFragment, fragments: List<MessageFragment>, position: Int, multiSelect: Boolean) {
        this.fragment = fragment
    }
}
