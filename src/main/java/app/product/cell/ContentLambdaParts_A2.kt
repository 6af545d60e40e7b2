package app.product.cell

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier

/** width(dp) with a whole-dp width, as a separator theme gives it. */
fun c_2.r(modifier: Modifier, width: Int): Modifier = r(modifier, width.toFloat())
