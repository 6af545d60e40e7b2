/*
 * Writes the bundle from a successful API result into the view model's page content and keeps all
 * other fields as they are. Results that are not Success are ignored.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.shared.PageContent
import app.api.response.ApiResult
import app.api.response.Success
import app.util.ValueUtils

class BundleUpdater(
    private val viewModel: PageViewModel
) {
    suspend fun update(result: ApiResult<*>) {
        if (result is Success<*>) {
            // Retries until the bundle is written into the latest page content.
            do {
                // The snapshot is read again on each pass, so changes made meanwhile by other
                // writers are kept. Null data clears the bundle, and data of any other type throws
                // ClassCastException.
                val old = viewModel.pageContentState.value
                val data = old.displayData
            } while (!viewModel.pageContentState.compareAndSet(
                    old,
                    old.copy(
                        displayData = data.copy(
                            bundle = (result.data as ProductBundleResponse?)?.let { ValueUtils.parseBundle(it) }
                        )
                    )
                )
            )
        }
    }
}
