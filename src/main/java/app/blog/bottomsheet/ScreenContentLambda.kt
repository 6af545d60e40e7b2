/*
 * Packs one of many composable calls into a two-argument function object. The primary constructor
 * stores a changed mask, a variant number and four untyped slots, and invoke casts those slots
 * back to the types the chosen composable expects. Each secondary constructor fixes a variant and
 * places its typed parameters into the slots, sometimes in a different order than they were
 * passed. When invoked, every branch forwards the Composer from the first argument together with
 * flags derived from changed. The slot order a constructor writes must match the casts its branch
 * reads, or invoke fails with ClassCastException.
 */
package app.blog.bottomsheet

import action.ItemAction
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import appearance.Appearance
import barcode.BarcodeCard
import bordered.BorderedBox
import brands.BrandCardState
import cards.Cards
import categories.CategoryCell
import cellstate.ProductCellState
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VExpandingProductList
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import com.dorravex.model.vlayout.VProductInfoBar
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import com.dorravex.presentation.plp.ProductsListViewModel
import composeflags.ChangedFlags
import app.filters.FilterSheet
import filters.FilterSheetState
import kotlin.jvm.internal.Lambda
import listcell.ListCellItem
import loyalty.LoyaltyState
import loyaltymodule.LoyaltyModule
import loyaltyui.LoyaltyComponents
import navbar.NavBar
import navbar.NavBarState
import notificationactions.NotificationActions
import notifications.NotificationsState
import notificationsui.NotificationsScreen
import pages.PageState
import panel.Panel
import panel.PanelState
import plpheader.ProductListHeader
import pointssummary.PointsSummary
import product.ProductDetailsState
import product.ProductItem
import product.ProductListActions
import productcell.ProductCell
import productdetails.ProductDetailsContent
import productinfo.ProductInfo
import productlists.ProductLists
import productmodules.ProductModules
import related.RelatedProductsCarousel as RelatedProducts
import screen.ScreenState
import screens.ModuleScreens
import screens.Screens
import slot.SlotState
import themed.ThemedItem
import themed.ThemedItems
import themehost.ThemeHost
import tiertitle.TierTitle
import viewstate.NotificationsViewState
import viewstate.ProductViewState

/**
 * Composable content lambda shared by several screens; [variant] selects which composable
 * is invoked with the four captured arguments.
 */
