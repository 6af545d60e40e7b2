package app.auth

import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.deeplink.ScreenNavigator
import app.webview.BackHandlerAction
import com.dorravex.model.theme.webview.WebViewTheme
import common.parseColorOrDefault
import io.sentry.config.M

/**
 * Close icon of the web view, tinted with the navigation bar title color (ComposeScreenLambda's kind 20, moved
 * out): [slot1] the web view theme, [slot2] the router, [slot3] whether the page can go back, [slot4] the web view.
 * A tap goes back in the page, else closes the screen.
 */
@Composable
fun WebViewCloseIcon(slot1: Any?, slot2: Any?, slot3: Any?, slot4: Any?) {
        @Suppress("UNCHECKED_CAST")
        val modifier = Modifier.size(28.dp).M {
            BackHandlerAction(slot2 as ScreenNavigator, slot3 as MutableState<Boolean>, slot4 as MutableState<WebView?>, 1).invoke()
        }
        val painter = painterResource(2131231810)
        val theme = slot1 as WebViewTheme?
        val textColor = theme?.navigationBar?.title?.textStyle?.textColor
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
            colorFilter = ColorFilter.tint(Color(parseColorOrDefault(-16777216, textColor))),
        )
}
