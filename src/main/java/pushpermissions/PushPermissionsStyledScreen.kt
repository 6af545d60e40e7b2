package pushpermissions

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.notifaction.NotificationsTheme
import pricing.VennSharedPreferences
import pushprompt.PushPrompt
import runtime.callComposable

/** The push permission prompt in the store's color style (ScreenLambda kind 27), lowered. */
fun PushPermissionsStyledScreen(
    theme: NotificationsTheme?, preferences: VennSharedPreferences, onNavigate: () -> Unit, composer: Composer, changed: Int,
) = callComposable(composer, changed) { PushPrompt(theme, preferences, onNavigate) }
