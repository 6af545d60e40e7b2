package flagviews

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import homepage.HomepageCallback
import runtime.callComposable

/*
 * The flag views that app.ui.home.WrappedComposable restarts, in the lowered form it calls (arguments, composer,
 * changed flags). No file shows their drawing: each is a home-bar icon of the shape of the bar's buttons (a flag and
 * a tap), a plain round placeholder, dark while the flag is set and grey while not, that runs its action on a tap.
 */

@Composable
internal fun FlagIcon(flag: Boolean, onClick: (() -> Unit)?) = Box(
    Modifier.size(24.dp)
        .background(if (flag) Color(0xFF212121) else Color(0xFF9E9E9E), CircleShape)
        .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
)

/** A flag icon whose tap runs [action]. */
fun FlagView(flag: Boolean, action: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) { FlagIcon(flag, action) }

/** A flag icon whose tap runs the home screen's [callback]. */
fun CallbackFlagView(flag: Boolean, callback: HomepageCallback, composer: Composer, changed: Int) =
    callComposable(composer, changed) { FlagIcon(flag, callback) }
