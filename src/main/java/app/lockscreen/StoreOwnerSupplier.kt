/*
 * Supplies the lazily resolved owner's ViewModelStore when kind is an even number from 0 to 28.
 * Otherwise it supplies the owner's default CreationExtras, or CreationExtras.Empty for owners
 * without a default factory.
 */
package app.lockscreen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StoreOwnerSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>, private val kind: Int) :
        () -> Any {
    /**
     * Reading ownerLazy.value here resolves the owner only when invoked.
     */
    override fun invoke(): Any =
            when (kind) {
                0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 ->
                        ownerLazy.value.viewModelStore
                else ->
                        (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                                ?.defaultViewModelCreationExtras
                                ?: CreationExtras.Empty
            }
}
