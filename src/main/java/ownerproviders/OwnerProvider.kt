package ownerproviders

import androidx.lifecycle.ViewModelStoreOwner

/** What gives a screen's view models their store owner (a viewModels owner producer; the store locator hub runs it). */
typealias OwnerProvider = () -> ViewModelStoreOwner

/** The same, under the second name the hub gives it. */
typealias OwnerSupplier = () -> ViewModelStoreOwner
