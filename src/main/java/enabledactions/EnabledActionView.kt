package enabledactions

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import flagviews.FlagIcon
import runtime.callComposable

/**
 * app.ui.home.WrappedComposable's last variant in the lowered form it calls: an icon button, enabled while [enabled]
 * is set, whose tap runs [action]; its icon is the flag icon (flagviews.FlagView's drawing).
 */
fun EnabledActionView(enabled: Boolean, action: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        IconButton(onClick = action, enabled = enabled) { FlagIcon(enabled, null) }
    }
