package listingui

import actions.Action
import actions.SelectionAction
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import handlers.ActionHandler
import listing.ListingState
import runtime.callComposable
import shared.AppSettings
import shared.ListOptions

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object ListingScreen {
    /**
     * A listing: its title (the header row, shown when [options] say so, runs [onHeader]), then its [entries],
     * each handed to [onSelect] when tapped and to [onAction] with it; the chosen one can't be chosen again.
     */
    @JvmStatic
    fun content(
        modifier: Modifier, state: ListingState, onSelect: SelectionAction, onHeader: Action, entries: List<*>,
        onAction: ActionHandler, options: ListOptions, settings: AppSettings, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            if (options.showHeader) TextBlock(Modifier, state.title, null, onHeader, true)
            for (entry in entries) {
                TextBlock(Modifier, entry.toString(), null, {
                    onSelect(entry)
                    onAction(entry)
                }, entry != state.selected)
            }
        }
    }
}
