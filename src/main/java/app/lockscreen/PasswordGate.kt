package app.ui.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.lockscreen.LockType
import app.lockscreen.StoreAccess
import app.lockscreen.ViewState
import app.media.layout.VideoViewFactory
import app.navbar.ThemedImageLabel
import app.ui.fragments.Router
import app.ui.support.LabelText
import com.dorravex.android.R
import com.dorravex.model.config.StorePasswordTheme
import pricing.VennSharedPreferences

// In package app.ui.utils (LockScreenContent's import), kept beside the lock screen until the UI batch
// lands: build/sources.txt takes app/ui/utils as a whole folder, and this needs the batch (Router).

/**
 * The lock screen of every style but the simple stripe: the theme's image or video behind its
 * title and body, then, while the store is waiting, the countdown and the notify-me or enter
 * button (by the state's storeAccess, as the simple stripe's button), and on the password page the
 * password field with its call to action. A matching password marks early access
 * ("isEarlyAccessSuccess", which LockStatusHandler reads) and opens the store. A null theme draws
 * nothing. checkLockStatus is only taken, as StorePasswordScreen takes it (the view model's
 * countdown refreshes the status itself).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PasswordGate(
    state: ViewState,
    router: Router,
    storage: VennSharedPreferences,
    theme: StorePasswordTheme?,
    checkPassword: (String) -> Boolean,
    checkLockStatus: () -> Unit,
    onEnterClicked: () -> Unit,
    registerPushNotification: () -> Unit,
) {
    if (theme == null) return
    var password by remember { mutableStateOf("") }
    Box(modifier = Modifier.fillMaxSize()) {
        val image = theme.image
        if (image != null) {
            ThemedImageLabel(
                modifier = Modifier.fillMaxSize(), url = image.url ?: "", theme = image,
                contentScale = ContentScale.FillBounds, onLoad = {},
            )
        }
        val video = theme.video
        if (video != null) {
            AndroidView(factory = VideoViewFactory(video, 0), modifier = Modifier.fillMaxSize())
        }
        Column(modifier = Modifier.align(Alignment.Center).padding(16.dp)) {
            LabelText(modifier = Modifier.fillMaxWidth(), text = theme.title?.text ?: "", theme = theme.title)
            LabelText(modifier = Modifier.fillMaxWidth(), text = theme.body?.text ?: "", theme = theme.body)
            when (state.lockType) {
                LockType.Waiting -> {
                    // The remaining seconds as days, hours, minutes and seconds, each value (unpadded)
                    // above its title.
                    val remaining = state.remainingTime
                    Row(modifier = Modifier.fillMaxWidth()) {
                        listOf(
                            R.string.days to remaining / 86400L,
                            R.string.hours to remaining % 86400L / 3600L,
                            R.string.minutes to remaining % 3600L / 60L,
                            R.string.seconds to remaining % 60L,
                        ).forEach { (title, value) ->
                            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                                LabelText(text = value.toString(), theme = theme.dateElement, textAlign = TextAlign.Center)
                                LabelText(text = stringResource(title), theme = theme.dateTitle, textAlign = TextAlign.Center)
                            }
                        }
                    }
                    val buttonTheme = when (state.storeAccess) {
                        StoreAccess.NotifyMe -> theme.notifyMe
                        StoreAccess.Enter -> theme.enter
                    }
                    LabelText(
                        modifier = Modifier.fillMaxWidth(), text = buttonTheme?.text ?: "", theme = buttonTheme,
                        onClick = {
                            when (state.storeAccess) {
                                StoreAccess.NotifyMe -> registerPushNotification()
                                StoreAccess.Enter -> onEnterClicked()
                            }
                        },
                    )
                }

                LockType.Password -> {
                    LabelText(
                        modifier = Modifier.fillMaxWidth(), text = theme.passwordTitle?.text ?: "",
                        theme = theme.passwordTitle,
                    )
                    OutlinedTextField(
                        value = password,
                        onValueChange = { password = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text(theme.passwordTextField?.text ?: "") },
                        singleLine = true,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    )
                    LabelText(
                        modifier = Modifier.fillMaxWidth(), text = theme.passwordCta?.text ?: "",
                        theme = theme.passwordCta,
                        onClick = {
                            if (checkPassword(password)) {
                                storage.preferences.edit().putBoolean("isEarlyAccessSuccess", true).apply()
                                router.openDeepLink(null, null)
                            }
                        },
                    )
                }
            }
        }
    }
}
