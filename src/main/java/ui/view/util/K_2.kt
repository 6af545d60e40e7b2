package ui.view.util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** ViewCompat's statics under the name the lowered insets effect calls. */
object K_2 {
    /** Sets [listener] (an OnApplyWindowInsetsListener, or null) as the view's insets listener. */
    @JvmStatic
    fun m(view: View, listener: Any?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener as OnApplyWindowInsetsListener?)
}
