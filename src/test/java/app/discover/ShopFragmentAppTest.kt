package app.discover

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.product.list.ProductListFragment
import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shop tab: the configured shop menu as tabs and sub-categories (or, with a master list in the theme, split into
 * master rows and sub-categories); a leaf category opens its product list, and a nested category's screen goes back
 * from its back image. With discover-more tags the shop is the discover menu, whose category cells open their category.
 * The smart search tab opens the shop on its search bar: typed text gets suggested terms, and a
 * tapped term lists its matches. The home top bar's shop button opens the shop on its search header, whose keyboard search
 * lists the typed query's matches. The discover menu's trending shelf lists the category its tag names. A leaf
 * category's filter button opens the filter page: a chosen value narrows the
 * list, reset clears it, and values of two groups that no product has together empty it.
 */
@RunWith(RobolectricTestRunner::class)
class ShopFragmentAppTest {
    // The start data's shop menu (Women > Tops, Sale) and shop theme (the default style, einstein); Women has a menu
    // banner image (its menu_image metafield), drawn above its sub-categories.
    private val run = AppRun("shop") { data ->
        data.getJSONObject("info").getJSONArray("shopMenu").getJSONObject(0)
            .put("metaFields", JSONArray().put(JSONObject().put("key", "menu_image").put("value", "https://example.invalid/women.jpg")))
        // The home top bar's shop button.
        data.getJSONObject("info").getJSONObject("theme").put("homepageLeftShopNavigation", true)
    }

    @After
    fun stop() = run.close()

    @Test
    fun aSubCategoryOpensItsProducts() {
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_shop
        run.settle()
        assertTrue(run.texts(activity).toString(), listOf("Women", "Sale").all { it in run.texts(activity) })
        // A category with sub-categories opens them in a nested shop screen.
        run.tap(activity, "Women")
        assertTrue(run.texts(activity).toString(), "Tops" in run.texts(activity))
        run.tap(activity, "Tops")
        val list = activity.supportFragmentManager.findFragmentByTag("Filters")!!
        assertEquals("Tops", (list.requireArguments().getParcelable<app.product.list.ProductListFragmentOptions>("PLP_OPTIONS"))!!.titleOverride)
    }

    @Test
    fun theNestedShopsBackImageGoesBack() {
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_shop
        run.settle()
        run.tap(activity, "Women")
        assertTrue(run.texts(activity).toString(), "Tops" in run.texts(activity))
        // The nested screen's back image is its first drawn clickable node without text.
        val back = run.nodes(activity).filter { SemanticsActions.OnClick in it.config && run.texts(listOf(it)).isEmpty() && it.boundsInRoot.width > 0f }
            .minBy { it.boundsInRoot.top }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertTrue(run.texts(activity).toString(), "Tops" !in run.texts(activity) && "Sale" in run.texts(activity))
    }

    @Test
    fun theSplitMenusMasterRowsSelectTheirCategory() = AppRun("shop-split") { data ->
        // A master list in the shop theme gives the split menu: the top categories as master rows on the left,
        // the selected one's sub-categories on the right.
        data.getJSONObject("info").getJSONObject("theme").getJSONObject("shopTheme").getJSONObject("einstein")
            .put("masterList", JSONObject().put("cell", JSONObject()))
    }.use { split ->
        val activity = split.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_shop
        split.settle()
        assertTrue(split.texts(activity).toString(), "Tops" !in split.texts(activity))
        // The master row (the left one of the two "Women" rows) selects Women: its sub-categories show on the right.
        split.nodes(activity).filter { SemanticsActions.OnClick in it.config && "Women" in split.texts(listOf(it)) }
            .minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        split.settle()
        assertTrue(split.texts(activity).toString(), listOf("Women", "Sale", "Tops").all { it in split.texts(activity) })
    }

    /**
     * The shop tab with discover-more tags: the discover menu, its entries above the categories as discover menu cells.
     * The shelves list the category the tag names (the Tops collection's id).
     */
    private fun discoverShop(test: (AppRun, MainActivity) -> Unit) = AppRun("shop-discover") { data ->
        data.getJSONObject("info").put("discoverMoreNostoTags", JSONArray().put("c1"))
    }.use { discover ->
        val activity = discover.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_shop
        discover.settle()
        test(discover, activity)
    }

