/*
 * Checks that TabBarViewModel turns the config's tab list into tab items and that its item flow
 * reports how many lines the basket holds. The fields set up a BasketRepository backed by its own
 * preferences file and a ConfigProvider with three tabs, one of them of unknown type, plus theme
 * colours. The test waits on itemFlow for the mapped tabs, then adds a product to the basket and
 * waits for the count.
 */
package com.dorravex.android.ui

import android.graphics.Color
import app.core2.ConfigProvider
import app.prefs.AppPreferences
import basket.BasketRepository
import com.dorravex.android.R
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.TabBarItem
import com.dorravex.model.config.TabBarItemType
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.config.VennTabBarItemBadge
import com.dorravex.model.shared.colorFromHex
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bottom tab bar's items as the store config lists them, and the basket badge count. */
@RunWith(RobolectricTestRunner::class)
class TabBarViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The basket uses its own preferences file, so its lines are kept apart from other tests'
     * files.
     */
    private val basketRepository = BasketRepository(AppPreferences(context.getSharedPreferences("tab_bar_test", 0)))
    /**
     * The theme sets red for the selected icon and green for the default; only the home tab's
     * selected red is checked below.
     */
    private val vennConfig = ConfigProvider().apply {
        infoConfig = InfoConfig(
            vennTabBarItems = listOf(
                TabBarItem(tabBarType = TabBarItemType.Home, title = "Home", uppercased = true),
                // A tab of a type this app does not know is left out.
                TabBarItem(tabBarType = null, title = "Unknown"),
                TabBarItem(tabBarType = TabBarItemType.Basket, title = "Bag", badge = VennTabBarItemBadge.None, hasColorTabBarIcons = true),
            ),
            theme = ThemeConfig(selectedIconColor = colorFromHex("#FF0000"), defaultIconColor = colorFromHex("#00FF00")),
        )
    }

    @Test
    fun tabsFollowTheConfigAndTheBadgeCountsBasketLines() = runBlocking {
        val viewModel = TabBarViewModel(context, vennConfig, basketRepository)

        // Waiting for exactly two tabs, rather than taking the first value, keeps any earlier
        // emission out of the check; withTimeout turns a flow that never gets there into a failure
        // after 20 seconds.
        val tabs = withTimeout(20_000) { viewModel.itemFlow.first { it.tabBarItems.size == 2 } }.tabBarItems
        // "Home" is marked uppercased, so its title comes back as "HOME"; "Bag" is not marked and
        // keeps its case.
        assertEquals(listOf("HOME", "Bag"), tabs.map { it.title })
        // Navigation ids are the bottom bar's menu ids in order of the accepted tabs, so the basket takes the second.
        assertEquals(listOf(R.id.menu_navigation_home, R.id.menu_navigation_shop), tabs.map { it.navigationId })
        assertEquals(Color.RED, tabs[0].selectedColor)
        // shouldTint is expected to be the opposite of hasColorTabBarIcons: home leaves that flag
        // unset and is tinted, while the basket sets it and is not.
        assertTrue(tabs[0].shouldTint)
        assertFalse(tabs[1].shouldTint)
        // Home leaves its badge at the default and shows it, while the basket's
        // VennTabBarItemBadge.None hides it.
        assertTrue(tabs[0].showBadge)
        assertFalse(tabs[1].showBadge)

        // One line of quantity 1 should make the flow report a count of 1; waiting on the
        // predicate skips any values emitted before the change reaches the view model.
        basketRepository.addToBasket(Product(id = "p1", variations = listOf(ProductVariationConfig(variationId = "v1"))), "v1")
        assertEquals(1, withTimeout(20_000) { viewModel.itemFlow.first { it.basketCount == 1 } }.basketCount)
    }
}
