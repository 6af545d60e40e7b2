/*
 * Handles a reviews API result by replacing the stored reviews response in the view model state
 * when the call succeeded with a non-null payload.
 */
package app.pdp.jobs

import app.api.response.ApiResult
import app.api.response.Failure
import app.api.response.Success
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.product.JudgeMeResponse
import kotlinx.coroutines.flow.update

class JudgeMeReviewsUpdater(
    private val viewModel: ModularProductViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend operator fun invoke(result: ApiResult<*>) {
        // Failures and null data leave the previous response in place; unlike the map-based
        // updaters, a new response replaces the old one whole, and the cast assumes successful
        // data is that response type.
        when (result) {
            is Success<*> -> (result.data as JudgeMeResponse?)?.let { response ->
                viewModel._state.update { st ->
                    val cur = st.data
                    st.copy(data = cur.copy(judgeMeResponse = response))
                }
            }
            is Failure -> Unit
        }
    }
}
