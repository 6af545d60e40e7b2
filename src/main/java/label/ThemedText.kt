package label

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme

/** The text in the label theme's style ([components.ThemedText]). */
@Composable
fun ThemedText(modifier: Modifier = Modifier, text: String, theme: LabelTheme?) = components.ThemedText(modifier, text, theme)

/** The hex colour as an ARGB int, or [default] when it is null or does not parse. */
fun parseColorOrDefault(default: Int, color: String?): Int = common.parseColorOrDefault(default, color)
