package home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.page.PageFragment
import app.page.PageLambda
import app.prefs.AppPreferences
import app.product.ui.ProductSelectorView
import app.product.ui.ReadyState
import app.dorsator.ui.DorsaTorTab
import app.ui.fragments.RouterType
import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.WishlistItem
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Home and pages: the configured home modules, a product or blog post tapped on them, the grid's wishlist hearts, a CMS page the router opens, adding from a page. */
@RunWith(RobolectricTestRunner::class)
class HomeAppTest {
    private val run = AppRun("home") { data ->
        val info = data.getJSONObject("info")
        // The first text box links to the Tops category.
        info.getJSONArray("homepage").getJSONObject(0).getJSONObject("attributes")
            .put("link", JSONObject().put("type", "category").put("payload", "c1").put("title", "Tops"))
        data.getJSONArray("blogPosts").getJSONObject(0).put("body", "<p>Wash <b>cool</b>, dry flat.</p>")
        // A text box linking to a brand, and a module of a type this app doesn't know.
        info.getJSONArray("homepage").put(JSONObject().put("moduleType", "vTextBox").put("attributes", JSONObject().put("bodyText", "Harbour brand")
            .put("link", JSONObject().put("type", "brandsPage").put("payload", "Harbour"))))
            .put(JSONObject().put("moduleType", "vHologram").put("attributes", JSONObject().put("bodyText", "Hologram")))
        // The shirt comes in two sizes.
        data.getJSONArray("products").getJSONObject(1).getJSONArray("variations").put(JSONObject().put("variationId", "v2b").put("price", 35.0).put("quantity", 1))
        // The top bar's buttons.
        for (button in listOf("homepageLeftSettingsNavigation", "homepageLeftShopNavigation", "homepageLeftAccountNavigation",
                "wishlistAndBasketNavigationMenu", "homepageRightBlogNavigation")) info.getJSONObject("theme").put(button, true)
        // A sub module: two columns of text boxes, the second linking to a category.
        fun textBox(text: String) = JSONObject().put("moduleType", "vTextBox").put("attributes", JSONObject().put("bodyText", text))
        info.getJSONArray("homepage").put(JSONObject().put("moduleType", "vSubModule").put("attributes", JSONObject().put("columns", JSONArray()
            .put(JSONObject().put("width", 0.5).put("modules", JSONArray().put(textBox("Free returns"))))
            .put(JSONObject().put("modules", JSONArray().put(textBox("Gift cards").apply {
                getJSONObject("attributes").put("link", JSONObject().put("type", "category").put("payload", "c1").put("title", "Gifts"))
            }))))))
        // A category carousel and a category grid of the same two categories, each with an image.
        for (type in listOf("vCategoriesCarousel", "vCategoryGrid")) {
            info.getJSONArray("homepage").put(JSONObject().put("moduleType", type).put("attributes", JSONObject().put("categoryIds", JSONArray().put("sale").put("c1"))))
        }
        for (i in 0 until data.getJSONArray("categories").length()) {
            data.getJSONArray("categories").getJSONObject(i).apply { put("image", JSONObject().put("url", "https://example.invalid/${getString("id")}.png")) }
        }
    }

    @After
    fun stop() = run.close()

    @Test
    fun homeShowsTheConfiguredModules() {
        val activity = run.main()
        val home = activity.supportFragmentManager.findFragmentByTag("Home") as HomeFragment
        assertTrue(home.homeViewModel.uiState.value.toString(), home.homeViewModel.uiState.value is SingleSection)
        val shown = run.texts(activity)
        // The text box and the grid's category products; the members-only box and the unknown module stay hidden.
        assertTrue(shown.toString(), listOf("Spring collection", "Linen tee", "Oxford shirt").all { it in shown } && "Hologram" !in shown)
    }

    @Test
    fun aProductAddedOnHomeCountsInTheTopBar() {
        val activity = run.main()
        val vm = (activity.supportFragmentManager.findFragmentByTag("Home") as HomeFragment).homeViewModel
        val tee = (vm.uiState.value as SingleSection).data.categoryList.values.flatten().first { it.id == "p1" }
        // The home modules' add callback (what a module's add button calls).
        vm.addToBasket(vm.productStateMapper.map(tee, false), 1)
        run.settle()
        val count = (vm.uiState.value as SingleSection).basketItemCount
        assertEquals(1, count)
        // The top bar's basket view shows it.
        val basket = views(activity.window.decorView).filterIsInstance<com.dorravex.ui.views.BasketToolbarButtonView>().single()
        assertEquals(1, basket.basketCount)
        // A tap on it opens the basket.
        basket.performClick()
        run.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DorsaTorFragment"))
    }

