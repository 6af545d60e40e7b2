// Stand-in for the Freshchat SDK (served by no registry): a grid that is laid out at its full height
// inside a scrolling list.
package com.freshchat.consumer.sdk.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

class NonScrollableGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
