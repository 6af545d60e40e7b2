/*
 * Parcelable launch options for the product list fragment, stored in its arguments under
 * PLP_OPTIONS and read by ProductListOptionsProvider id 1. purpose is dispatched to the view model
 * in onCreate.
 */
package app.product.list

import android.os.Parcelable
import com.dorravex.model.theme.product.ProductCardOrientation
import app.ui.fragments.BrandsPaging
import kotlinx.parcelize.Parcelize
import app.productlist.ListState

@Parcelize
data class ProductListFragmentOptions(
    val purpose: ListState,
    val allowSwitchingLayout: Boolean,
    val allowFiltering: Boolean,
    val useExpandedTitleView: Boolean,
    val initialOrientation: ProductCardOrientation,
    val columnCount: Int,
    val fragmentStyle: BrandsPaging,
    val titleOverride: String?,
    val allowSortFilter: Boolean,
) : Parcelable
