package empty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.EmptyStateTheme
import pricing.ButtonLinker

/** The empty-state view (app.ui4's) in source form: the theme's image, [message] and buttons, which open their links. */
@Composable
fun EmptyStateView(modifier: Modifier, theme: EmptyStateTheme?, message: String, buttonLinker: ButtonLinker) =
    app.ui4.emptyState(modifier, theme, message, buttonLinker, null, currentComposer, 0, 0)
