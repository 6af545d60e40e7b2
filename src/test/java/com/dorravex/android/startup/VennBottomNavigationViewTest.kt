package com.dorravex.android.startup

import android.view.ContextThemeWrapper
import android.widget.TextView
import app.core2.ConfigProvider
import app.prefs.AppPreferences
import basket.BasketRepository
import com.dorravex.android.R
import com.dorravex.android.ui.TabBarViewModel
import com.dorravex.model.api.BasketItem
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.TabBarConditional
import com.dorravex.model.config.TabBarItem
import com.dorravex.model.config.TabBarItemType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bottom tab bar from the config's tab items, with the basket tab's count and badge. */
@RunWith(RobolectricTestRunner::class)
class VennBottomNavigationViewTest {
    // The bar injects itself from the view component of the activity it is inflated in.
    private val context = ContextThemeWrapper(Robolectric.buildActivity(MainActivity::class.java).get(), R.style.Child)
    private val bar = VennBottomNavigationView(context, null)
    private val vennConfig = (bar.vennConfig as ConfigProvider).apply {
        infoConfig = InfoConfig(
            vennTabBarItems = listOf(
                TabBarItem(TabBarItemType.Home, "Home"),
                TabBarItem(TabBarItemType.Discover, "Shop"),
                // An item of a type the app does not know is left out.
                TabBarItem(null, "Unknown"),
                TabBarItem(
                    TabBarItemType.Basket,
                    "BAG (\${BAG:COUNT})\${CONDITIONAL:GIFT}",
                    titleConditional = mapOf("gift" to TabBarConditional(threshold = 3, conditional = " + gift")),
                ),
            ),
        )
    }

    @Test
    fun tabsComeFromTheConfigAndTheBasketTabShowsItsLineCount() {
        val preferences = AppPreferences(context.getSharedPreferences("tab_bar_test", 0))
        preferences.setNewBasket(listOf(BasketItem("p1", "v1", 1), BasketItem("p2", "v2", 3)))
        val viewModel = TabBarViewModel(context, vennConfig, BasketRepository(preferences))
        val state = runBlocking { viewModel.itemFlow.first { it.tabBarItems.isNotEmpty() && it.basketCount == 2 } }

        bar.setupTabs(state.basketCount, state.tabBarItems)

        assertEquals(3, bar.menu.size())
        val basketTab = bar.menu.findItem(R.id.menu_navigation_calendar)
        // Below the threshold of 3 lines the conditional text shows.
        assertEquals("BAG (2) + gift", basketTab.title.toString())
        assertEquals("2", bar.findViewById<TextView>(R.id.bagCount)!!.text.toString())

        bar.updateBadge(3)
        assertEquals("BAG (3)", basketTab.title.toString())

        // An empty basket removes the badge.
        bar.updateBadge(0)
        assertNull(bar.findViewById<TextView>(R.id.bagCount))
    }
}
