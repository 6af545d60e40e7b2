package addresslist

import androidx.compose.runtime.Composable
import layout.TopBarScope

/**
 * Fills the top bar slot but renders nothing.
 */
@Composable
fun TopBarScope.VennTopBarContent() {
    // no top bar actions
}
