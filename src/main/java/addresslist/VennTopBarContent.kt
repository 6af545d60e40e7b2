package addresslist

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

/**
 * Fills the top bar slot but renders nothing.
 */
@Composable
fun RowScope.VennTopBarContent() {
    // no top bar actions
}
