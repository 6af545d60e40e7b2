package account.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * A default top bar content that doesn't show anything
 */
object EmptyTopBarContent {
    
    /**
     * One lambda instance shared by every caller; invoking it draws nothing.
     */
    val instance: @Composable (RowScope.() -> Unit) = {}
}
