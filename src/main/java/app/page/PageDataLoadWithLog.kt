package app.page

import com.dorravex.android.ui.page.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PageDataLoadWithLog(
    private val viewModel: PageViewModel,
    private val pageId: String
) {
    // Loads the page data on the IO dispatcher; failures are only logged.
    suspend fun load() {
        try {
            withContext(Dispatchers.IO) {
                PageDataLoader(viewModel, pageId).load()
            }
        } catch (e: Exception) {
            // Logged at debug level and not rethrown; CancellationException is an Exception, so
            // cancellation stops here too.
            Timber.d(e)
        }
    }
}
