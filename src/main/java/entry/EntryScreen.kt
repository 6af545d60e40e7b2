package entry

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import runtime.callComposable
import styles.EntryStyle

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object EntryScreen {
    /**
     * An entry page: its [header] slot, title and body in the style's looks, and the button ([onAction]).
     */
    @JvmStatic
    fun content(
        modifier: Modifier, state: EntryState, style: EntryStyle, header: A0.g_2, onAction: EntryAction,
        onFirst: EntryCallback, onSecond: EntryCallback, onThird: EntryCallback, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            (header as Function2<Composer, Int, Unit>)(currentComposer, 0)
            ThemedText(Modifier, state.title, style.title)
            state.body?.let { ThemedText(Modifier, it, style.body) }
            TextBlock(Modifier, state.buttonText.orEmpty(), style.button, onAction, true)
        }
    }
}
