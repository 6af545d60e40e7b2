package accountdetails

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import E0.u_2

/** A thin divider line in a packed colour (as the lowered code holds colours). */
@Composable
fun SectionDivider(modifier: Modifier = Modifier, dividerColor: Long) {
    Divider(modifier = modifier, color = u_2(dividerColor))
}
