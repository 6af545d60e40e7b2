package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Lifecycle's view-model helpers as the app's lowered code calls them. */
object e0 {
    /** The view model's own scope (viewModelScope): cancelled when the view model is cleared. */
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The saved state handle of a view model being created (createSavedStateHandle) from its creation extras. */
    @JvmStatic
    fun d(extras: androidx.lifecycle.viewmodel.CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
