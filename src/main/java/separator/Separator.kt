package separator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.ListSeparatorTheme
import views.ListSeparatorView

/** A list's separator line drawn from its theme (views.ListSeparatorView); without a theme nothing is drawn. */
@Composable
fun Separator(modifier: Modifier = Modifier, theme: ListSeparatorTheme?) = ListSeparatorView.render(modifier, theme)
