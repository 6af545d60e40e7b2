package app.productlist

import android.os.Parcelable
import com.dorravex.model.theme.product.ProductCardOrientation
import kotlinx.parcelize.Parcelize

/**
 * What a product list shows; it travels in the list screen's arguments (PLP_OPTIONS). A search
 * carries its query; the others have none.
 */
sealed class ListState : Parcelable {
    open val categoryId: String? get() = null
    open val query: String? get() = null
    open val isSmartSearch: Boolean get() = false
    open val orientation: ProductCardOrientation get() = ProductCardOrientation.VERTICAL

    /** The query the list's pages are asked for. */
    val queryState: String? get() = query

    /** The screen name analytics reports the list under. */
    val screenName: String get() = if (this is SearchEnabledState) "search" else "productList"
}

/** A category's products, by its id or, when a handle is given, by its handle. */
@Parcelize
data class EmptyListState(
    override val categoryId: String?,
    val handle: String?,
) : ListState()

/** Search results; searchEnabled when the search came from the smart search bar. */
@Parcelize
data class SearchEnabledState(
    override val query: String,
    val searchEnabled: Boolean,
) : ListState() {
    override val isSmartSearch: Boolean get() = searchEnabled
}

/** A fixed product list (a module's products), as a grid or a row. */
@Parcelize
data class ListRequestState(
    val id: String,
    override val orientation: ProductCardOrientation,
) : ListState()

/** The products the customer viewed last (the list reads them from the stored preferences). */
@Parcelize
data object RecentlyViewedState : ListState()

/** No products. */
@Parcelize
data object NoneListState : ListState()
