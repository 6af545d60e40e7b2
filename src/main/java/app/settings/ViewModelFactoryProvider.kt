/*
 * Provides the fragment's view model store owner, which is the fragment itself, and picks a view
 * model factory.
 */
package app.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal fun SettingsFragment.viewModelFactory(owner: Lazy<ViewModelStoreOwner>): ViewModelProvider.Factory {
    // Reading owner.value forces the lazy owner to be created here.
    val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
    // Prefers the owner's default factory, else the fragment's own.
    return factoryOwner?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
}

internal fun SettingsFragment.viewModelOwner(): ViewModelStoreOwner = this
