package stateviews

import androidx.compose.runtime.Composer
import flagviews.FlagIcon
import runtime.callComposable
import viewstate.ViewStateHolder

/**
 * app.ui.home.WrappedComposable's variant 3 in the lowered form it calls: the flag icon (flagviews.FlagView's
 * drawing) for [flag]; no file shows what it draws of the holder, so it draws nothing of it and takes no tap.
 */
@Suppress("UNUSED_PARAMETER")
fun StateFlagView(holder: ViewStateHolder, flag: Boolean, composer: Composer, changed: Int) =
    callComposable(composer, changed) { FlagIcon(flag, null) }
