package V

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), each a CornerSize. */
typealias h_2 = RoundedCornerShape

/** CornerSize(size), the size in dp as a plain float. */
fun d_2(size: Float): CornerSize = CornerSize(size.dp)
