package productinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VProductInfoBar
import runtime.callComposable

/** Written gap (in no file): a product's lists and info bar, as the lowered modules restart them. */
object ProductInfo {
    /** [list] in a lazy column, each item drawn by [itemContent] (its item, then the composer) under its [key]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun itemList(list: List<*>?, key: Function1<*, *>?, itemContent: Function2<*, *, *>?, modifier: Modifier?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            val keyOf = key as ((Any?) -> Any)?
            val draw = itemContent as Function2<Any?, Composer, Any?>
            LazyColumn(modifier ?: Modifier) {
                items(list.orEmpty(), keyOf) { item -> draw.invoke(item, currentComposer) }
            }
        }

    /** The info bar: the product's name and brand; a tap on it runs [onClick], the name goes to [onEvent]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun productInfoBar(bar: VProductInfoBar?, state: ProductState?, onEvent: Function1<*, *>?, onClick: Function0<*>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Row(Modifier.fillMaxWidth().clickable { onClick?.invoke(); (onEvent as ((Any?) -> Any?)?)?.invoke(state) }) {
                Text(listOfNotNull(state?.brandName, state?.productName).joinToString(" "))
            }
        }
}
