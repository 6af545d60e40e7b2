package app.feature.pages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.page.ContentView
import app.page.PageFragment

/** A CMS page inside the store's theme: the page's content view over the content its view model loads. */
class BrandsControllerLambda(private val fragment: PageFragment) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(config: Any?, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            ContentView(fragment, fragment.viewModel.pageContentState.collectAsState().value)
        }
        @Suppress("UNCHECKED_CAST")
        runtime.callComposable(composer, 0, content)
    }
}
