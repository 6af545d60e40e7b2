package Mg

import android.view.View

/**
 * The view size resolver: the view (a) whose layout size, own size and screen size resolve a target size; with b
 * set, the view's padding is taken off each side.
 */
class f_2(@JvmField val a: View, @JvmField val b: Boolean = true)
