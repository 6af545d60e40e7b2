package plpheader

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import com.dorravex.presentation.plp.ProductsListViewModel
import product.ProductListActions
import runtime.callComposable

/** Written gap (in no file): the product list's header, as the lowered lists restart it. */
object ProductListHeader {
    /** The list's title (the given one, else the list state's name), then sort and filter buttons. */
    @JvmStatic
    fun productListHeader(modifier: Modifier?, title: String?, viewModel: ProductsListViewModel?, actions: ProductListActions?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            val name = viewModel?.productsState?.collectAsState()?.value?.name
            Row((modifier ?: Modifier).fillMaxWidth()) {
                Text(title ?: name.orEmpty(), Modifier.weight(1f))
                TextButton(onClick = { actions?.onSortClicked() }) { Text(stringResource(R.string.plp_header_sort)) }
                TextButton(onClick = { actions?.onFilterClicked() }) { Text(stringResource(R.string.plp_header_filter)) }
            }
        }
}
