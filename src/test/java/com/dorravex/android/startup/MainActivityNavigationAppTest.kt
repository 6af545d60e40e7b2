package com.dorravex.android.startup

import app.blog.ui.BlogListFragment
import com.dorravex.android.AppRun
import com.dorravex.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Tabs, links and in-app deep links, from the app's start through MainActivity and its router. */
@RunWith(RobolectricTestRunner::class)
class MainActivityNavigationAppTest {
    private val run = AppRun()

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
    }
}
