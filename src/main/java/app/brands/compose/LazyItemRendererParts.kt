package app.brands.compose

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import pricing.VennConfig

// The members that the lowered brand rows call under another build's names.

/** The store config in force. */
internal fun VennConfig.activeConfig(): InfoConfig = infoConfig

/** A label style from its text style ([font]) and padding. */
internal fun LabelTheme(font: TextStyle, padding: Padding): LabelTheme = LabelTheme(textStyle = font, padding = padding)

/** The list separator in the theme's style, as the lowered address rows call it on the separators' holder. */
internal fun app.separator.Separators.Separator(
    modifier: androidx.compose.ui.Modifier?, theme: com.dorravex.model.theme.base.ListSeparatorTheme?,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = views.ListSeparatorView.Separator(modifier, theme, composer, changed, defaults)
