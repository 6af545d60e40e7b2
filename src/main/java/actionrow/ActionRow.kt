package actionrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import flagviews.FlagIcon
import homepage.HomepageCallback
import runtime.callComposable

/**
 * app.ui.home.WrappedComposable's variant 0 in the lowered form it calls: a full-width row ending in the flag icon
 * (flagviews.FlagView's drawing), whose tap runs the home screen's [callback].
 */
fun ActionRow(flag: Boolean, callback: HomepageCallback, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) {
            FlagIcon(flag, callback)
        }
    }
