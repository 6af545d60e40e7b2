package appentry

import androidx.lifecycle.ViewModel
import app.core2.ActivityRetainedComponentImpl
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/** The application component's entry to the activity-retained components. */
typealias AppEntryPoint = manager.AppEntryPoint

/** Keeps an activity's retained component across recreation; its lifecycle ends when the activity finishes. */
class AppComponentFactory(
    @JvmField val component: ActivityRetainedComponentImpl,
    @JvmField val holder: hiltviewmodel.StateHandleHolder,
) : ViewModel() {
    override fun onCleared() {
        (component.activityRetainedLifecycle as RetainedLifecycleImpl).dispatchOnCleared()
        holder.clear()
    }
}
