package shared

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import pricing.VennSharedPreferences
import pushprompt.PushPrompt
import runtime.callComposable

/** The push permission prompt of a store with a login redirect (ScreenLambda kind 27), lowered. */
fun LoginRedirectNotificationsScreen(
    theme: NotificationsTheme?, preferences: VennSharedPreferences, onNavigate: () -> Unit, composer: Composer, changed: Int,
) = callComposable(composer, changed) { PushPrompt(theme, preferences, onNavigate) }

/**
 * The width, in dp, of a product cell in a recommendations row of [height] dp: the row's height less its
 * padding above and below, over the cell theme's image height multiplier (an image is as tall as its width times it).
 */
fun productCellHeight(theme: ProductCellTheme?, height: Int, padding: Int): Float {
    val imageHeight = height - 2 * padding
    return imageHeight / (theme?.heightMultiplier ?: 1f)
}
