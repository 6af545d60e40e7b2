package accountdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * One shared empty lambda, reused by every caller of actions.
 */
object TopBarContent {
    // The top bar shows no action items.
    val actions: @Composable RowScope.() -> Unit = {}
}
