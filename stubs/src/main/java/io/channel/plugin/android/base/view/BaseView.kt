// Stand-in for the Channel.io plugin (served by no registry): a view that inflates its binding when it is made.
package io.channel.plugin.android.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

abstract class BaseView<B : ViewBinding>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    @Suppress("LeakingThis")
    val binding: B = initBinding()

    abstract fun initBinding(): B
}
