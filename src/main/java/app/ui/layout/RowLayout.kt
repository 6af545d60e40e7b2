package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The row arrangements, as the lowered store locator names them. */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}

/** A Row's measure policy (rowMeasurePolicy), as the lowered store locator calls it. */
object RowLayout {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        N.u0_2.b(arrangement, alignment, composer, changed)
}
