package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.webview.WebViewTheme
import components.ThemedText

/**
 * The web view screen's title (ScreenSectionLambda's kind 20, moved out): [receiver] the title the screen was
 * opened with, else [callback] the page's own title; [state] the web view theme.
 */
@Composable
fun WebViewTitle(receiver: Any?, state: Any?, callback: Any?) {
        @Suppress("UNCHECKED_CAST")
        val text = (receiver as String?) ?: (callback as State<String>).value
        ThemedText(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            theme = (state as WebViewTheme?)?.navigationBar?.title ?: LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = TextStyle("bold", 12, "#000000"),
            ),
        )
}
