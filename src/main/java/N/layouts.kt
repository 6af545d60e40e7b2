@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package N

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import k0.Lowered

/** PaddingValues(start, top, end, bottom), each in dp. */
fun q0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** BoxScope.align. */
fun BoxScope.b(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** RowScope.weight. */
fun RowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }

/** weight in the layout's parent row or column (both read the same weight). */
object C_2 {
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { modifier.weight(weight) }
}

/** The row scope that inlined rows hand their content. */
object x0_2 {
    @JvmField val a: RowScope = RowScopeInstance
}

/** The measure policy of a Row: rowMeasurePolicy(arrangement, alignment). */
object u0_2 {
    private val rowMeasurePolicy = Lowered("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy")

    @JvmStatic
    fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer, changed) as MeasurePolicy
}

/** The measure policy of a Column: columnMeasurePolicy(arrangement, alignment). */
object z_2 {
    private val columnMeasurePolicy = Lowered("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy")

    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer, changed) as MeasurePolicy
}

/** Box measure policies and the empty Box. */
object s {
    private val box = Lowered("androidx.compose.foundation.layout.BoxKt", "Box", Modifier::class.java, Composer::class.java)

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) with no content. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        box(modifier, composer, changed)
    }
}

/** Spacer and Box as the lowered code calls them. */
object f_2 {
    /** Modifier.fillMaxSize(), the screens' scaffold modifier. */
    @JvmStatic
    fun k(): Modifier = Modifier.fillMaxSize()

    private val spacer = Lowered("androidx.compose.foundation.layout.SpacerKt", "Spacer")
    private val box = Lowered(
        "androidx.compose.foundation.layout.BoxKt", "Box", Modifier::class.java, Alignment::class.java
    )

    /** Spacer(modifier). */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) {
        spacer(modifier, composer, 0)
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        contentAlignment: Alignment?,
        propagateMinConstraints: Boolean,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults)
    }
}

/** weight(weight) in the parent column, as an extension (C_2.a). */
fun Modifier.a(weight: Float): Modifier = C_2.a(this, weight)
