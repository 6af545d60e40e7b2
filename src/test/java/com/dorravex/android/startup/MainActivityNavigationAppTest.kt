package com.dorravex.android.startup

import android.view.View
import android.view.ViewGroup
import app.blog.ui.BlogListFragment
import com.dorravex.android.AppRun
import com.dorravex.android.R
import androidx.compose.ui.semantics.SemanticsActions
import com.dorravex.ui.views.BasketToolbarButtonView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.json.JSONArray
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Tabs, links and in-app deep links, from the app's start through MainActivity and its router. */
@RunWith(RobolectricTestRunner::class)
class MainActivityNavigationAppTest {
    // The blog theme turns its filter button on and styles the filter sheet; the config lists two blog tags.
    private val run = AppRun("navigation-blog") { data ->
        val info = data.getJSONObject("info")
        info.put("blogCategoryTags", JSONArray().put(JSONObject().put("tag", "edit").put("title", "Edits")).put(JSONObject().put("tag", "news").put("title", "News")))
        info.getJSONObject("theme").put("blogTheme", JSONObject().put("einstein", JSONObject().put("isFilteringEnabled", true)
            .put("bottomSheetStyle", JSONObject().put("title", JSONObject().put("text", "Filter posts")).put("cancel", JSONObject().put("text", "Close")))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theShopTabOpensTheShop() {
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_shop
        run.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ShopFragmentContainer"))
    }

    @Test
    fun aStoreProductLinkOpensTheProductPage() {
        val activity = run.main("https://shop.dorravex.com/products/linen-tee")
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP")
        assertEquals("linen-tee", pdp!!.requireArguments().getString("productId"))
    }

    @Test
    fun aTabBarLinkWithANonNumericTabStartsTheMainScreen() {
        // A failure in the activity's start-up work reaches the main thread's uncaught-exception handler (on a device the app dies).
        val crashes = mutableListOf<Throwable>()
        val previous = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // The app's own link to a tab names the tab by its place; here it names it by a word.
            assertFalse(run.main("dorravex://tabbar/shop").isFinishing)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = previous
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun theAccountDeepLinkAsksForLoginFirst() {
        run.main().router.openDeepLink("Account", null)
        val activity = Robolectric.buildActivity(MainActivity::class.java, run.settle()!!).setup().get()
        run.settle()
        // No stored customer: the account deep link shows login instead of the profile.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("AccountFragmentV3"))
    }

    @Test
    fun theBlogListReadsTheCategoryTheRouterWrites() {
        val activity = run.main()
        // An unconfigured tag loads by the raw tag, with the router's title as the heading.
        activity.router.showBlogList("care", "Care guides", 7, true)
        run.settle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("BlogListFragment") as BlogListFragment
        assertEquals("Care guides", fragment.viewModel.uiState.value.blogTitle)
        assertEquals(7, fragment.navigationItemId)
        // The screen's top bar (the decompiled scaffold) holds the basket button.
        fun holdsBasket(v: View): Boolean = v is BasketToolbarButtonView || (v is ViewGroup && (0 until v.childCount).any { holdsBasket(v.getChildAt(it)) })
        assertTrue(holdsBasket(fragment.requireView()))
        // The filter button (an image, the top bar's only clickable without text) opens the filter sheet on the list's state.
        run.nodes(fragment.requireView()).first { SemanticsActions.OnClick in it.config && run.texts(listOf(it)).isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        val sheet = run.await { fragment.childFragmentManager.findFragmentByTag("filter_blog_fragment") as? app.blog.bottomsheet.BlogListFragment }
        assertTrue(run.await { run.texts(sheet.requireView()).takeIf { "News" in it } }.containsAll(listOf("Filter posts", "Close", "Edits")))
        run.tap(sheet.requireView(), "News")
        assertEquals("news", fragment.viewModel.uiState.value.selectedBlogCategory?.tag)
        // The header's cancel label closes the sheet.
        run.tap(sheet.requireView(), "Close")
        assertNull(fragment.childFragmentManager.findFragmentByTag("filter_blog_fragment"))
    }
}
