package app.dorsator.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.basket2.showBasket
import app.bookmarks.ui.BookmarksFragment
import app.booking.FontProvider
import app.deeplink.ScreenNavigator
import app.ui.fragments.AddToBasketViewUtil
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import com.dorravex.android.startup.MainActivity
import pricing.ButtonLinker
import pricing.PriceFormatter
import pricing.VennConfig
import ui.modules.ComposableDispatch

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
 * The wishlist page: app.bookmarks.ui.BookmarksFragment hosted in the screen's FragmentContainer, as
 * ui.modules.ComposableDispatch's last branch builds it. The screen draws its own top bar, so the fragment's
 * bars are hidden (VIEW_MODE DEFAULT), and the bottom bar stays as the screen set it.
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
    val bookmarks = remember {
        BookmarksFragment().apply {
            arguments = Bundle().apply {
                putString(BookmarksFragment.VIEW_MODE, BrandsPaging.DEFAULT.name)
                putBoolean(BookmarksFragment.SHOW_NAV_BAR, (activity as MainActivity).binding.bottomNavigation.isVisible)
            }
        }
    }
    ComposableDispatch(8, containerId, fragmentManager, bookmarks)()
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
