/*
 * Draws the favourite brands' header card: its size, elevation, corner radius and background come
 * from the theme's list cell and colour, and its content is built from the theme.
 */
package app.support2

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.brands.BrameLorTheme
import H.L_2
import k0.p_2
import k0.*
import x0.*
import androidx.compose.ui.Modifier

/** The favourite brands' header card (moved out of the AppSupportUtils hub's companion, where it was FavouriteBrandCard). */
        fun FavouriteBrandCard(theme: BrameLorTheme?, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.X(-1621880184)
            val modifier = androidx.compose.foundation.layout.c_2.b(Modifier.a, 1.0f)
            // Any null from the theme down to the image width gives a width of 0f; elevation and
            // corner radius fall back to 0 the same way.
            val imageWidth = theme?.list?.cell?.image?.width?.toFloat() ?: 0f
            val sizedModifier = androidx.compose.foundation.layout.c_2.r(modifier, imageWidth)
            val elevation = theme?.list?.cell?.elevation?.toFloat() ?: 0f
            val cornerRadius = theme?.list?.cell?.borderStyle?.cornerRadius ?: 0
            val shape = V.i_2.b(cornerRadius)
            // With no theme colour, the background string is white hex.
            val backgroundColor = theme?.backgroundColor ?: "#FFFFFF"
            y5.a_2.a(
                sizedModifier, shape, E0.P_2.c(B.e_2.t(-16777216, backgroundColor)), 0L, null, elevation,
                s0.b_2.c(2020038763, Ad.f_2(theme, 7), composerImpl), composerImpl, 1572864, 24
            )
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = L_2(theme, changed, 2)
            }
        }
