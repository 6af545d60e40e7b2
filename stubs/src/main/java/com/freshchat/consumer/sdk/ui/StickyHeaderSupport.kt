// Stand-in for the Freshchat SDK (served by no registry): what a list adapter tells the sticky-header
// decoration (where headers sit, their layout and how to fill one).
package com.freshchat.consumer.sdk.ui

import android.view.View

interface StickyHeaderSupport {
    fun bindItemText(view: View, itemPositionToBind: Int)

    fun findHeaderPositionBefore(itemPosition: Int): Int

    fun getHeaderLayoutId(headerPosition: Int): Int

    fun isHeaderPosition(itemPosition: Int): Boolean
}
