package forgotPassword

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Composable extension on RowScope whose body is empty, so it adds nothing.
 */
internal object VennTopBarContent {
    @Composable
    fun RowScope.Content() {
    }
}
