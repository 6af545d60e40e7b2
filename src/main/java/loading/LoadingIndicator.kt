package loading

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import common.parseColorOrDefault
import locals.LocalThemeConfig

/** The spinning progress indicator, in the theme's loading colour unless another is given. */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: String = LocalThemeConfig.current.loadingIndicatorColor.color
) {
    CircularProgressIndicator(modifier = modifier, color = Color(parseColorOrDefault(-16777216, color)))
}
