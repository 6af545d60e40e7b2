package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import k0.Lowered
import modifiers.themePadding

/** Padding and aspect-ratio modifiers, with sizes in dp as plain floats. */
object a_2 {
    private val paddingHV = Lowered("androidx.compose.foundation.layout.PaddingKt", "padding-VpY3zN4\$default")
    private val paddingEach = Lowered("androidx.compose.foundation.layout.PaddingKt", "padding-qDBjuR0\$default")

    /** aspectRatio(ratio, matchHeightConstraintsFirst). */
    @JvmStatic
    fun c(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** calculateEndPadding(layoutDirection), in dp. */
    @JvmStatic
    fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** calculateStartPadding(layoutDirection), in dp. */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /**
     * height(intrinsicSize), the enum as the shrunk code passes it (its ordinal + 1: 1 = Min,
     * 2 = Max).
     */
    @JvmStatic
    fun f(modifier: Modifier, intrinsicSize: Int): Modifier =
        modifier.height(if (intrinsicSize == 2) IntrinsicSize.Max else IntrinsicSize.Min)

    /** padding(paddingValues). */
    @JvmStatic
    fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all). */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical), the sides flagged in defaults left at 0. */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingHV(modifier, horizontal, vertical, defaults, null) as Modifier

    /** padding(start, top, end, bottom), the sides flagged in defaults left at 0. */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        paddingEach(modifier, start, top, end, bottom, defaults, null) as Modifier

    /** The theme's padding (modifiers.themePadding); a null padding adds none. */
    @JvmStatic
    fun j(modifier: Modifier, padding: com.dorravex.model.theme.base.Padding?): Modifier = modifier.themePadding(padding)
}
