/*
 * Serves several Compose lambdas that read one LabelTheme, chosen by caseIndex. Cases 0 and 1
 * apply the theme's border style to a Modifier. Cases 4 and 5 size a Modifier from the theme's
 * height or width. The remaining cases emit a LabelText for a lazy list item and return Unit.
 * Every invoke casts its three arguments to a receiver, the Composer and an Int of change flags.
 * Each Modifier helper brackets its work between composer.V with its own fixed key and p(false).
 */
package app.variants

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.border.BorderModifiers
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import k0.*

internal class LabelStyleLambda(private val theme: LabelTheme, private val caseIndex: Int) :
    kotlin.jvm.internal.Lambda<kotlin.Any>(3),
    kotlin.jvm.functions.Function3<kotlin.Any, kotlin.Any, kotlin.Any, kotlin.Any> {
    override fun invoke(
        p1: kotlin.Any,
        p2: kotlin.Any,
        p3: kotlin.Any
    ): kotlin.Any = when (caseIndex) {
    	// Cases 0 and 1 give the same Modifier and differ only in the key passed to V.
    	0 -> applyBorderStyle(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
    	1 -> applySecondaryBorderStyle(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
    	// Cases 2, 3 and every index above 5 run the same labelItem.
    	2 -> labelItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    	3 -> labelItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    	4 -> applyHeight(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
    	5 -> applyWidth(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
    	else -> labelItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
    }

    private fun applyBorderStyle(
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ): Modifier {
        val p = composer
        p.V((-702757091))

        val effectiveTheme = theme
        val borderStyle = effectiveTheme.borderStyle
        val mod = BorderModifiers.applyBorderStyle(modifier, borderStyle)
        val result = mod
        p.p(false)
        return result
    }

    private fun applySecondaryBorderStyle(
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ): Modifier {
        val p = composer
        p.V((-391366020))

        val effectiveTheme = theme
        val mod = BorderModifiers.applyBorderStyle(modifier, effectiveTheme.borderStyle)
        val result = mod
        p.p(false)
        return result
    }

    private fun labelItem(
        scope: LazyItemScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // When changed masked with 0x51 equals 0x10 and composer.C() is true, P() runs and no
        // label is emitted. For changed = 0x12, 0x12 and 0x51 is 0x10, so this path is taken
        // whenever C() holds.
        if (((changed and 0x51) == 0x10) && (composer.C())) {
            composer.P()
        } else {
            val labelText = theme.text
            // A null theme text is replaced by the empty string, so LabelText is still emitted.
            val combinedText = labelText ?: ""
            LabelText(
                null, null, 0, 0, combinedText, theme, null, null, null, null, 0, null, false,
                null, composer, 262144, 0, 16335
            )
        }
    }

    private fun applyHeight(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int): Modifier {
        val p = composer
        p.V((-1664091957))

        // A null size and a null height both take the fallback below. A height of 48 gives
        // c_2.f(modifier, 48f).
        val sizes = theme.size
        val height = sizes?.height
        // Without a configured height the plain Modifier is returned
        val updatedModifier = height?.let {
            androidx.compose.foundation.layout.c_2.f(modifier, it.toFloat())
        } ?: Modifier

        p.p(false)
        return updatedModifier
    }

    private fun applyWidth(
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ): Modifier {
        val p = composer
        p.V((-1986278542))

        // Works like applyHeight: a null size or a null width takes the fallback, and a width of
        // 200 gives c_2.r(modifier, 200f).
        val size = theme.size
        val width = size?.width
        // Without a configured width the plain Modifier is returned
        val modifier2 = width?.let {
            androidx.compose.foundation.layout.c_2.r(modifier, it.toFloat())
        } ?: Modifier
        p.p(false)
        return modifier2
    }
}
