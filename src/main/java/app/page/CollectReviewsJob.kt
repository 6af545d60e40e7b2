package app.page

import app.api.response.ApiResult
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.product.JudgeMeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Applies each Judge.me review result emitted by the flow to the page.
fun CollectReviewsJob(viewModel: PageViewModel): suspend (Flow<ApiResult<JudgeMeResponse>>) -> Unit = { pageResultFlow ->
    pageResultFlow.collectLatest { result ->
        JudgeMeReviewUpdate(viewModel)(result)
    }
}
