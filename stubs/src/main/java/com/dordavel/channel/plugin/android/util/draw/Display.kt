// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the screen's size in pixels.
package com.dordavel.channel.plugin.android.util.draw

import android.content.Context

class Display(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun isKeyguardLocked(manager: android.app.KeyguardManager): Boolean = manager.isKeyguardLocked

        @JvmStatic
        fun fromContext(context: Context): Display =
            context.resources.displayMetrics.let { Display(it.widthPixels, it.heightPixels) }
    }
}
