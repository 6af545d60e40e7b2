package vg

import android.content.Context
import android.view.View
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * A view's component manager (Hilt's ViewComponentManager for a view outside a fragment) under
 * its shrunk member name: d0 = generatedComponent, the view component of the view's activity.
 */
class f_2(view: View) {
    private val manager = ViewComponentManager(view, false)

    fun d0(): Any = manager.generatedComponent()

    companion object {
        /** The activity under a context's wrappers (FragmentComponentManager.findActivity). */
        @JvmStatic
        fun c(context: Context): Context = FragmentComponentManager.findActivity(context)
    }
}
