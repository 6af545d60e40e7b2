package app.dorsator.ui

import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.basket2.showBasket
import app.booking.FontProvider
import app.bookmarks.ui.BookmarksFragment
import app.deeplink.ScreenNavigator
import app.ui.fragments.AddToBasketViewUtil
import app.ui.fragments.Router
import pricing.ButtonLinker
import pricing.PriceFormatter
import pricing.VennConfig

/** The basket page of the basket and wishlist screen. */
@Composable
internal fun RegularBasket(
    router: Router,
    addToBasketViewUtil: AddToBasketViewUtil,
    activity: FragmentActivity,
    buttonLinker: ButtonLinker,
    localFormat: PriceFormatter,
    vennConfig: VennConfig,
    types: FontProvider,
    fragmentManager: FragmentManager,
    showDefaultTabInHeader: Boolean,
    dismissRequest: () -> Unit,
) {
    showBasket(null, activity, router as ScreenNavigator, buttonLinker, localFormat, vennConfig, types, dismissRequest)
}

/**
 * The wishlist page: the bookmarks fragment in a container of its own, without its own nav bar.
 */
@Composable
internal fun RegularWishlist(
    router: Router,
    addToBasketViewUtil: AddToBasketViewUtil,
    activity: FragmentActivity,
    buttonLinker: ButtonLinker,
    localFormat: PriceFormatter,
    vennConfig: VennConfig,
    types: FontProvider,
    fragmentManager: FragmentManager,
    dismissRequest: () -> Unit,
) {
    val containerId = remember { View.generateViewId() }
    val fragment = remember {
        BookmarksFragment().apply { arguments = bundleOf(BookmarksFragment.SHOW_NAV_BAR to false) }
    }
    FragmentContainer(containerId, fragmentManager, fragment)
}

/** The header above the tabs: names the basket when the default tab is shown in it. */
@Composable
internal fun DorsaTorTopBar(
    vennConfig: VennConfig,
    buttonLinker: ButtonLinker,
    showDefaultTabInHeader: Boolean,
    state: DorsaTorState,
) {
    if (showDefaultTabInHeader) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = if (state.selectedTab == DorsaTorTab.Wishlist) state.wishlistTitle else state.basketTitle)
        }
    }
}
