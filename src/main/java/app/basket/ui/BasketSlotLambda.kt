/*
 * Holds seven slot bodies in one class, picked by the constructor's kind and shared through the
 * companion constants. Kinds 0 and 1 return a modifier, either unchanged or passed through a_2.n.
 * Kind 2 shows a loading indicator coloured from ThemeLocals.LocalThemeConfig, and kind 3 shows
 * the remove-circle drawable sized within a row. Kind 4 draws nothing, and kinds 5 and 6 show the
 * literal texts Accept and Decline. Arguments are cast by position, so a caller must pass the
 * scope and composer types that each kind expects.
 */
package app.basket.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.q3_2
import com.dorravex.android.R
import com.dorravex.model.config.ThemeConfig
import k0.p_2
import loading.LoadingIndicators
import theme.ThemeLocals
import k0.*
import N.*
import x0.*
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope

// Shared slot bodies for the basket composables, selected by kind.
class BasketSlotLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Any kind outside 0 to 5 falls into the else branch and shows Decline, not only the 6
        // used by DECLINE_BUTTON.
        return when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                // Kinds 0 to 2 cast p2 to p_2 rather than Composer and never read p3.
                val composer = p2 as p_2
                composer.V(130883522)
                composer.p(false)
                // The modifier is returned as received. The V and p(false) calls around it add
                // nothing to it.
                modifier
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as p_2
                composer.V(1194072131)
                val padded = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                composer.p(false)
                padded
            }
            2 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as p_2
                val themeConfig = composer.k(ThemeLocals.LocalThemeConfig)
                // The colour comes from the theme config local read just above, so the indicator
                // follows whichever theme is provided where the slot runs.
                LoadingIndicators.LoadingIndicator(null, themeConfig.loadingIndicatorColor.color, composer, 0, 1)
                Unit
            }
            3 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the 0xe bits of changed are clear, 4 or 2 is ORed in depending on
                // composer.f(rowScope). When dirty masked with 0x5b equals 18 and composer.C() is
                // true, only composer.P() runs.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(rowScope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.C()) {
                    composer.P()
                } else {
                    // rowScope.b receives Modifier.a, 1.0f and true, and the result becomes the
                    // modifier for the icon.
                    val modifier = rowScope.b(Modifier.a, 1.0f, true)
                    M5.i_2.c(y.a_2.L(R.drawable.ic_remove_circle_24, composer, 6), null, modifier, null, null, 0.0f, null, composer, 56, 120)
                }
                Unit
            }
            4 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Kind 4 never draws anything. At most it calls composerImpl.P(), when changed
                // masked with 0x51 equals 16 and C() is true.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer
                    if (composerImpl.C()) {
                        composerImpl.P()
                    }
                }
                Unit
            }
            5 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The label is a fixed English literal, whereas kind 3 loads its icon from
                    // R.drawable.
                    q3_2.b("Accept", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                Unit
            }
            else -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.C()) {
                    composer.P()
                } else {
                    q3_2.b("Decline", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val IDENTITY_MODIFIER: BasketSlotLambda = BasketSlotLambda(0)

        @JvmField
        val PADDING_MODIFIER: BasketSlotLambda = BasketSlotLambda(1)

        @JvmField
        val LOADING_INDICATOR: BasketSlotLambda = BasketSlotLambda(2)

        @JvmField
        val ICON_BUTTON_CONTENT: BasketSlotLambda = BasketSlotLambda(3)

        /**
         * This constant's body is kind 4, which renders nothing.
         */
        @JvmField
        val REVEAL_SWIPE_CONTENT: BasketSlotLambda = BasketSlotLambda(4)

        @JvmField
        val ACCEPT_BUTTON: BasketSlotLambda = BasketSlotLambda(5)

        @JvmField
        val DECLINE_BUTTON: BasketSlotLambda = BasketSlotLambda(6)
    }
}
