/*
 * Builds Modifiers from one VSingleGalveNor selector for three Compose lambdas chosen by
 * caseIndex. Case 0 applies the selector's background color, case 1 a width from minButtonWidth,
 * and any other index a spacing from cellSpacing or padding. Each helper brackets its work between
 * composer.V with its own fixed key and p(false), then returns the new Modifier.
 */
package app.variants

import s1.a

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.vlayout.VSingleGalveNor
import k0.*
import androidx.compose.ui.unit.Dp

internal class SelectorModifierLambda(
    private val selector: VSingleGalveNor,
    private val caseIndex: Int
) : kotlin.jvm.internal.Lambda<kotlin.Any>(3),
    kotlin.jvm.functions.Function3<kotlin.Any, kotlin.Any, kotlin.Any, kotlin.Any> {
    override fun invoke(
        p1: kotlin.Any,
        p2: kotlin.Any,
        p3: kotlin.Any
    ): kotlin.Any = when (caseIndex) {
    	0 -> {
    		applyBackgroundColor(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
    	}
    	1 -> {
    		applyMinButtonWidth(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
    	}
    	else -> {
    		applyCellSpacing(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
    	}
    }

    private fun applyBackgroundColor(
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ): Modifier {
        val p = composer
        p.V(708908509)

        val backgroundColorConfig = selector.backgroundColor
        // A null backgroundColor is passed on as a null color rather than skipped.
        val newModifier = android.support.v4.media.session.b_2.o(
            modifier,
            backgroundColorConfig?.color,
            E0.P_2.a
        )

        p.p(false)
        return newModifier
    }

    private fun applyCellSpacing(
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ): Modifier {
        val p = composer
        p.V((-1180849311))

        val cellSpacing = selector.cellSpacing
        val defaultPadding = selector.padding
        // cellSpacing takes priority over padding, and 5 is used when both are null. For example,
        // a null cellSpacing with padding 8 gives 8f.
        val spacing = cellSpacing ?: defaultPadding ?: 5

        val modifierWithPadding = androidx.compose.foundation.layout.a_2.l(
            modifier,
            spacing.toFloat(),
            0.0f,
            2
        )

        p.p(false)
        return modifierWithPadding
    }

    private fun applyMinButtonWidth(
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ): Modifier {
        val p = composer
        p.V((89716879))

        val minButtonWidth = selector.minButtonWidth
        val minButtonWidthDimension = minButtonWidth?.let { Dp(it) }
        // minButtonWidth must be non-null here, because a null value reaches !! and throws
        // NullPointerException. Otherwise, the a field of the Dp built from it is passed to c_2.s.
        val width = minButtonWidthDimension!!.a
        val resultModifier = androidx.compose.foundation.layout.c_2.s(modifier, width, 0.0f, 2)

        p.p(false)
        return resultModifier
    }
}
