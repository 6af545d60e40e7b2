package Sj

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.Lowered

/** Material's DropdownMenu as the lowered callers name it. */
object b_2 {
    private val dropdownMenu = Lowered("androidx.compose.material.AndroidMenu_androidKt", "DropdownMenu-4kj-_NE")

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset (packed DpOffset), scrollState, properties,
     * content) in compiled form.
     */
    @JvmStatic
    fun G(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        offset: Long,
        scrollState: Any?,
        properties: Any?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content, composer, changed, defaults)
    }
}
