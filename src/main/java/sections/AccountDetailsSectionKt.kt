@file:JvmName("AccountDetailsSectionKt")

package sections

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import runtime.callComposable

/** The screen node's divider (a material Divider with its defaults), in lowered form as ScreenContent calls it. */
fun composeChild(composer: Composer, changed: Int) = callComposable(composer, changed) { Divider() }
