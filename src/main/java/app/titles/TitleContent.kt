/*
 * Draws the brands list header inside a three-argument composable lambda, where the second
 * argument is the Composer and the third the changed flags. It either skips the group or renders
 * the captured theme's header text through LabelText.
 */
package app.titles

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.theme.brands.BrandsTheme
import kotlin.jvm.internal.Lambda

/**
 * The brands list's title item (kind 3, moved out of app.ui.composables.ComposeLambda): the theme's
 * list header text, full width, in the header's label style.
 */
class TitleContent(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(
        l1: Any?,
        l2: Any?,
        l3: Any?
    ): Any? {
            val composer = l2 as Composer
            val changed = (l3 as Number).toInt()
            // Skips only when the masked bits (0x51) equal 16 and the composer is skipping. For
            // example, changed = 16 skips, while changed = 17 gives 17 and redraws.
            if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
                val modifier = Modifier.fillMaxWidth(1.0f)
                // A null theme or a missing header gives empty text and a null style.
                val brandsTheme = captured as BrandsTheme?
                val text = brandsTheme?.brandsList?.header?.text ?: ""
                LabelText(
                    modifier, null, 0, 0, text, brandsTheme?.brandsList?.header, null, null, null, null, 0, null,
                    false, null, composer, 262150, 0, 16334
                )
            }
            return Unit
    }
}
