package containers

import android.support.v4.media.session.o
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import bordered.BorderedBox
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import runtime.callComposable

/** Written gap (in no file): themed boxes, as the lowered account details call them. */
object Containers {
    /** [content] on the [backgroundColor], inside the border style's outline and the padding. */
    @JvmStatic
    fun bordered(backgroundColor: String?, border: BorderStyle?, padding: Padding?, content: Function2<*, *, *>?, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Box(Modifier.o(backgroundColor, RectangleShape)) {
                BorderedBox.borderedBox(null, border, padding, content, currentComposer, 0)
            }
        }
}
