package app.ui.utils2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import androidx.compose.runtime.internal.ComposableLambda

/** UiUtils.LabelledContainer as a top-level call (app.orders.screen.ScreenLambda kind 2). */
@Suppress("UNCHECKED_CAST")
fun LabelledContainer(modifier: Modifier, list: List<*>, content: ComposableLambda, labelContent: ComposableLambda, composer: Composer, changed: Int) =
    UiUtils.LabelledContainer(modifier, list as List<LabelTheme>?, content, labelContent, composer, changed)
