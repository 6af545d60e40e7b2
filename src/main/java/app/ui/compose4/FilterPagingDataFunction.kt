package app.ui.compose4

import J3.M0_2
import J3.O0_2
import J3.Y0
import app.productlist.ProductState

// Rebuilds the paging data around a filtered page flow.
internal suspend fun O0_2<ProductState>.filterPagingData(ids: List<String>): O0_2<ProductState> {
    return O0_2(
        Y0(a, { ids.contains(it.productId) }, 0),
        b,
        c,
        M0_2.b,
    )
}
