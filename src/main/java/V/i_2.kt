package V

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded shapes, sizes in dp as plain floats. */
object i_2 {
    /** CircleShape. */
    @JvmField
    val a: Shape = CircleShape

    /** RoundedCornerShape(percent). */
    @JvmStatic
    fun a(percent: Int): Shape = RoundedCornerShape(percent)

    /** RoundedCornerShape(size). */
    @JvmStatic
    fun b(size: Float): Shape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(size), a whole number of dp. */
    @JvmStatic
    fun b(size: Int): Shape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /** RoundedCornerShape(size): the lowered call passes the radius as an Int and again as dp. */
    @JvmStatic
    fun d(size: Int, sizeDp: Float): Shape = RoundedCornerShape(sizeDp.dp)
}
