/*
 * Turns one callback type into three shop screen actions, chosen once by caseIndex at
 * construction. ShopFragment builds one instance per index, and each reaches back into that
 * fragment's view model and router.
 */
package app.discover

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

/**
 * Callback shared by the shop screen: 0 handles search bar focus changes,
 * 1 handles a submitted search text, any other index handles a selected product.
 */
class ShopActionHandler(
    private val fragment: ShopFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A value that is not a Boolean makes this cast throw instead of being skipped.
                val isFocused = value as Boolean
                fragment.shopViewModel.onSearchFocusChanged(isFocused)
                // Losing focus closes the screen only when it was opened straight into smart
                // search.
                if (!isFocused && fragment.isSearchEnabled) {
                    fragment.router.goBack()
                }
            }
            1 -> {
                val path = value as String
                fragment.router.showSearchFilters(path, true)
                try {
                    // The keyboard is hidden only while the activity has a focused view, and any
                    // failure is logged so the submit still completes.
                    if (fragment.activity?.currentFocus != null) (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(fragment.view?.windowToken, 0)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
            else -> {
                val product = value as ProductState
                fragment.router.showProductDetail(product.id)
            }
        }
    }
}
