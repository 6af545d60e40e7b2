/*
 * Routes a blog-post flow to one of two view model kinds. The viewModel cast throws
 * ClassCastException if the kind does not match the load type. For type 0 the cast runs on each
 * emitted value; for other types it runs before the flow is used.
 */
package app.page

import androidx.lifecycle.ViewModel
import app.api.response.ApiResult
import app.pdp.jobs.BlogPostsUpdater
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import nj.j
import kotlinx.coroutines.flow.Flow

suspend fun LoadPageOrProductCoroutine(
    loadType: Int,
    viewModel: ViewModel,
    blogSectionId: String,
    maxPostCount: Int,
    action: Flow<Any?>
) {
    // 0 updates blog posts of a PageViewModel; any other value hands the flow to a ModularProductViewModel
    when (loadType) {
        0 -> action.j { result ->
            BlogPostsUpdateCoroutine(
                viewModel as PageViewModel,
                blogSectionId,
                maxPostCount,
                result as ApiResult<*>
            )
        }

        else -> BlogPostsUpdater(
            (viewModel as ModularProductViewModel),
            blogSectionId,
            maxPostCount
        ).let { updater -> action.j { result -> updater(result as ApiResult<*>) } }
    }
}
