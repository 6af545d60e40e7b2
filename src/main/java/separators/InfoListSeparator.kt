package separators

import androidx.compose.runtime.Composable
import com.dorravex.model.theme.base.ListSeparatorTheme
import discover.cell.ListSeparatorView

/** The info bar's separator line: the list separator of [separator]. */
@Composable
fun InfoListSeparator(separator: ListSeparatorTheme) = ListSeparatorView(separator)
