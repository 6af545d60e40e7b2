package app.filter.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.callComposable

/** Spacer as lowered code calls it, with the composer and change flags. */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) =
    callComposable(composer, changed) { androidx.compose.foundation.layout.Spacer(modifier) }
