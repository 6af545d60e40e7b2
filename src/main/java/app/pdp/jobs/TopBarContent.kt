/*
 * Adds an empty spacer weighted 1 that takes the row's leftover width, pushing siblings apart.
 */
package app.pdp.jobs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RowScope.TopBarContent() {
    Spacer(modifier = Modifier.weight(1f))
}
