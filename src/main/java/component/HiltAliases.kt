package component

import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import androidx.lifecycle.viewmodel.CreationExtras

/** The application component under the name the lowered Hilt factory gives it. */
typealias AppComponent = app.core2.AppComponent

/** The activity-retained component that each view model's component hangs on. */
typealias ScopeHolder = app.core2.ActivityRetainedComponentImpl

/** A new retained component of [appComponent], with a saved state handle holder of its own. */
fun ScopeHolder(appComponent: AppComponent): ScopeHolder =
    ScopeHolder(appComponent, newSavedStateHandleHolder())

/** Hilt's SavedStateHandleHolder (its constructor is package-private), with no creation extras. */
private fun newSavedStateHandleHolder(): SavedStateHandleHolder =
    SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
        .apply { isAccessible = true }.newInstance(null)