    @Test
    fun theDiscoverMenusCellsOpenTheirCategory() = discoverShop { discover, activity ->
        assertTrue(discover.texts(activity).toString(), listOf("Trending now", "New in", "Women", "Sale").all { it in discover.texts(activity) })
        // A category without sub-categories opens its product list.
        discover.tap(activity, "Sale")
        val list = discover.await { activity.supportFragmentManager.findFragmentByTag("Filters") }
        assertEquals("Sale", (list.requireArguments().getParcelable<app.product.list.ProductListFragmentOptions>("PLP_OPTIONS"))!!.titleOverride)
    }

    @Test
    fun theDiscoverMenusTrendingShelfListsItsTagsCategory() = discoverShop { discover, activity ->
        discover.tap(activity, "Trending now")
        val list = discover.await { activity.supportFragmentManager.findFragmentByTag("Filters") as ProductListFragment? }
        discover.await { list.viewModel.productCache.keys.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("p1", "p2", "p3"), list.viewModel.productCache.keys)
        assertEquals("Trending now", list.requireArguments().getParcelable<app.product.list.ProductListFragmentOptions>("PLP_OPTIONS")!!.titleOverride)
    }

    @Test
    fun aFilterChosenInTheSheetNarrowsTheList() = AppRun("shop-filter") { data ->
        // The list theme's filter button; a size tag on the white tee gives a second filter group.
        data.getJSONObject("info").getJSONObject("theme")
            .put("productListTheme", JSONObject().put("buttons", JSONObject().put("filter", JSONObject().put("text", "Filter%@"))))
        data.getJSONArray("products").getJSONObject(0).put("tags", "Colour_White, Size_M")
    }.use { shop ->
        val activity = shop.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_shop
        shop.settle()
        shop.tap(activity, "Women")
        shop.tap(activity, "Tops")
        val all = listOf("Linen tee", "Oxford shirt", "Wool vest")
        fun listed() = shop.await { shop.texts(activity).filter { it in all || it == "No products found" }.takeIf { it.isNotEmpty() } }
        fun filter(vararg choices: String, reset: Boolean = false) {
            // The button shows the count of chosen filters: "Filter(1)".
            shop.tap(activity, shop.texts(activity).first { it.startsWith("Filter") })
            if (reset) shop.tap(activity, "Reset")
            // The sheet lists the sort orders first: each choice is tapped with the list scrolled to its end.
            choices.forEach {
                shop.nodes(activity).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
                shop.tap(activity, it)
            }
            shop.tap(activity, "Apply")
        }
        assertEquals(all, listed())
        filter("Colour", "Blue")
        assertEquals(listOf("Oxford shirt"), listed())
        shop.await { "Filter(1)".takeIf { it in shop.texts(activity) } }
        filter(reset = true)
        assertEquals(all, listed())
        // Blue and size M: no product has both.
        filter("Colour", "Blue", "Size", "M")
        assertEquals(listOf("No products found"), listed())
    }

    @Test
    fun theSmartSearchTabsSuggestionListsItsMatches() = AppRun("shop-search") { data ->
        val info = data.getJSONObject("info").put("shopSmartSearch", true)
        val tabs = info.getJSONArray("vennTabBarItems")
        val items = (0 until tabs.length()).map { tabs.getJSONObject(it) }.toMutableList()
        items.add(2, JSONObject().put("tabBarType", "smartSearch").put("title", "Search"))
        info.put("vennTabBarItems", JSONArray(items))
    }.use { search ->
        val activity = search.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_calendar
        search.settle()
        search.await { search.nodes(activity).lastOrNull { SemanticsActions.SetText in it.config } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("shirt"))
        search.settle()
        search.tap(activity, "Oxford shirt")
        val list = search.await { activity.supportFragmentManager.findFragmentByTag("Filters") as ProductListFragment? }
        search.await { list.viewModel.productCache.keys.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("p2"), list.viewModel.productCache.keys)
    }

    @Test
    fun theSearchHeadersQueryListsItsMatches() {
        val activity = run.main()
        run.nodes(activity).first { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } == listOf("shop") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        val field = { run.nodes(activity).last { SemanticsActions.SetText in it.config } }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("shirt"))
        run.settle()
        field().config[SemanticsActions.OnImeAction].action!!.invoke()
        run.settle()
        val list = run.await { activity.supportFragmentManager.findFragmentByTag("Filters") as ProductListFragment? }
        run.await { list.viewModel.productCache.keys.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("p2"), list.viewModel.productCache.keys)
    }
}
