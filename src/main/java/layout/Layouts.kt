package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

/*
 * The layout helpers under the names some lowered files give them; each is the N / c_2 / a_2
 * helper of the same job. Sizes are in dp as plain floats.
 */

/** Arrangements; rowHorizontal, horizontal and columnVertical are Row's and Column's defaults. */
object Arrangements {
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowHorizontal: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontal: Arrangement.Horizontal = Arrangement.Start
    @JvmField val columnVertical: Arrangement.Vertical = Arrangement.Top

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = N.m.g(space)
}

/** Row's default arrangement. */
object RowArrangements {
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
}

/** The measure policy of a Row. */
object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        N.u0_2.b(arrangement, alignment, composer, changed)

    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        N.u0_2.b(arrangement, alignment, composer, changed)
}

/** The measure policy of a Row. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        N.u0_2.b(arrangement, alignment, composer, changed)
}

/** The measure policy of a Column. */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        N.z_2.a(arrangement, alignment, composer, changed)
}

/** The measure policy of a Column. */
object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        N.z_2.a(arrangement, alignment, composer, changed)
}

/** The measure policy of a Box. */
object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = N.s.e(alignment, propagateMinConstraints)
}

/** Spacer(modifier). */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = N.f_2.b(composer, modifier)
}

/** Spacer(modifier). */
object SpacerLayout {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = N.f_2.b(composer, modifier)
}

/** Size modifiers. */
object SizeModifiers {
    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun fill(modifier: Modifier, fraction: Float): Modifier = androidx.compose.foundation.layout.c_2.b(modifier, fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = androidx.compose.foundation.layout.c_2.f(modifier, height)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = androidx.compose.foundation.layout.c_2.n(modifier, size)
}

/** padding(start, top, end, bottom), the sides flagged in defaults left at 0. */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        androidx.compose.foundation.layout.a_2.n(modifier, start, top, end, bottom, defaults)
}

/** Content scales: fill is Crop, as for an image theme of scale fill. */
object ContentScales {
    @JvmField val fill: ContentScale = ContentScale.Crop
    @JvmField val fit: ContentScale = ContentScale.Fit
    @JvmField val fillWidth: ContentScale = ContentScale.FillWidth
}

/** Modifier.aspectRatio. */
object AspectRatioModifiers {
    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
