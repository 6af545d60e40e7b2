package V

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** CornerSize(size), the size in dp as a plain float. */
fun d_2(size: Float): CornerSize = CornerSize(size.dp)
