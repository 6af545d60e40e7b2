package app.orders.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.booking.TabIndicatorView
import app.product.list.ProductListFragment
import app.productlist.ProductListState
import app.ui.util.ComposeUtilsCells
import com.dorravex.model.api.StoreLocationResponse
import com.google.android.gms.maps.model.LatLng
import runtime.callComposable
import androidx.paging.compose.LazyPagingItems

/** The tab's dot (DotIndicator: size, offset, colour) in lowered form, as ScreenLambda kind 9 restarts it. */
fun TabIndicatorView.LocationWarning(size: Double?, offset: Double?, color: String, composer: Composer, changed: Int) =
    callComposable(composer, changed) { DotIndicator(size, offset, color) }

/** The list's content (renderContent) in lowered form, as ScreenLambda kind 4 restarts it. */
fun ProductListFragment.renderContent(state: ProductListState, paddingValues: PaddingValues, listState: LazyPagingItems<*>?, composer: Composer, changed: Int) =
    callComposable(composer, changed) { renderContent(state, paddingValues, listState) }

/** The great-circle distance in metres (app.ui.util.haversineDistance), as the store row calls it. */
fun ComposeUtilsCells.haversineDistance(from: LatLng, to: LatLng): Double = app.ui.util.haversineDistance(from, to)

/** A store's place, its name and its address under the names the store row reads them by. */
val StoreLocationResponse.location: LatLng get() = LatLng(lat, lng)
val StoreLocationResponse.name: String get() = storeName.orEmpty()
val StoreLocationResponse.address: StoreAddress get() = StoreAddress(address1, address2, null, null, reign, null)

/** A store's address as the store row words it: the response's two lines and region (its state). */
class StoreAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val zip: String?,
    val state: String?,
    val country: String?,
)
