/*
 * Draws the notifications onboarding page from an optional theme. A full-screen box holds the
 * background colour and an optional cropped background image, then a centred, padded column with
 * the image, header, body and allow button. Any theme part may be null. Missing image, header and
 * body are skipped, but the button is always shown and runs onAllowClick.
 */
package onboarding.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorravex.model.theme.notifaction.NotificationsTheme
import common.parseColorOrDefault
import components.TextBlock
import components.ThemedText

/**
 * The notifications step's page as its theme draws it: background colour or image, image, header,
 * body and the allow button, which runs [onAllowClick].
 */
@Composable
fun NotificationScreen(notificationsTheme: NotificationsTheme?, onAllowClick: () -> Unit) {
    // With no backgroundColor the page is white; otherwise the colour string goes through
    // parseColorOrDefault with -1 as its fallback.
    val background = notificationsTheme?.backgroundColor?.let { Color(parseColorOrDefault(-1, it.color)) } ?: Color.White
    Box(Modifier.fillMaxSize().background(background)) {
        // This is drawn before the column inside the Box, so the content paints over it. Crop
        // fills the screen without distorting the image.
        notificationsTheme?.backgroundImage?.url?.let {
            AsyncImage(model = it, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            notificationsTheme?.image?.url?.let {
                AsyncImage(model = it, contentDescription = null, modifier = Modifier.padding(bottom = 24.dp))
            }
            // A present header or body with null text still shows, with an empty string.
            notificationsTheme?.headerText?.let { ThemedText(Modifier.fillMaxWidth(), it.text ?: "", it) }
            notificationsTheme?.bodyText?.let { ThemedText(Modifier.fillMaxWidth().padding(top = 8.dp), it.text ?: "", it) }
            val allow = notificationsTheme?.allowButton
            // With no allowButton theme, the button still appears, with empty text and default
            // styling.
            TextBlock(Modifier.fillMaxWidth().padding(top = 24.dp), allow?.text ?: "", allow, onAllowClick, true)
        }
    }
}
