package hiltviewmodel

import app.core2.AppComponent
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

internal fun RetainedLifecycleImpl.close() = dispatchOnCleared()

/** The creation extras' key of a view model's creation callback. */
object NavigatorDestination {
    @JvmField
    val CREATION_CALLBACK_KEY = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY
}

/** The application component itself (the generated component's self field). */
internal val AppComponent.appComponent: AppComponent get() = this

/**
 * The saved state handle holder of an activity's retained component (what the merged ui.view.util.DispatchAdapter's
 * variant 26 stands for; the file imports it under that name): [delegate] is the extras the retained component was
 * created with, and its handle is made from them on first use.
 */
class StateHandleHolder(@JvmField val variant: Int, @JvmField val nonComponentActivity: Boolean) {
    @JvmField
    var delegate: CreationExtras? = null
    private var handle: SavedStateHandle? = null

    val savedStateHandle: SavedStateHandle
        get() {
            check(!nonComponentActivity) { "Activity that does not extend ComponentActivity cannot use SavedStateHandle" }
            return handle ?: checkNotNull(delegate) { "The saved state handle was already cleared" }
                .createSavedStateHandle().also { handle = it; delegate = null }
        }

    fun clear() {
        delegate = null
        handle = null
    }
}
