package app.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.navbar.NavigationBarTheme
import pricing.ButtonLinker

/**
 * [NavigationBarLayout] in source form, as the variation bar calls it: the navigation slot at the start (its content,
 * else its icon), then [content]; each slot takes the row scope, the composer and the flags.
 */
@Composable
fun NavigationBarLayout(
    modifier: Modifier,
    theme: NavigationBarTheme?,
    linker: ButtonLinker,
    navigationContent: ComposableLambda?,
    navigationIcon: ComposableLambda?,
    content: ComposableLambda,
) = NavigationBarLayout(modifier, theme, linker, true, null, navigationContent ?: navigationIcon, null, content, currentComposer, 0, 0)
