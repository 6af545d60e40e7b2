package alignment

import androidx.compose.foundation.layout.Arrangement
import com.dorravex.model.theme.base.LabelAlignment

/** A label alignment as a row's horizontal arrangement (moved out of app.ui.utils2.UiUtils, where it was arrangementFor). */
object AlignmentArrangements {
        @JvmStatic
        fun horizontalArrangement(alignment: LabelAlignment?): Arrangement.Horizontal {
            // Start and End follow the layout direction, so Right aligns to the left in
            // right-to-left layouts. Null and every unlisted value fall back to Start.
            return when (alignment) {
                LabelAlignment.Right -> Arrangement.End
                LabelAlignment.Center -> Arrangement.Center
                else -> Arrangement.Start
            }
        }
}
