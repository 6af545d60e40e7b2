/*
 * Dispatches a one-argument product page callback by variant to the view model or router: wishlist
 * toggling, restock notices, category filters, the chat web view, posts, deep links, variation
 * selection and edits to user input state. The value is untyped, so each caller must pass the type
 * its branch casts to.
 */
package app.pdp.jobs

import app.deeplink.ScreenNavigator
import com.dorravex.android.R
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import kotlinx.coroutines.flow.update

class PdpStateCallback(
    private val variant: Int,
    private val fragment: ProductFragment,
) {
    operator fun invoke(value: Any?) {
        when (variant) {
            0 -> fragment.viewModel.toggleWishlist(value as ProductState)
            1 -> (fragment.router as ScreenNavigator).showRestockNotification(
                (value as ProductState).id,
            )

            2 -> fragment.router.showCategoryFilters(
                value as String,
                null,
            )

            3 -> (fragment.router as ScreenNavigator).showWebView(
                value as String,
                fragment.getString(R.string.chat_to_us),
            )

            4 -> (fragment.router as ScreenNavigator).showInstagramPost(value as String)
            5 -> fragment.router.openDeepLink(
                value as String,
                null,
            )

            // A null value opens nothing here.
            6 -> value?.let { (fragment.router as ScreenNavigator).showBlogPost(it as String) }
            7 -> fragment.viewModel.selectVariation(value as ProductVariationState)
            // Replaces the selling plan only inside the selected variation; when no variation is
            // selected, the safe-call copy leaves selectedVariation null.
            8 -> fragment.viewModel.mutableState.update {
                it.copy(
                    userInputData = it.userInputData.copy(
                        selectedVariation = it.userInputData.selectedVariation?.copy(
                            selectedSellingPlan = value as SellingPlan?,
                        ),
                    ),
                )
            }

            else -> fragment.viewModel.mutableState.update {
                // Quantity changes are ignored until a variation is selected, and a null value
                // keeps the current quantity: null leaves 2 as 2, while 3 replaces it.
                if (it.userInputData.selectedVariation == null) {
                    it
                } else {
                    it.copy(
                        userInputData = it.userInputData.copy(
                            ctaQuantity = value as Int? ?: it.userInputData.ctaQuantity,
                        ),
                    )
                }
            }
        }
    }
}
