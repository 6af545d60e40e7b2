/*
 * Builds the start screen as a full-screen box that stacks, in drawing order, a scrolling list of
 * items, an optional back image at the top end, an optional full-screen video, and a
 * call-to-action panel at the bottom centre. Because a box draws later children on top, the video
 * covers the list and the back image whenever one is set. The panel is drawn last, so it stays on
 * top of the video. All text and buttons come from the theme, and a null theme leaves only the
 * list and possibly the back image.
 */
package app.ui.support2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.startscreen.StartScreenImage
import app.ui.support.LabelText as ThemedLabel
import com.dorravex.model.theme.startscreen.ButtonAxis
import com.dorravex.model.theme.startscreen.StartScreenTheme
import common.VideoPlayer
import locals.LocalAppConfig
import androidx.media3.datasource.cache.CacheDataSource
import startscreen.StartScreenItem

// The start screen (moved out of the merged UiHelpers.kt; ScreenSection draws it for StartFragment).
@Composable
fun StartScreen(
    items: List<Any?>,
    theme: StartScreenTheme?,
    media3Cache: CacheDataSource.Factory,
    onItemClicked: (StartScreenImage) -> Unit,
    onBackClicked: () -> Unit,
    onGuestClicked: () -> Unit,
    onLoginClicked: () -> Unit,
    onSignupClicked: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Items have no keys, so the list tracks them by position. Each entry can be of any type,
        // and StartScreenItem decides how it is drawn.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = rememberLazyListState()
        ) {
            items(items) { item ->
                StartScreenItem(item, onItemClicked)
            }
        }

        // The back control appears only when an account is not required, so a start screen
        // that demands one offers no way back.
        if (!LocalAppConfig.current.accountRequired) {
            // A null contentDescription leaves this image without an accessibility label.
            Image(
                painter = painterResource(2131231816),
                contentDescription = null,
                modifier = io.sentry.config.a_2.M(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                ) { onBackClicked() }
            )
        }

        // With a null theme or no video set, nothing is drawn here and the list stays visible.
        val video = theme?.video
        if (video != null) {
            // The video always autoplays muted, and a null url is passed as "".
            VideoPlayer(
                modifier = Modifier.fillMaxSize(),
                url = video.url ?: "",
                shouldLoop = video.shouldLoop,
                autoPlay = true,
                isMuted = true,
                media3Cache = media3Cache,
                placeholder = null,
                onReady = {},
                onError = {}
            )
        }

        // The box's bottom-centre alignment pins this panel to the bottom of the screen. It has 16
        // dp of inner padding and a 40 dp gap between the text block and the buttons.
        Column(
            modifier = android.support.v4.media.session.b_2.o(
                Modifier,
                theme?.ctaBackgroundColor,
                RectangleShape
            )
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and description are each skipped when null, and each shows an empty string
            // when its text is null.
            Column(modifier = Modifier.fillMaxWidth()) {
                val titleLabel = theme?.titleLabel
                if (titleLabel != null) {
                    ThemedLabel(text = titleLabel.text ?: "", theme = titleLabel)
                }
                val descriptionLabel = theme?.descriptionLabel
                if (descriptionLabel != null) {
                    ThemedLabel(text = descriptionLabel.text ?: "", theme = descriptionLabel)
                }
            }

            // A null or unlisted axis renders no buttons. In the horizontal row the
            // present buttons share the width equally, in the order login, sign-up, guest.
            when (theme?.buttonAxis) {
                // Each present button takes weight 1. With all three buttons present, each gets a
                // third of the width left after the two 16 dp gaps; a missing theme drops that
                // button and the others share its space.
                ButtonAxis.HORIZONTAL -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        LoginButton(Modifier.weight(1f, true), theme?.loginButton, onLoginClicked)
                        SignUpButton(Modifier.weight(1f, true), theme?.signUpButton, onSignupClicked)
                        GuestButton(Modifier.weight(1f, true), theme?.guestButton, onGuestClicked)
                    }
                }
                // The buttons are stacked with 16 dp between them, and each fills the width
                // because of its own fillMaxWidth.
                ButtonAxis.VERTICAL -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        LoginButton(Modifier, theme?.loginButton, onLoginClicked)
                        SignUpButton(Modifier, theme?.signUpButton, onSignupClicked)
                        GuestButton(Modifier, theme?.guestButton, onGuestClicked)
                    }
                }
                else -> {}
            }
        }
    }
}
