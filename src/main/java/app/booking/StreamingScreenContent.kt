/*
 * Composable body of the streaming screen: a black full-size box, padded by the scaffold, that
 * shows the podcast theme's video background as HTML in a WebView when one is configured, with a
 * play icon anchored at the bottom centre. The theme is looked up again from the fragment's
 * vennConfig on every composition.
 */
package app.booking

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import io.sentry.config.a_2

class StreamingScreenContent(private val fragment: StreamingFragment) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // vennConfig is lateinit, so reading it before the fragment was injected throws.
        val config = fragment.vennConfig
        val podcastTheme =
            VennStyles.getTheme(
                config.themeConfig().podcastTheme,
                config.appConfig(),
                ScreenConfigurations.Podcast
            ).theme
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape).padding(padding)
        ) {
            podcastTheme?.videoBackground?.let { video ->
                val factory =
                    remember(video) {
                        { ctx: android.content.Context ->
                            val web = WebView(ctx)
                            // Setting a plain WebViewClient makes link loads stay inside this
                            // WebView.
                            web.webViewClient = WebViewClient()
                            // The video value is loaded as inline HTML markup, not fetched as a
                            // URL.
                            web.loadData(video, "text/html", "utf-8")
                            web.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                            web.visibility = View.VISIBLE
                            web
                        }
                    }
                AndroidView(factory = factory)
            }
            val iconId = R.drawable.ic_play
            // Padding comes before size in the chain, so the 48dp icon sits inside a 48dp margin
            // from the box edges.
            Image(
                painterResource(iconId),
                "",
                modifier =
                    a_2.M(Modifier) {
                    }
                        .padding(48.dp)
                        .size(48.dp)
                        .align(Alignment.BottomCenter)
            )
        }
    }

}
