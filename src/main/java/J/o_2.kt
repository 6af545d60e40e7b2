package J

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import runtime.callComposable

/** A selectable labelled item of a row, as the lowered cells call it. */
object o_2 {
    /**
     * The item: [content] (its icon) before [label], bold when [selected]; a tap runs [onClick]. The row's
     * scope is the one the item is drawn in.
     */
    @JvmStatic
    fun b(
        label: String,
        selected: Boolean,
        scope: RowScope,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        Row(
            modifier.selectable(selected, onClick = { onClick.invoke() }).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            @Suppress("UNCHECKED_CAST")
            (content as Function3<RowScope, Composer, Int, Any?>).invoke(this, androidx.compose.runtime.currentComposer, 0)
            Text(label, Modifier.padding(start = 4.dp), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
