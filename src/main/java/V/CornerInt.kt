package V

import androidx.compose.foundation.shape.CornerSize

/** A fixed corner of a whole number of dp (a border style's corner radius). */
fun d_2(size: Int): CornerSize = d_2(size.toFloat())
