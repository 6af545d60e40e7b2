/*
 * Turns a Judge.me API result into a page state update, and CollectReviewsJob calls it for each
 * result its flow emits.
 */
package app.page

import app.api.response.ApiResult
import app.api.response.Success
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.product.JudgeMeResponse
import kotlinx.coroutines.flow.update

// Stores a successfully loaded Judge.me response in the page's display data.
fun JudgeMeReviewUpdate(viewModel: PageViewModel): suspend (ApiResult<JudgeMeResponse>) -> Unit = { result ->
    when (result) {
        is Success -> {
            // Only a Success with non-null data replaces judgeMeResponse; any other result leaves
            // the previously stored response in place.
            result.data?.let { response ->
                viewModel.pageContentState.update { content ->
                    content.copy(
                        displayData = content.displayData.copy(
                            judgeMeResponse = response
                        )
                    )
                }
            }
        }
        else -> {}
    }
}
