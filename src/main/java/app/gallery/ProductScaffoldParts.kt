package app.gallery

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import b0.Z1_2

/** The scaffold's FAB spacing, which ProductScaffoldLambda reads from the scaffold object. */
val Z1_2.b: Dp get() = 16.dp

/** [dp] in whole pixels of this density, in the call form ProductScaffoldLambda uses. */
fun Density.roundToPx(dp: Dp): Int = with(this) { dp.roundToPx() }
