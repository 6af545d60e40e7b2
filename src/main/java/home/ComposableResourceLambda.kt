/*
 * Produces composable content chosen by kind: kinds 0 and 2 to 6 and the default each call a
 * parameterless composable with derived change flags, while kind 1 returns the label text for a
 * text editing menu action. The same action integer is read as change flags in those branches and
 * as a menu item selector in kind 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import app.ui.common.PlaceholderContent
import app.ui.components.MoodLegend
import app.ui.components.SectionDividers
import app.ui.components.TreatmentSelector
import app.ui.components.WeekdayHeader
import app.ui.utils.EmptyState
import app.ui.utils.stringResource

/**
 * Composable content lambdas selected by kind; kind 1 resolves a text context menu label.
 */
class ComposableResourceLambda(private val action: Int, private val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(composer: Any?, int: Any?): Any = when (kind) {
        0 -> {
    val `$changed` = updateChangedFlags(action or 1)
DefaultButton(
    composer = composer as Composer,
    `$changed` = `$changed`
)
}
 1 -> {
    // Kind 1 needs a ComposerImpl, not just any Composer; the string lookup is wrapped in a
    // replace group with a fixed key so it has its own slot in the composition.
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceGroup(-1451087197)
    // Actions 1 to 4 map to the platform's cut, copy, paste and select-all strings; any other
    // value throws NullPointerException.
    val resId = when (action) {
        1 -> android.R.string.cut
        2 -> android.R.string.copy
        3 -> android.R.string.paste
        4 -> android.R.string.selectAll
        else -> {
            throw NullPointerException()
        }
    }
    // The resolved text is the value this branch returns, which is why invoke returns Any rather
    // than Unit.
    val text = stringResource(composerImpl, resId)
    composerImpl.endReplaceGroup()
    text
}
 2 -> {
    val `$changed` = updateChangedFlags(action or 1)
EmptyState(
    composer = composer as Composer,
    `$changed` = `$changed`
)
}
 3 -> {
    val `$changed` = updateChangedFlags(action or 1)
WeekdayHeader(
    composer = composer as Composer,
    `$changed` = `$changed`
)
}
 4 -> {
    val `$changed` = updateChangedFlags(action or 1)
SectionDividers(
    composer = composer as Composer,
    `$changed` = `$changed`
)
}
 5 -> {
    val `$changed` = updateChangedFlags(action or 1)
MoodLegend(
    composer = composer as Composer,
    `$changed` = `$changed`
)
}
 6 -> {
    val `$changed` = updateChangedFlags(action or 1)
TreatmentSelector(
    composer = composer as Composer,
    `$changed` = `$changed`
)
}
 else -> {
    val `$changed` = updateChangedFlags(action or 1)
PlaceholderContent(
    composer = composer as Composer,
    `$changed` = `$changed`
)
}
 
    }
}
