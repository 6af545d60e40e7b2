/*
 * Builds the shop screen's content from four untyped holders: it reads the current ShopViewState,
 * takes the router, linker, style, preferences and view model handlers from the ShopFragment, and
 * makes the discover-more entries (three or four, by recently viewed items). It hands all of these
 * to ShopScreenKt.shopScreen. The casts on primaryArg, tertiaryArg and quaternaryArg fail with a
 * ClassCastException if a holder of another type is passed.
 */
package app.shop.ui

import androidx.compose.runtime.Composer
import app.actions.StateActionLambda
import app.core2.ConfigProvider
import app.discover.ShelfActionHandler as DiscoverMoreAction
import app.discover.ShopActionHandler as ShopFragmentCallback
import app.discover.ShopFragment
import app.discover.FragmentArgumentProvider as ShopFragmentAction
import app.discover.NewInAction
import app.discover.ShopViewState
import app.plp.ui.ShopScreenKt
import discover.more.DiscoverMoreItemModel
import k0.X_2
import k0.p_2
import k0.*
import androidx.compose.ui.focus.FocusRequester

/**
 * The shop screen's content, VennTheme's content lambda (moved out of ShopScreenContent, where it
 * was case 1): primaryArg the ShopFragment, secondaryArg the search bar's FocusRequester,
 * tertiaryArg the ShopViewState holder, quaternaryArg the categories holder.
 */
class ShopContent(
    val primaryArg: Any?,
    val secondaryArg: Any?,
    val tertiaryArg: Any?,
    val quaternaryArg: Any?,
) : Function3<Any?, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: Any?, composer: Composer, changed: Int) {
        // The changed bits are masked with 0xb, so changed 2 gives 2 and can take this branch,
        // while changed 3 or 6 gives 3 or 2 and so on. The body is passed over only when that
        // result is 2 and composer.C() also answers true.
        if ((changed and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val viewStateHolder = tertiaryArg as X_2<*>
            // The holder's value is read again and cast again below for the tab index and column
            // size. Each read sees the holder's value at that point in this call.
            val viewState = viewStateHolder.value as ShopViewState
            val fragment = primaryArg as ShopFragment
            val router = fragment.router
            val buttonLinker = fragment.buttonLinker
            val searchComponent = fragment.fragmentStyle
            val model = fragment.shopViewModel
            val itemClicked = model::onItemClicked
            val selectedIndex = (viewStateHolder.value as ShopViewState).selectedTabIndex
            val composerImpl = composer
            // The entry list is built between this call and composerImpl.p(false) below, so new
            // entry code belongs inside that pair.
            composerImpl.V(-104977056)
            // getOrNull makes the tag null when the selected tab has no matching tag. For example,
            // with two tags and tab index 3, both discover-more actions get a null tag.
            val nostoTag = (fragment.vennConfig as ConfigProvider).config().discoverMoreNostoTags
                .getOrNull(selectedIndex)
            // Colours are taken by position 0 to 3. A theme with only two colours leaves the third
            // and fourth entries with a null colour hex.
            val firstColour = (fragment.vennConfig as ConfigProvider).theme().discoverMoreColours
                .getOrNull(0)
            val firstColourHex = firstColour?.color
            val firstTitle = D7.a_2.g0(composerImpl, 2131953503)
            val firstAction = DiscoverMoreAction(fragment, firstTitle, nostoTag, 1)
            val firstItem = DiscoverMoreItemModel(firstColourHex, firstTitle, firstAction)
            val secondColour = (fragment.vennConfig as ConfigProvider).theme().discoverMoreColours
                .getOrNull(1)
            val secondColourHex = secondColour?.color
            val secondTitle = D7.a_2.g0(composerImpl, 2131953312)
            // This is the same action type as the first entry, with the same fragment and tag.
            // Only its title and final argument (0 here, 1 above) differ.
            val secondAction = DiscoverMoreAction(fragment, secondTitle, nostoTag, 0)
            val secondItem = DiscoverMoreItemModel(secondColourHex, secondTitle, secondAction)
            val thirdColour = (fragment.vennConfig as ConfigProvider).theme().discoverMoreColours
                .getOrNull(2)
            val thirdColourHex = thirdColour?.color
            val thirdTitle = D7.a_2.g0(composerImpl, 2131953310)
            val thirdAction = ShopFragmentAction(fragment, 1)
            // FragmentArgumentProvider answers Any? (Unit here); the entry takes a () -> Unit.
            val thirdItem = DiscoverMoreItemModel(thirdColourHex, thirdTitle) { thirdAction() }
            val fourthColour = (fragment.vennConfig as ConfigProvider).theme().discoverMoreColours
                .getOrNull(3)
            val fourthColourHex = fourthColour?.color
            val fourthTitle = D7.a_2.g0(composerImpl, 2131953203)
            val fourthAction = NewInAction(fragment, fourthTitle)
            val fourthItem = DiscoverMoreItemModel(fourthColourHex, fourthTitle, fourthAction)
            val preferences = fragment.sharedPreferences
            // The third entry is only offered when the stored entries are not empty.
            val items = if (!(preferences.recentlyViewed as Collection<*>).isEmpty()) {
                // The new-in entry stays last in both lists. So when recently viewed is empty, it
                // moves from index 3 to index 2.
                listOf(firstItem, secondItem, thirdItem, fourthItem)
            } else {
                listOf(firstItem, secondItem, fourthItem)
            }
            composerImpl.p(false)
            val productStateMapper = fragment.productStateMapper
            val columnSizeButtonTheme = (viewStateHolder.value as ShopViewState).chosenCustomColumnSize
            val searchModel = fragment.shopViewModel
            val searchQueryChanged = searchModel::onQueryChanged
            // Whether the shop was opened straight into smart search (BUNDLE_GO_TO_SMART_SEARCH).
            val flag = fragment.isSearchEnabled
            val wishlistModel = fragment.shopViewModel
            val wishlistClicked = wishlistModel::onAddToWishlistClicked
            val quantityModel = fragment.shopViewModel
            val quantityUpdated = quantityModel::onQuantityUpdated
            val extraState = quaternaryArg as X_2<*>
            // Kind 27 is given the fragment and the categories holder cast from quaternaryArg.
            val stateAction = StateActionLambda(27, fragment, extraState)
            val firstCallback = ShopFragmentCallback(fragment, 0)
            val secondCallback = ShopFragmentCallback(fragment, 1)
            // The three callbacks differ only by kind 0, 1 and 2. shopScreen takes them in
            // separate argument slots, so swapping them in the call changes which handler each
            // slot runs.
            val thirdCallback = ShopFragmentCallback(fragment, 2)
            // secondaryArg is cast without a null check, so this branch needs it to be a
            // non-null FocusRequester.
            ShopScreenKt.shopScreen(
                viewState, router, buttonLinker, searchComponent, items, columnSizeButtonTheme, itemClicked,
                stateAction, firstCallback, productStateMapper, searchQueryChanged, secondaryArg as FocusRequester,
                flag, secondCallback, wishlistClicked, thirdCallback, quantityUpdated, composer,
                1074037320, 48,
            )
        }
    }
}
