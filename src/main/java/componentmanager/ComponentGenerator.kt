package componentmanager

import android.view.View
import dagger.hilt.android.internal.managers.ViewComponentManager

/** A view's component manager: the view component comes from the component of the activity the view is in. */
typealias ComponentGenerator = ViewComponentManager

/** The manager for a view that is not inside a fragment's view hierarchy. */
fun ComponentGenerator(view: View): ComponentGenerator = ViewComponentManager(view, false)
