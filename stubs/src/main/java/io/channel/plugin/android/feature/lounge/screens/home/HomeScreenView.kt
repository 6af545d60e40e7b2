// Stand-in for the Channel.io plugin (served by no registry): the lounge's home screen, which raises its header
// once its content is scrolled.
package io.channel.plugin.android.feature.lounge.screens.home

import android.content.Context
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView

open class HomeScreenView(context: Context) : FrameLayout(context) {
    var isHeaderRaised = false

    companion object {
        @JvmStatic
        fun b(view: HomeScreenView, scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            view.isHeaderRaised = scrollY > 0
        }
    }
}
