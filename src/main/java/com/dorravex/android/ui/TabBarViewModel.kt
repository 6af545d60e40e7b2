package com.dorravex.android.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketRepository
import app.booking.TabBarItem2
import app.booking.TabBarLoadCoroutine
import app.booking.TabBarUpdateCoroutine
import app.booking.TabBarViewState
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.dorravex.android.R
import com.dorravex.model.config.TabBarItemType
import com.dorravex.model.config.VennTabBarItemBadge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pricing.VennConfig
import B.UiHelpers
import timber.log.Timber
import java.util.Locale

/**
 * Builds the tab bar items from vennConfig on Dispatchers.IO and publishes them through stateFlow.
 * Basket changes publish the same items again.
 */
class TabBarViewModel(
    val context: Context,
    val vennConfig: VennConfig,
    val basketRepository: BasketRepository
) : ViewModel() {

    var tabItems: List<TabBarItem2> = emptyList()

    /**
     * The tab items with the basket's line count (the badge). StateFlow drops a value equal to the
     * current one.
     */
    val stateFlow =
        MutableStateFlow(TabBarViewState(tabBarItems = tabItems, basketCount = 0))
    val itemFlow = stateFlow.asStateFlow()

    init {
        // Icon loading goes through Coil, so the list is built off the main thread.
        viewModelScope.launch(Dispatchers.IO, block = TabBarUpdateCoroutine(this))
        // Re-emit the state on basket changes so that tab badges refresh
        viewModelScope.launch(Dispatchers.IO, block = TabBarLoadCoroutine(this))

    }

    suspend fun buildTabItems(): List<TabBarItem2> {
        // A null tab list returns early and leaves tabItems as it was. Only the loop below resets
        // it.
        val vennTabBarItems = vennConfig.appConfig.vennTabBarItems ?: return emptyList()
        // tabItems.size picks the navigation id, so each rebuild has to number from zero.
        tabItems = emptyList()
        for (tItem in vennTabBarItems) {
            val tabBarItemType: TabBarItemType? = tItem.tabBarType
            // Skipped items use no navigation id, so the next valid item takes this slot.
            if (tabBarItemType == null) {
                Timber.e(RuntimeException("Unknown tabBarItemType"))
                continue
            }
            val title = if (tItem.uppercased) {
                tItem.title.uppercase(Locale.getDefault())
            } else tItem.title
            val navId: Int
            // Ids follow accepted items, not config positions: the bottom bar's menu item ids, in
            // the bar's order. A sixth item and any after it reuse the third id.
            when (tabItems.size) {
                0 -> navId = R.id.menu_navigation_home
                1 -> navId = R.id.menu_navigation_shop
                2 -> navId = R.id.menu_navigation_calendar
                3 -> navId = R.id.menu_navigation_wishlist
                4 -> navId = R.id.menu_navigation_account
                else -> {
                    Timber.e("Unknown navigation id index " + tabItems.size)
                    navId = R.id.menu_navigation_calendar
                }
            }
            val storeKey = tItem.storekey

            // A null or empty url makes no request and yields a null drawable.
            val iconImages = tItem.iconImages
            val defaultDrawable =
                loadIconDrawable(url = iconImages?.defaultImageUrl, context = context)
            val selectedDrawable =
                loadIconDrawable(url = iconImages?.selectedImageUrl, context = context)
            val tabItem = TabBarItem2(
                title = title,
                navigationId = navId,
                tabBarItemType = tabBarItemType,
                storeKey = storeKey,
                image = defaultDrawable,
                selectedImage = selectedDrawable,
                // Icons drawn in their own colours are not tinted.
                shouldTint = !tItem.hasColorTabBarIcons,
                selectedColor = UiHelpers.parseColor(
                    Color.BLACK, vennConfig.themeConfig.selectedIconColor.color
                ),
                unselectedColor = UiHelpers.parseColor(
                    Color.BLACK, vennConfig.themeConfig.defaultIconColor.color
                ),
                payload = tItem.payload,
                useHomepageNavbar = tItem.useHomepageNavbar,
                showBadge = when {
                    // Only None hides the badge number. Any other value, including null, shows it.
                    tItem.badge == VennTabBarItemBadge.None -> false
                    else -> true
                },
                routingMethod = tItem.routingMethod,
                conditionals = tItem.titleConditional,
            )
            tabItems = tabItems + tabItem
        }
        return tabItems
    }

    /**
     * Loads a drawable from [url] with Coil; null when the url is empty or loading fails.
     */
    private suspend fun loadIconDrawable(url: String?, context: Context): Drawable? {
        if (url.isNullOrEmpty()) return null
        return try {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(url)
                .build()
            val result = imageLoader.execute(request)
            when (result) {
                is SuccessResult -> result.drawable
                is ErrorResult -> {
                    Timber.d(result.throwable)
                    null
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }
}
