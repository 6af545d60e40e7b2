@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Yd

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.util.UiUtils

/** A row's tap in UiUtils.ItemList ([kind] 1): hands the row's item to the list's callback. */
class s(private val onItemClicked: Ad.a_2, private val item: Any?, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = onItemClicked(item)
}

/** The restart block of UiUtils.ItemList ([kind] 1): calls it again with the same arguments. */
class t_2(
    private val items: List<Xd.a_2>,
    private val onItemClicked: Ad.a_2,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) =
        UiUtils.ItemList(items, onItemClicked, composer, updateChangedFlags(changed or 1))
}
