/*
 * Supplies a ViewModel factory: the lazily resolved owner's default factory when it offers one, or
 * else the fragment's own default.
 */
package app.discover

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ShopFactoryLambda(
    private val fragment: ShopFragment,
    private val ownerLazy: Lazy<Any?>,
    private val caseIndex: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved here, on the first request for a factory.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
