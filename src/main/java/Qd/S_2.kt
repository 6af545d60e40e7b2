package Qd

import app.compose.util.AppUtils
import com.dorravex.android.ui.page.PageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The page's add-to-basket and buy-now links: the page's product goes into the basket in one piece, as the
 * chosen variation, else as its only one (a suspend block for kj.F_2.A; the nulls are its continuation and
 * unused captures).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun S_2(viewModel: PageViewModel, a: Any?, b: Any?, c: Any?, completion: Any?): Function2<*, *, *> {
    val run: suspend CoroutineScope.() -> Unit = {
        val page = viewModel.pageContentState.value
        val product = page.displayData.productState
        val variation = page.userInputData.selectedVariation?.id ?: product?.variations?.singleOrNull()?.id
        if (product != null && variation != null) {
            AppUtils.updateBasketItemQuantity(viewModel.basketRepository, product.id, variation,
            ((product.basketQuantity as? com.dorravex.model.shared.product.ProductQuantityState.Known)?.quantity ?: 0) + 1, product.note, null)
        }
    }
    return run as Function2<*, *, *>
}
