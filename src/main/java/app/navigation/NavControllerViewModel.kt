/*
 * Keeps ViewModelStores under string keys in insertion order, clears every one of them when this
 * ViewModel is cleared, and prints its identity and the stored keys for debugging.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

class NavControllerViewModel : ViewModel() {
    // Holds the ViewModelStores by key
    val viewModelStores = LinkedHashMap<String, ViewModelStore>()

    /**
     * Each store is cleared before the map is emptied, so the ViewModels held in every store get
     * cleared too.
     */
    public override fun onCleared() {
        viewModelStores.values.forEach { it.clear() }
        viewModelStores.clear()
    }

    /**
     * Example: two stores under "a" and "b" print as NavControllerViewModel{1a2b3c}
     * ViewModelStores (a, b), where the hex part is this object's identity hash.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NavControllerViewModel")
        sb.append("{")
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("}")
        sb.append(" ViewModelStores (")
        val viewModelStoreIterator = viewModelStores.keys.iterator()
        while (viewModelStoreIterator.hasNext()) {
            sb.append(viewModelStoreIterator.next())
            if (viewModelStoreIterator.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }

    companion object {
        @JvmField
        val FACTORY = NavControllerViewModelFactory(0)
    }
}
