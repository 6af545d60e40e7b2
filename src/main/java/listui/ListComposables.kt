package listui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import runtime.callComposable
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import listcallbacks.ListItemHandler

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object ListComposables {
    /** The items as rows in the label theme, each handed to the handler when tapped. */
    @JvmStatic
    fun ThemedList(modifier: Modifier, state: Any?, items: List<*>, listTheme: ListTheme, handler: ListItemHandler, labelTheme: LabelTheme, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(modifier) {
                for (item in items) TextBlock(Modifier, item.toString(), labelTheme, { handler.onItem(item) }, true)
            }
        }
}
