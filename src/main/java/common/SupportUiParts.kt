package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme

/** A button's image as its image theme gives it (its url), nothing without one. */
@Composable
fun ThemedImage(image: ImageTheme?) = images.ThemedImage(Modifier, image?.url, image)

/** A label in its theme, clickable when [onClick] is given. */
@Composable
fun ThemedText(modifier: Modifier, text: String, theme: LabelTheme?, onClick: (() -> Unit)?) =
    components.TextBlock(modifier, text, theme, onClick, true)
