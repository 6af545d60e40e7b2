package ui.view.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

/** ViewCompat's insets animation setter under the name the lowered insets effect calls. */
object U_2 {
    /** Sets [callback] (a WindowInsetsAnimationCompat.Callback, or null) as the view's insets animation callback. */
    @JvmStatic
    fun p(view: View, callback: Any?) = ViewCompat.setWindowInsetsAnimationCallback(view, callback as WindowInsetsAnimationCompat.Callback?)
}
