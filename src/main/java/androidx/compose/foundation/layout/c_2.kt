package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import k0.Lowered

/** Size modifiers, with sizes in dp as plain floats. */
object c_2 {
    private val heightIn = Lowered("androidx.compose.foundation.layout.SizeKt", "heightIn-VpY3zN4\$default")
    private val widthIn = Lowered("androidx.compose.foundation.layout.SizeKt", "widthIn-VpY3zN4\$default")

    /** fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** height(height). */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** width(width). */
    @JvmStatic
    fun r(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** size(size). */
    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width, height). */
    @JvmStatic
    fun o(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** heightIn(min, max). */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** heightIn(min, max), the parameters flagged in defaults left at their default. */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        heightIn(modifier, min, max, defaults, null) as Modifier

    /** widthIn(min, max), the parameters flagged in defaults left at their default. */
    @JvmStatic
    fun s(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        widthIn(modifier, min, max, defaults, null) as Modifier

    /** wrapContentHeight(). */
    @JvmStatic
    fun t(modifier: Modifier?): Modifier = (modifier ?: Modifier).wrapContentHeight()

    /** wrapContentWidth(align), centred without one. */
    @JvmStatic
    fun v(modifier: Modifier, align: androidx.compose.ui.Alignment.Horizontal?, defaults: Int): Modifier =
        modifier.wrapContentWidth(align ?: androidx.compose.ui.Alignment.CenterHorizontally)
}

/** size(size), as an extension. */
fun Modifier.n(size: androidx.compose.ui.unit.Dp): Modifier = size(size)

/** width(width), as an extension. */
fun Modifier.r(width: androidx.compose.ui.unit.Dp): Modifier = width(width)

/** height(height), as an extension. */
fun Modifier.f(height: androidx.compose.ui.unit.Dp): Modifier = height(height)

/** fillMaxWidth(fraction), as an extension. */
fun Modifier.d(fraction: Float): Modifier = c_2.d(this, fraction)

/** wrapContentHeight(), as an extension. */
fun Modifier.t(): Modifier = c_2.t(this)

/** wrapContentWidth(), as an extension. */
fun Modifier.u(): Modifier = wrapContentWidth()

/** requiredHeightIn(min, max), as an extension. */
fun Modifier.j(min: androidx.compose.ui.unit.Dp, max: androidx.compose.ui.unit.Dp): Modifier = requiredHeightIn(min, max)
