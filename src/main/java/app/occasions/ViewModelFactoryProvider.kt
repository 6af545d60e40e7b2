package app.occasions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * The fragment is its own owner, so these view models live in its ViewModelStore.
 */
internal fun OccasionsFragment.viewModelOwner(): ViewModelStoreOwner = this

// Prefers the owner's own factory and falls back to the fragment's default one
internal fun OccasionsFragment.viewModelFactory(owner: Lazy<ViewModelStoreOwner>): ViewModelProvider.Factory =
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaultViewModelProviderFactory
