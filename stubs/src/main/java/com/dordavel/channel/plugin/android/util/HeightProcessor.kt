// Stand-in for the Channel.io plugin (served by no registry): reports a view's height to an emitter.
package com.dordavel.channel.plugin.android.util

import android.view.View
import com.dordavel.rx.Emitter

open class HeightProcessor(val view: View) {
    companion object {
        @JvmStatic
        fun a(processor: HeightProcessor?, emitter: Emitter<*>?) {
            if (processor == null || emitter == null) return
            @Suppress("UNCHECKED_CAST")
            (emitter as Emitter<Int>).onNext(processor.view.height)
        }
    }
}