class ScreenContentLambda(
    @JvmField val changed: Int,
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Fixes variant 8. Context, screenState and both callbacks are stored in first through fourth
     * in the order given, which is the order branch 8 passes them to screenStateContent.
     */
    constructor(
        context: Context?,
        screenState: ScreenState?,
        onFirst: Function1<*, *>?,
        onSecond: Function1<*, *>?,
        changed: Int
    ) : this(changed, 8, context, screenState, onFirst, onSecond)

    /**
     * Fixes variant 17, with modifier, carousel, list and content in slots one to four, matching
     * the argument order branch 17 gives rewardsCarousel.
     */
    constructor(
        modifier: Modifier?,
        carousel: VLoyaltyRewardsCarousel?,
        list: List<*>?,
        content: Function4<*, *, *, *, *>?,
        changed: Int
    ) : this(changed, 17, modifier, carousel, list, content)

    /**
     * Fixes variant 4 but swaps both pairs: style goes to first, model to second, list to third
     * and sheetState to fourth. Branch 4 reads that layout back and calls filterSheet(model,
     * style, sheetState, list).
     */
    constructor(
        model: FilterViewModel?,
        style: BottomSheetStyle?,
        sheetState: FilterSheetState?,
        list: List<*>?,
        changed: Int
    ) : this(changed, 4, style, model, list, sheetState)

    /**
     * Fixes variant 18. The config, loyalty state, view model and content block keep their given
     * order, which is the order loyaltyScreen receives them.
     */
    constructor(
        config: ModuleConfig?,
        loyaltyState: LoyaltyState?,
        model: LoyaltyViewModel?,
        content: Function4<*, *, *, *, *>?,
        changed: Int
    ) : this(changed, 18, config, loyaltyState, model, content)

    /**
     * Fixes variant 14. Branch 14 forwards these four values to loyaltyModule unchanged and in
     * slot order.
     */
    constructor(
        config: ModuleConfig?,
        detailsState: ProductDetailsState?,
        loyaltyState: LoyaltyState?,
        callback: Function1<*, *>?,
        changed: Int
    ) : this(changed, 14, config, detailsState, loyaltyState, callback)

    /**
     * Fixes variant 21, not 11. Both branches take a config, a ProductState and a Map, but 21
     * expects a Function4 content block in fourth and calls productModuleList. Branch 11 expects a
     * Function1 there and is reachable only through the primary constructor.
     */
    constructor(
        config: ModuleConfig?,
        state: ProductState?,
        map: Map<*, *>?,
        content: Function4<*, *, *, *, *>?,
        changed: Int
    ) : this(changed, 21, config, state, map, content)

    /**
     * Fixes variant 12 for productDetails. All four values stay in their given order.
     */
    constructor(
        config: ModuleConfig?,
        state: ProductState?,
        viewState: ProductViewState?,
        callback: Function1<*, *>?,
        changed: Int
    ) : this(changed, 12, config, state, viewState, callback)

    /**
     * Fixes variant 9. It differs from the variant 8 constructor only in taking a ModuleConfig and
     * a Map instead of a Context and a ScreenState, and Kotlin picks between the two by those
     * parameter types.
     */
    constructor(
        config: ModuleConfig?,
        map: Map<*, *>?,
        onFirst: Function1<*, *>?,
        onSecond: Function1<*, *>?,
        changed: Int
    ) : this(changed, 9, config, map, onFirst, onSecond)

    /**
     * Fixes variant 10 and stores state second and items third, the reverse of the parameter
     * order. Branch 10 undoes this by passing third before second to expandingProductList.
     */
    constructor(
        list: VExpandingProductList?,
        items: List<*>?,
        state: ProductState?,
        callback: Function1<*, *>?,
        changed: Int
    ) : this(changed, 10, list, state, items, callback)

    /**
     * Fixes variant 20. The info bar, product state, callback and click handler keep their given
     * order.
     */
    constructor(
        bar: VProductInfoBar?,
        state: ProductState?,
        callback: Function1<*, *>?,
        onClick: Function0<*>?,
        changed: Int
    ) : this(changed, 20, bar, state, callback, onClick)

    /**
     * Fixes variant 22 with text stored second and list third. Branch 22 passes third and then
     * second, so relatedProductsCarousel receives the list before the text.
     */
    constructor(
        carousel: VRelatedProductsCarousel?,
        list: List<*>?,
        text: String?,
        callback: Function1<*, *>?,
        changed: Int
    ) : this(changed, 22, carousel, text, list, callback)

    /**
     * Fixes variant 2 and moves list to third: key goes first, itemContent second and modifier
     * fourth. Branch 2 reassembles the call as itemList(list, key, itemContent, modifier).
     */
    constructor(
        list: List<*>?,
        key: Function1<*, *>?,
        itemContent: Function2<*, *, *>?,
        modifier: Modifier?,
        changed: Int
    ) : this(changed, 2, key, itemContent, list, modifier)

    /**
     * Takes a Composer, or null, as p1 and a Number as p2; p2 must be non-null and numeric or its
     * cast throws. A slot holding a value of the wrong type fails with ClassCastException, though
     * null passes every nullable cast.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Variants 0 to 28 each call a different composable, and any other value, negative
        // included, falls to else and renders listCell. Variants without a secondary constructor,
        // such as 0, 1, 3 or 23 to 28, can be built only through the primary constructor, with
        // slots in the order their branch reads them.
        when (variant) {
            0 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                // The low bit of changed is set before ChangedFlags.update sees it: changed 6
                // becomes 7, while 7 stays 7. Every branch performs this same step.
                val flags = ChangedFlags.update(changed or 1)
                val action = fourth as ItemAction?
                BlogBottomSheet.tagListSheet(first as BottomSheetStyle?, second as BlogCategoryTags?, third as List<*>?, action, composer, flags)
                return
            }
            // Branch 1 mirrors branch 0 but expects a second BlogCategoryTags in third, calling
            // tagSheet where branch 0 calls tagListSheet with a List.
            1 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val action = fourth as ItemAction?
                BlogBottomSheet.tagSheet(first as BottomSheetStyle?, second as BlogCategoryTags?, third as BlogCategoryTags?, action, composer, flags)
                return
            }
            2 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val itemContent = second as Function2<*, *, *>?
                val key = first as Function1<*, *>?
                ProductInfo.itemList(third as List<*>?, key, itemContent, fourth as Modifier?, composer, flags)
                return
            }
            3 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val options = third as ProductCellOptions?
                val theme = fourth as ProductCellTheme?
                ProductCell.productCell(first as ProductState?, second as ProductCellState?, options, theme, composer, flags)
                return
            }
            4 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val sheetState = fourth as FilterSheetState?
                val style = first as BottomSheetStyle?
                FilterSheet.filterSheet(second as FilterViewModel?, style, sheetState, third as List<*>?, composer, flags)
                return
            }
            5 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val cardState = third as BrandCardState?
                val action = fourth as ItemAction?
                Cards.brandCard(first as Modifier?, second as BrandItem?, cardState, action, composer, flags)
                return
            }
            6 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                // navBar is called on the NavBar instance held in first, and the !! makes a null
                // first throw NullPointerException rather than skip the call.
                val theme = third as HomepageNavBarTheme?
                val callback = fourth as Function1<*, *>?
                (first as NavBar?)!!.navBar(second as NavBarState?, theme, callback, composer, flags)
                return
            }
            7 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val appearance = fourth as Appearance?
                Panel.panel(first as PanelState?, second as Function0<*>?, third as Modifier?, appearance, composer, flags)
                return
            }
            8 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val onFirst = third as Function1<*, *>?
                val onSecond = fourth as Function1<*, *>?
                Screens.screenStateContent(first as Context?, second as ScreenState?, onFirst, onSecond, composer, flags)
                return
            }
            9 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val onFirst = third as Function1<*, *>?
                val onSecond = fourth as Function1<*, *>?
                ModuleScreens.moduleScreen(first as ModuleConfig?, second as Map<*, *>?, onFirst, onSecond, composer, flags)
                return
            }
            10 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                // fourth is cast only inside the call, where it becomes the callback. Third and
                // second are passed in swapped slot order to match the variant 10 constructor.
                val callback = fourth
                ProductLists.expandingProductList(first as VExpandingProductList?, third as List<*>?, second as ProductState?, callback as Function1<*, *>?, composer,
                        flags)
                return
            }
            11 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                // Branch 11 takes the same three leading types as branch 21 but casts fourth to
                // Function1 and calls productModules.
                val callback = fourth
                ProductLists.productModules(first as ModuleConfig?, second as ProductState?, third as Map<*, *>?, callback as Function1<*, *>?, composer, flags)
                return
            }
            12 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val callback = fourth as Function1<*, *>?
                ProductDetailsContent.productDetails(first as ModuleConfig?, second as ProductState?, third as ProductViewState?, callback, composer, flags)
                return
            }
            13 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                // fourth is cast to a boxed Int?, so a non-Int number such as a Long fails the
                // cast instead of being converted.
                BarcodeCard.barcodeCard(first as Modifier?, second as VLoyaltyBarcodeCard?, third as LoyaltyState?, fourth as Int?, composer, flags)
                return
            }
            14 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val callback = fourth as Function1<*, *>?
                LoyaltyModule.loyaltyModule(first as ModuleConfig?, second as ProductDetailsState?, third as LoyaltyState?, callback, composer, flags)
                return
            }
            15 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                // Branch 15 takes a ModularProductViewModel in fourth alongside the product
                // details state in third.
                val model = fourth as ModularProductViewModel?
                Cards.pointsCalculator(first as Modifier?, second as VLoyaltyPointsCalculator?, third as ProductDetailsState?, model, composer, flags)
                return
            }
            16 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val rewardSummary = third as LoyaltyRewardSummary?
                val detailsState = fourth as ProductDetailsState?
                PointsSummary.pointsSummary(first as Modifier?, second as VLoyaltyPointsSummary?, rewardSummary, detailsState, composer, flags)
                return
            }
            17 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val content = fourth as Function4<*, *, *, *, *>?
                val carousel = second as VLoyaltyRewardsCarousel?
                val list = third as List<*>?
                LoyaltyComponents.rewardsCarousel(first as Modifier?, carousel, list, content, composer, flags)
                return
            }
            18 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val content = fourth as Function4<*, *, *, *, *>?
                LoyaltyComponents.loyaltyScreen(first as ModuleConfig?, second as LoyaltyState?, third as LoyaltyViewModel?, content, composer, flags)
                return
            }
            19 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val customer = third as Customer?
                val tierSummary = fourth as LoyaltyTierSummary?
                TierTitle.tierTitle(first as Modifier?, second as VLoyaltyTierTitle?, customer, tierSummary, composer, flags)
                return
            }
            20 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val callback = third as Function1<*, *>?
                val onClick = fourth as Function0<*>?
                ProductInfo.productInfoBar(first as VProductInfoBar?, second as ProductState?, callback, onClick, composer, flags)
                return
            }
            21 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val content = fourth as Function4<*, *, *, *, *>?
                ProductModules.productModuleList(first as ModuleConfig?, second as ProductState?, third as Map<*, *>?, content, composer, flags)
                return
            }
            22 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                val callback = fourth as Function1<*, *>?
                RelatedProducts.relatedProductsCarousel(first as VRelatedProductsCarousel?, third as List<*>?, second as String?, callback, composer, flags)
                return
            }
            23 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                // Unlike most branches, first holds a String here and fourth a Function2 slot
                // passed to borderedBox.
                val slot = fourth as Function2<*, *, *>?
                BorderedBox.borderedBox(first as String?, second as BorderStyle?, third as Padding?, slot, composer, flags)
                return
            }
            24 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                // All four slots are cast inline. The ThemeStyle cast checks only the class,
                // because a star-projected type argument cannot be verified at runtime.
                ThemedItems.themedItem(first as ThemedItem?, second as ProductItem?, third as ThemeStyle<*>?, fourth as ThemeHost?, composer, flags)
                return
            }
            25 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                // Screens supplies both this branch and branch 8; here first is a PageState and
                // fourth a Function2.
                Screens.pageContent(first as PageState?, second as Modifier?, third as SlotState?, fourth as Function2<*, *, *>?, composer, flags)
                return
            }
            26 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                // Locals are read in the order third, fourth, second, yet notificationsScreen
                // still receives the slots as first, second, third, fourth.
                val notificationsState = third as NotificationsState?
                val actions = fourth as NotificationActions?
                val viewState = second as NotificationsViewState?
                NotificationsScreen.notificationsScreen(first as NotificationsTheme?, viewState, notificationsState, actions, composer, flags)
                return
            }
            27 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                // second is a String placed between the Modifier and the view model in the
                // productListHeader call.
                val model = third as ProductsListViewModel?
                val actions = fourth as ProductListActions?
                ProductListHeader.productListHeader(first as Modifier?, second as String?, model, actions, composer, flags)
                return
            }
            28 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                // Both first and second are Modifiers, so swapping them still compiles and casts
                // without error but changes which Modifier categoryCell gets in each position.
                val category = third as Category?
                val theme = fourth as ListCellTheme?
                CategoryCell.categoryCell(first as Modifier?, second as Modifier?, category, theme, composer, flags)
                return
            }
            else -> {
                // Reached for every variant outside 0..28. The casts expect a Modifier, a
                // ListCellItem, a ListCellTheme and a LabelTheme, so an unlisted variant built
                // with other slot contents fails with ClassCastException.
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(changed or 1)
                LoyaltyComponents.listCell(first as Modifier?, second as ListCellItem?, third as ListCellTheme?, fourth as LabelTheme?, composer, flags)
                return
            }
        }
    }
}
