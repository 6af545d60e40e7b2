package app.otp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Leaves the trailing slot of the top bar empty.
 */
internal val VennTopBarLambda: @Composable RowScope.() -> Unit = {
    // Empty composable for top bar slot
}
