package ownerfunctions

import androidx.lifecycle.ViewModelStoreOwner

/** What gives a screen's view models their store owner (a viewModels owner producer; the store locator hub runs it). */
typealias OwnerFunction = () -> ViewModelStoreOwner
