/*
 * A brands list letter header, called as a composable lambda whose second and third arguments are
 * the composer and the changed flags. It takes the label style from the brands theme, or builds a
 * fallback from the theme config, and then draws the letter with LabelText.
 */
package app.brands.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.brands.BrandsTheme
import kotlin.math.roundToInt

/**
 * A letter section's header item of the brands list: the letter, full width, in the theme's list header style,
 * else in the theme config's brand row style (padding 8,16,8,16, size 14, upper case), bold.
 */
class LetterHeader(
    @JvmField val letter: Char,
    @JvmField val theme: BrandsTheme?,
    @JvmField val themeConfig: ThemeConfig,
) : Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(l1: Any?, l2: Any?, l3: Any?): Any? {
        val composer = l2 as Composer
        val changed = (l3 as Number).toInt()
        // When the changed flags show nothing new and the composer is skipping, the group is
        // skipped and the last output stays.
        if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
            // copy(text = null) drops any text set in the header theme, so the letter is what
            // shows. Each fallback value applies only where its config field is null, and a font
            // size of 13.6 rounds to 14.
            val style = theme?.brandsList?.header?.copy(text = null) ?: LabelTheme(
                textStyle = TextStyle(
                    "bold",
                    themeConfig.brandSectionItemFontSize?.roundToInt() ?: 14,
                    themeConfig.brandSectionItemColor?.color,
                    themeConfig.brandSectionItemCapitalised ?: true,
                ),
                padding = Padding(8, 16, 8, 16),
            )
            // The trailing integers are passed as LabelText's changed and default flags.
            LabelText(
                Modifier.fillMaxWidth(), null, 0, 0, letter.toString(), style, null, null, null, null, 0, null,
                false, null, composer, 262150, 0, 16334
            )
        }
        // Returns Unit, because Function3 requires a result.
        return Unit
    }
}
