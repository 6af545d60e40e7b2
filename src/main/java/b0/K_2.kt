package b0

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Material's top app bar insets as the lowered bars read them (the bar's 4 dp horizontal padding taken off). */
object K_2 {
    /** The space before the title when the bar has no navigation icon (16 dp less the padding). */
    @JvmField
    val c: Modifier = Modifier.width(12.dp)

    /** The navigation icon's slot: the bar's height, 72 dp less the padding wide. */
    @JvmField
    val d: Modifier = Modifier.fillMaxHeight().width(68.dp)
}
