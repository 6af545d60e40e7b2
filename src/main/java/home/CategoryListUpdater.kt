/*
 * Merges one fetched category's products into the home state under its category key, or logs a
 * failed fetch at debug level instead of raising it. PRIMARY and SECONDARY layouts use the
 * SingleSection state shape, and MULTIPLE uses MultiSection.
 */
package home

import com.dorravex.android.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update
import com.dorravex.model.api.product.Product
import timber.log.Timber

internal fun HomeViewModel.CategoryListUpdater(
    result: Result<List<Product>>,
    layoutType: HomepageType,
    categoryKey: String
) {
    result.onSuccess { appliances ->
        stateFlow.update { currentState ->
            when (layoutType) {
                // The current state must already have the shape this layout implies; a mismatch
                // makes the cast throw ClassCastException.
                HomepageType.PRIMARY, HomepageType.SECONDARY ->
                    (currentState as SingleSection).copy(
                        data = currentState.data.copy(
                            categoryList = currentState.data.categoryList + Pair(
                                categoryKey, appliances
                            )
                        )
                    )

                HomepageType.MULTIPLE ->
                    (currentState as MultiSection).copy(
                        data = currentState.data.copy(
                            categoryList = currentState.data.categoryList + Pair(
                                categoryKey, appliances
                            )
                        )
                    )
            }
        }
    }

    // For any given Result, only one of this line and the onSuccess block acts.
    result.exceptionOrNull()?.let { e -> Timber.d(e) }
}
