package separators

import androidx.compose.runtime.Composable
import com.dorravex.model.theme.base.ListSeparatorTheme
import discover.cell.ListSeparatorView

/** A list's themed separator line under the name UiHelpersKt imports. */
@Composable
fun ListSeparator(theme: ListSeparatorTheme) = ListSeparatorView(theme)
