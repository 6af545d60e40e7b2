package startscreen

import androidx.compose.runtime.Composer
import androidx.media3.datasource.cache.CacheDataSource
import app.actions.StartScreenLambda
import app.ui.support2.StartScreen
import com.dorravex.model.theme.startscreen.StartScreenTheme
import runtime.callComposable

/**
 * The start screen in the compiled form the lowered hubs call: its four actions (back, guest, login, sign up)
 * are the start fragment's, whose view model also takes the item taps.
 */
object StartScreenKt {
    @JvmStatic
    fun StartScreen(
        items: List<Any?>,
        theme: StartScreenTheme,
        bundleProvider: CacheDataSource.Factory,
        onBackClicked: StartScreenLambda,
        onGuestClicked: StartScreenLambda,
        onLoginClicked: StartScreenLambda,
        onSignupClicked: StartScreenLambda,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        StartScreen(items, theme, bundleProvider, onBackClicked.owner.viewModel::onItemClicked, { onBackClicked() },
            { onGuestClicked() }, { onLoginClicked() }, { onSignupClicked() })
    }
}
