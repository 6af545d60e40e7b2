/*
 * The file-level suppressions let this code reach Material's internal menu pieces: the position
 * provider, the packed-Long DpOffset constructor, and the item padding. C_2 and D_2 store every
 * argument of one menu or item call. Each recomposes it through AppSupportUtils with the same
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DropdownMenuPositionProvider
import androidx.compose.material.MenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.support2.AppSupportUtils
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda

/** Material's menu position: below (or above) the anchor, moved by [offset], reporting both bounds. */
@Suppress("UNCHECKED_CAST")
fun I0_2(offset: Long, density: Density, onPositionCalculated: Function2<*, *, *>): PopupPositionProvider =
    DropdownMenuPositionProvider(DpOffset(offset), density, onPositionCalculated as (IntRect, IntRect) -> Unit)

/** Material's menu item padding. */
object j1_2 {
    // Because of @JvmField inside the object, Java callers read this as a static field.
    @JvmField
    val a: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding
}

/** Re-runs AppSupportUtils.DropdownMenu with the arguments it was drawn with. */
class C_2(
    private val expanded: Boolean,
    private val onDismissRequest: Function0<*>,
    private val modifier: Modifier,
    private val offset: Long,
    private val scrollState: ScrollState?,
    private val properties: PopupProperties?,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored changed mask goes to k0.d_2.c0 with its lowest bit set before reaching
     * DropdownMenu; for example, 6 becomes 7. The incoming force value is not passed on.
     */
    override fun invoke(composer: Composer, force: Int) = AppSupportUtils.DropdownMenu(
        expanded, onDismissRequest, modifier, offset, scrollState, properties, content, composer,
        k0.d_2.c0(changed or 1), defaults,
    )
}

/** Re-runs AppSupportUtils.DropdownMenuItem with the arguments it was drawn with. */
class D_2(
    private val onClick: Function0<*>,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val contentPadding: PaddingValues?,
    private val interactionSource: MutableInteractionSource?,
    private val content: ComposableLambda,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Unlike C_2, the item call carries no defaults mask, so only the changed mask, with the same
     * lowest bit set, goes to DropdownMenuItem.
     */
    override fun invoke(composer: Composer, force: Int) = AppSupportUtils.DropdownMenuItem(
        onClick, modifier, enabled, contentPadding, interactionSource, content, composer, k0.d_2.c0(changed or 1),
    )
}
