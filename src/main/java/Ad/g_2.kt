package Ad

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A view model producer over the lazily found owner (a fragment's viewModels): kind 24 the owner's
 * store, kind 25 its default creation extras (none when the owner gives none).
 */
class g_2(private val owner: Lazy<*>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        24 -> (owner.value as ViewModelStoreOwner).viewModelStore
        25 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/** Kind 6: the filter sheet's cancel tap, which runs [action]. */
@Suppress("UNUSED_PARAMETER")
fun g_2(action: Function0<*>, kind: Int): () -> Unit = { action() }