    private fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun tapButton(run: AppRun, activity: MainActivity, description: String?) {
        // A button without a description is the top bar's image button (the blog's, or the homepage switcher's).
        val topBar = activity.resources.displayMetrics.density * 56
        run.nodes(activity).first {
            SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } == listOfNotNull(description) &&
                (description != null || SemanticsProperties.Text !in it.config && it.boundsInRoot.bottom <= topBar)
        }.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
    }

    @Test
    fun theTopBarButtonsOpenTheirScreens() {
        val activity = run.main()
        // Each button, the screen it opens and an argument telling that screen what to show; signed out, the
        // account asks for a login first. Back (popping the last screen) returns to home before each tap.
        for ((button, tag, argument) in listOf(
            Triple("settings", "SettingsFragment", null),
            Triple("wishlist", "DorsaTorFragment", "selectedTab" to DorsaTorTab.Wishlist),
            Triple("account", "LOGIN_FRAGMENT_TAG", "router_type" to RouterType.NORMAL),
            Triple(null, "BlogWithCategoriesFragment", "IS_HOMEPAGE_BLOG_STYLE" to true),
            Triple("shop", "ShopFragmentContainer", "BUNDLE_GO_TO_SMART_SEARCH" to true),
        )) {
            activity.supportFragmentManager.popBackStackImmediate()
            run.settle()
            tapButton(run, activity, button)
            val screen = activity.supportFragmentManager.findFragmentByTag(tag)
            assertNotNull(button, screen)
            argument?.let { assertEquals(button, it.second, screen!!.requireArguments().get(it.first)) }
        }
    }

    @Test
    fun theHomepageSwitcherShowsItsHomepage() = AppRun("home-switcher") { data ->
        // Two homepages; the first one's switcher links to the second.
        val info = data.getJSONObject("info")
        info.put("homepages", JSONArray().put(info.getJSONArray("homepage"))
            .put(JSONArray().put(JSONObject().put("moduleType", "vTextBox").put("attributes", JSONObject().put("bodyText", "Autumn edit")))))
        info.getJSONObject("theme").put("homepageRightShopNavigation", true).put("homepageTheme", JSONObject().put("navigationBar", JSONObject().put("homepageSwitcher",
            JSONArray().put(JSONObject().put("icon", "https://example.invalid/switch.png").put("link", JSONObject().put("type", "homepage").put("payload", "1"))))))
    }.use { switcher ->
        val activity = switcher.main()
        assertTrue("Autumn edit" !in switcher.texts(activity))
        // The switcher takes the right shop button's place.
        assertTrue(switcher.nodes(activity).none { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } == listOf("shop") })
        tapButton(switcher, activity, null)
        assertEquals("1", activity.supportFragmentManager.findFragmentByTag("Home")!!.requireArguments().getString("BUNDLE_HOMEPAGE_PAYLOAD"))
        assertTrue(switcher.texts(activity).toString(), "Autumn edit" in switcher.texts(activity) && "Spring collection" !in switcher.texts(activity))
        // The choice is kept for the next start.
        assertEquals("1", activity.mainActivityViewModel.vennSharedPreferences.selectedHomeScreen?.payload)
    }

    @Test
    fun aHomeOpenedWithANonNumericPayloadShowsTheFirstHomepage() = AppRun("home-pages") { data ->
        // Two homepages; a homepage payload names the page by its place.
        val info = data.getJSONObject("info")
        info.put("homepages", JSONArray().put(info.getJSONArray("homepage"))
            .put(JSONArray().put(JSONObject().put("moduleType", "vTextBox").put("attributes", JSONObject().put("bodyText", "Autumn edit")))))
    }.use { pages ->
        val activity = pages.main()
        activity.router.showHome(false, "spring", null, false)
        pages.settle()
        assertTrue(pages.texts(activity).toString(), "Spring collection" in pages.texts(activity) && "Autumn edit" !in pages.texts(activity))
    }

    @Test
    fun aModuleLinkOpensItsCategoryOrBrand() {
        val activity = run.main()
        for ((text, title) in listOf("Spring collection" to "Tops", "Harbour brand" to "Harbour")) {
            run.tap(activity, text)
            val list = activity.supportFragmentManager.findFragmentByTag("Filters")!!
            assertEquals(title, list.requireArguments().getParcelable<app.product.list.ProductListFragmentOptions>("PLP_OPTIONS")!!.titleOverride)
            activity.supportFragmentManager.popBackStackImmediate()
            run.settle()
        }
    }

    @Test
    fun aSubModuleShowsItsColumnsModules() {
        val activity = run.main()
        assertTrue(run.texts(activity).toString(), run.texts(activity).containsAll(listOf("Free returns", "Gift cards")))
        // A module in a column acts as the page's own: its link opens.
        run.tap(activity, "Gift cards")
        val list = activity.supportFragmentManager.findFragmentByTag("Filters")!!
        assertEquals("Gifts", list.requireArguments().getParcelable<app.product.list.ProductListFragmentOptions>("PLP_OPTIONS")!!.titleOverride)
    }

    @Test
    fun theCategoryModulesShowTheirCategoriesAndOpenThem() {
        val activity = run.main()
        // The carousel and the grid each show both categories, in the order named.
        val shown = run.texts(activity)
        assertEquals(shown.toString(), listOf("Sale", "Tops", "Sale", "Tops"), shown.filter { it == "Sale" || it == "Tops" })
        val vm = (activity.supportFragmentManager.findFragmentByTag("Home") as HomeFragment).homeViewModel
        assertEquals("https://example.invalid/c1.png", (vm.uiState.value as SingleSection).data.categories.values.first()[1].image?.url)
        // A tapped category opens its product list.
        run.tap(activity, "Tops")
        val list = activity.supportFragmentManager.findFragmentByTag("Filters")!!
        assertEquals("c1", list.requireArguments().getParcelable<app.product.list.ProductListFragmentOptions>("PLP_OPTIONS")!!.purpose.categoryId)
        assertTrue(run.await { run.texts(list.requireView()).takeIf { "Linen tee" in it } }.contains("Oxford shirt"))
    }

    @Test
    fun theGridsHeartsShowAndToggleTheWishlist() = AppRun("home-hearts") { data ->
        // The store's grid cell is style five, its name label themed (a label without a theme draws nothing).
        data.getJSONObject("info").put("screenConfigurations", JSONObject().put("productGridCell", "five")).put("productCellStyle", "plp").getJSONObject("theme")
            .put("productCellGridTheme", JSONObject().put("five", JSONObject().put("subtitle", JSONObject())))
    }.use { hearts ->
        val preferences = AppPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("VENN_SHARED_PREFERENCES", 0))
        preferences.setImprovedBookmarks(listOf(WishlistItem("p1", "v1")))
        val activity = hearts.main()
        fun card(name: String) = hearts.await { views(activity.window.decorView).filterIsInstance<ProductSelectorView>().firstOrNull { name in hearts.texts(it, false) } }
        // Whether a card's heart is drawn filled: the wishlist flag of the product state the grid bound to the card.
        fun filled(name: String) = ((ProductSelectorView::class.java.getDeclaredField("state").apply { isAccessible = true }
            .get(card(name)) as StateFlow<*>).value as ReadyState).productState.isInWishlist
        assertEquals(listOf(true, false), listOf(filled("Linen tee"), filled("Oxford shirt")))
        // A tap on a heart (the card's one clickable without text) takes the wishlisted tee out and puts the shirt in.
        for (name in listOf("Linen tee", "Oxford shirt")) {
            hearts.nodes(card(name)).single { SemanticsActions.OnClick in it.config && hearts.texts(listOf(it)).isEmpty() }
                .config[SemanticsActions.OnClick].action!!.invoke()
            hearts.settle()
        }
        assertEquals(listOf("p2"), preferences.improvedBookmarks.map { it.productId })
        assertEquals(listOf(false, true), listOf(filled("Linen tee"), filled("Oxford shirt")))
    }

    @Test
    fun aHomeProductOpensItsProductPage() {
        val activity = run.main()
        run.tap(activity, "Linen tee")
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP")
        assertEquals("p1", pdp!!.requireArguments().getString("productId"))
    }

    @Test
    fun aBlogPostOnHomeOpensThePost() {
        val activity = run.main()
        // The blog carousel module shows the blog's posts; a tapped card opens its post.
        run.tap(activity, "Caring for linen")
        val post = activity.supportFragmentManager.findFragmentByTag("BlogPostFragment")
        assertEquals("b1", post!!.requireArguments().getString("BLOG_POST_ID"))
        // The post screen loads the post and shows its title and its body as text.
        assertTrue(run.await { run.texts(post.requireView()).takeIf { "Wash cool, dry flat." in it } }.contains("Caring for linen"))
        // The top bar's back icon (its only clickable) closes the post.
        run.nodes(post.requireView()).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("BlogPostFragment") == null)
    }

    @Test
    fun aPageLinkOpensTheCmsPage() {
        // An in-app page link starts the main screen again with the page to show.
        run.main().router.openDeepLink("Page", "about")
        val activity = Robolectric.buildActivity(MainActivity::class.java, run.settle()!!).setup().get()
        run.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("Page"))
        val shown = run.texts(activity)
        assertTrue(shown.toString(), listOf("Made in small batches since 2012.", "Linen tee").all { it in shown })
    }

    @Test
    fun aProductOnAPageGoesIntoTheBasket() {
        val activity = run.main()
        activity.router.showPage("about")
        run.settle()
        val page = activity.supportFragmentManager.findFragmentByTag("Page") as PageFragment
        val vm = page.viewModel
        val tee = vm.pageContentState.value.displayData.categoryList.values.flatten().first { it.id == "p1" }
        // The page's add callback (what a module's add button calls).
        PageLambda(page, 0).invoke(vm.productStateMapper.map(tee, false), 1)
        run.settle()
        assertTrue(vm.basketRepository.items().toString(), vm.basketRepository.items().any { it.productId == "p1" && it.variationId == "v1" })
        // A product with two variations opens the variation picker instead.
        val shirt = vm.pageContentState.value.displayData.categoryList.values.flatten().first { it.id == "p2" }
        PageLambda(page, 0).invoke(vm.productStateMapper.map(shirt, false), 1)
        run.settle()
        assertEquals("p2", activity.supportFragmentManager.findFragmentByTag("variation_selector")!!.requireArguments().getString("PRODUCT_ID"))
        assertTrue(vm.basketRepository.items().none { it.productId == "p2" })
    }
}
