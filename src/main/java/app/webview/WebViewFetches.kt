package app.webview

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.api.response.ApiResult
import app.api.response.Success
import app.category.CategoryRepository
import app.customer.AccountSessionManager
import com.dorravex.android.feature.webview.WebViewViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.api.login.EmailLoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** The category back end as SessionFetchCollector reaches it: the repository, whose lookups it calls. */
val CategoryRepository.api: CategoryRepository get() = this

/**
 * A collection link's handle looked up (SessionFetchCollector): its one answer, the collection, or a Success of
 * null when the lookup fails or no collection has the handle.
 */
fun CategoryRepository.fetchSession(handle: String): Flow<ApiResult<Category>> = flow {
    emit(Success(runCatching { fetchFirstCategory(handle) }.getOrNull()?.takeIf { it.id.isNotEmpty() }))
}

/**
 * The e-mail login's answer at the web view's login URL [nextUrl] (ProductFetchCollector): its path and query on the
 * back end whose host the app's base URL setting names.
 */
suspend fun AccountSessionManager.fetchProduct(nextUrl: String): Flow<ApiResult<EmailLoginResponse>> {
    val uri = Uri.parse(nextUrl)
    return fetchLoginResponse(uri.encodedPath.orEmpty() + (uri.encodedQuery?.let { "?$it" } ?: ""))
}

/** The page's customer-account login link, which the web view does not load: the app fetches it (ProductFetchCollector). */
fun WebViewViewModel.fetchLogin(url: String) {
    viewModelScope.launch { ProductFetchCollector(this@fetchLogin, url)(this) }
}

/** A collection looked up: CategoryEventCollector posts GoToPLP with its id. */
class SessionResultHandler(private val viewModel: WebViewViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(result: ApiResult<Category>) {
        (CategoryEventCollector(viewModel, null) as suspend (Any?) -> Any?)(result)
    }
}

/** The login URL's answer: LoginEventCollector hands its tokens to the e-mail login (or ends it on a failure). */
class ProductResultHandler(private val viewModel: WebViewViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(result: ApiResult<EmailLoginResponse>) {
        (LoginEventCollector(viewModel, null) as suspend (Any?) -> Any?)(result)
    }
}
