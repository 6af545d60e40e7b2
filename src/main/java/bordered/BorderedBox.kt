package bordered

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import border.themedBorder
import androidx.compose.ui.platform.testTag
import runtime.callComposable

/** Written gap (in no file): a bordered box, as the lowered modules restart it. */
object BorderedBox {
    /** [slot] inside the border style's outline and the padding, under its [tag] (a test tag). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun borderedBox(tag: String?, border: BorderStyle?, padding: Padding?, slot: Function2<*, *, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Box(
                Modifier.testTag(tag.orEmpty()).themedBorder(border).padding(
                    start = (padding?.left ?: 0).dp, top = (padding?.top ?: 0).dp, end = (padding?.right ?: 0).dp, bottom = (padding?.bottom ?: 0).dp,
                ),
            ) { (slot as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0) }
        }
}
