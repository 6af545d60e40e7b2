package textstyle

import android.graphics.Paint
import android.widget.TextView

/** The text drawn struck through (an original price beside the sale price). */
fun TextView.setStrikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
