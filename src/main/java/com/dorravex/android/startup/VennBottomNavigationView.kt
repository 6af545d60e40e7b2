/*
 * Drives a bottom navigation bar from a list of configured tab items and from theme and app config
 * values held in the injected config. setupTabs must run first, because it stores the items that
 * every later lookup depends on. It picks the start tab, inflates a 3-, 4- or 5-tab menu and
 * applies colours, padding and height. It then adds an indicator dot to each tab and finishes by
 * calling updateTabAppearance and updateBadge. Later selection changes call updateTabAppearance to
 * restyle titles, icons, dots and badges, and basket count changes call updateBadge to rewrite the
 * basket title and add or remove the count badge.
 */
package com.dorravex.android.startup

import B.parseColor
import Ne.DimenUtils
import Ne.Typefaces
import P5.ComposeUtils
import Sj.setViewHeight
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.dorravex.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.dorravex.model.config.TabBarItemType
import app.core2.ComponentWrapper
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject
import app.booking.TabBarItem2 as TabBarItem
import app.booking.TabIndicatorView
import pricing.VennConfig
import timber.log.Timber

@AndroidEntryPoint
class VennBottomNavigationView(context: Context, attrs: AttributeSet?) :
    BottomNavigationView(context, attrs, 0) {
    /**
     * Filled in by setupTabs in this order: the navigationId of the tab at the configured initial
     * index, else the Home-type item's id, else R.id.menu_navigation_home.
     */
    var homeScreenId: Int = 0

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var typefaces: Typefaces

    /**
     * Read only inside setupTabs, so changing it afterwards has no effect until setupTabs runs
     * again.
     */
    var visible: Boolean = true

    init {
        // Hilt's view injection: the fields come from the view component of the entry-point activity
        // the view is inflated in.
        (ViewComponentManager(this, false).generatedComponent() as ComponentWrapper).injectVennBottomNavigationView(this)
    }
    /**
     * Stays empty until setupTabs runs; until then findTabItem and findTabItemByType return null
     * and updateTabAppearance does nothing.
     */
    private var tabBarItems: List<TabBarItem> = emptyList()

    /**
     * Tab position maps to a menu id by its place in this list; take(tabCount) uses the first n
     * ids, so with 3 items only home, shop and calendar are visited.
     */
    private val tabIds = listOf(
        R.id.menu_navigation_home,
        R.id.menu_navigation_shop,
        R.id.menu_navigation_calendar,
        R.id.menu_navigation_wishlist,
        R.id.menu_navigation_account
    )

    private val tabCount: Int
        get() = tabBarItems.size

    /**
     * Select the calendar tab, if one is configured.
     */
    fun selectCalendarTab() {
        // With no Calendar-type item this falls back to the literal id 1.
        val calendarTabId = tabBarItems.firstOrNull {
            it.tabBarItemType == TabBarItemType.Calendar
        }?.navigationId ?: 1
        setTab(calendarTabId)
    }

    fun setupTabs(itemCount: Int, tabBarItems: List<TabBarItem>) {
        this.tabBarItems = tabBarItems
        // An index that is null or out of range yields no initial tab. For example, index 7 with 5
        // items makes getOrNull return null, so the Home item is used instead.
        val initialTabBarIndex = vennConfig.appConfig().initialTabBarIndex
        val initialTab = if (initialTabBarIndex != null) {
            tabBarItems.getOrNull(initialTabBarIndex.toInt())
        } else {
            null
        }
        homeScreenId = initialTab?.navigationId ?: findTabItemByType(TabBarItemType.Home)?.navigationId ?: R.id.menu_navigation_home

        visibility = if (visible) View.VISIBLE else View.GONE

        try {
            // Only exactly 3 or 4 items get their own menu; any other count, including 0 or more
            // than 5, uses the 5-tab menu, and so does any exception thrown while inflating.
            when (tabCount) {
                3 -> inflateMenu(R.menu.venn_bottom_navigation_3_tabs)
                4 -> inflateMenu(R.menu.venn_bottom_navigation_4_tabs)
                else -> inflateMenu(R.menu.venn_bottom_navigation_5_tabs)
            }
        } catch (e: Exception) {
            inflateMenu(R.menu.venn_bottom_navigation_5_tabs)
        }
        setTab(homeScreenId)

        // Only keep the icon tint list if no tab has both custom images set
        itemIconTintList = if (resources.getBoolean(R.bool.widget_venn_bottom_navigation_item_icon_tint)) {
            if (tabBarItems.any { it.image != null && it.selectedImage != null }) {
                null
            } else {
                itemIconTintList
            }
        } else {
            null
        }

        labelVisibilityMode = if (vennConfig.theme().removeTabBarItemsText) {
            LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
        } else {
            LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        }

        // The background changes only when the configured colour string is non-empty; otherwise
        // the view keeps its existing background.
        if (vennConfig.theme().tabBarBackgroundColor.color.isNotEmpty()) {
            setBackgroundColor(parseColor(Color.BLACK, vennConfig.theme().tabBarBackgroundColor.color))
        }

        // Apply the configured text offset as bottom padding and use the taller bar height
        if (vennConfig.theme().tabBar?.text != null) {
            // The offset is negated before conversion, so a yOffset of -4 becomes 4 dp of bottom
            // padding. The taller height is applied whenever text config exists, even when yOffset
            // is null.
            vennConfig.theme().tabBar?.text?.yOffset?.let { yOffset ->
                setPadding(0, 0, 0, DimenUtils.dpToPx(-yOffset))
            }
            setViewHeight(resources.getDimensionPixelSize(R.dimen.menu_navigation_bar_height_with_padding), this)
        }

        // Add a tab indicator to each tab.
        for (n in tabIds.take(tabCount)) {
            val dot = TabIndicatorView(context, null, 0)
            dot.id = R.id.tabIndicatorView
            dot.setup(vennConfig.theme().tabBar)
            // Each item view in the bar carries the id of its menu item, which is why navigationId
            // is used to find it.
            val tabItemView = findViewById<ViewGroup>(findTabItem(n)!!.navigationId)!!
            tabItemView.addView(dot)
        }

        // This runs after the dots are added, so the selected tab's dot can be shown here.
        updateTabAppearance(homeScreenId)
        updateBadge(itemCount)
    }

    /**
     * A null or unmatched id leaves every tab unselected: all dots are hidden and any badges are
     * shown.
     */
    fun updateTabAppearance(currentTabId: Int?) {
        for (n in tabIds.take(tabCount)) {
            val item = this.menu.findItem(n)
            val tabBarItem = findTabItem(n)
            if (item != null && tabBarItem != null) {
                val isSelected = currentTabId == n
                val title = tabBarItem.title

                // Titles with a bag-count placeholder are skipped here because updateBadge writes
                // them with the count filled in.
                if (!tabBarItem.hasBagCountPlaceholder) {
                    // Styled title for the selected or unselected state
                    item.title = if (isSelected) {
                        ComposeUtils.buildStyledText(
                            title,
                            vennConfig.theme().tabBarFontSizeSelected,
                            parseColor(Color.BLACK, vennConfig.theme().tabBarFontColorSelected.color),
                            vennConfig.theme().tabBarFontTypeSelected,
                            typefaces
                        )
                    } else {
                        ComposeUtils.buildStyledText(
                            title,
                            vennConfig.theme().tabBarFontSize,
                            parseColor(Color.BLACK, vennConfig.theme().tabBarFontColor.color),
                            vennConfig.theme().tabBarFontType,
                            typefaces
                        )
                    }
                }
                // The icon size is set for the whole bar, so on each loop pass it is overwritten
                // according to that tab's title.
                if (title.isEmpty() || vennConfig.theme().removeTabBarItemsText) {
                    setItemIconSizeRes(R.dimen.venn_bottom_navigation_5_tab_icon_size)
                } else {
                    setItemIconSizeRes(R.dimen.venn_bottom_navigation_5_tab_icon_with_text_size)
                }

                // Tint the icon with the configured color for its state.
                val shouldTintImage = tabBarItem.shouldTint

                // setColorFilter changes the item's own drawable, so the tint stays on it. When
                // shouldTint is true, the colour for the current state must be non-null.
                var itemImage = if (isSelected) {
                    if (shouldTintImage) {
                        val selectedColor = tabBarItem.selectedColor!!
                        tabBarItem.selectedImage?.setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP)
                    }
                    tabBarItem.selectedImage
                } else {
                    if (shouldTintImage) {
                        val unselectedColor = tabBarItem.unselectedColor!!
                        tabBarItem.image?.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_ATOP)
                    }
                    tabBarItem.image
                }
                item.icon = itemImage

                val tabItemView = findViewById<ViewGroup>(tabBarItem.navigationId)!!
                // The dot shows only on the selected tab, and a count badge is hidden on the
                // selected tab and shown on the others.
                tabItemView.findViewById<TabIndicatorView?>(R.id.tabIndicatorView)?.setDotVisibility(isSelected)
                val badgeView = tabItemView.findViewById<View?>(R.id.bagBadgeCompat)
                badgeView?.visibility = if (isSelected) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Navigate to any of the bottom navigation tabs
     *
     * @param indexRowTapped the index of the tab that has been tapped
     */
    fun navigateToTab(indexRowTapped: Int) {
        // Positions map to fixed menu ids, whatever items are configured; other positions are only
        // logged, and exceptions are caught and logged.
        try {
            when (indexRowTapped) {
                0 -> setTab(R.id.menu_navigation_home)
                1 -> setTab(R.id.menu_navigation_shop)
                2 -> setTab(R.id.menu_navigation_calendar)
                3 -> setTab(R.id.menu_navigation_wishlist)
                4 -> setTab(R.id.menu_navigation_account)
                else -> Timber.e("Could not navigate to tab: $indexRowTapped")
            }
        } catch (e: Exception) {
            Timber.e("error navigating to tab: $e")
        }
    }

    /**
     * Assigning selectedItemId selects the menu item with that id.
     */
    private fun setTab(navigationId: Int) {
        selectedItemId = navigationId
    }

    fun updateBadge(count: Int) {
        // Basket or Discover
        val basketTabBarItemType = if (vennConfig.appConfig().displayBadgeOnShop) TabBarItemType.Discover else TabBarItemType.Basket
        findTabItemByType(basketTabBarItemType)?.apply {

            val menuItem = menu.findItem(navigationId)
            var displayTitle = title
            when (this.tabBarItemType) {
                TabBarItemType.Basket -> {
                    if (this.hasBagCountPlaceholder) {
                        // Each conditional placeholder is matched without regard to case. For
                        // example, with "Bag ${conditional:e}${bag:count}", threshold 1 and
                        // conditional text "Empty ", a count of 0 gives "Bag Empty 0", while a
                        // count of 3 drops the placeholder and gives "Bag 3". A null threshold
                        // counts as 0, so the placeholder is removed for any non-negative count.
                        conditionals?.forEach {
                            // Ignore the case when checking the string matching, e.g. we might have the text to {bag:count} instead of the default value which is {BAG:COUNT} so we need to be as permissive as possible
                            if (displayTitle.contains("\${conditional:${it.key}}", true)) {
                                if (count < (it.value.threshold ?: 0)) {
                                    // Show the string, which may be overriden
                                    displayTitle = displayTitle.replace("\${conditional:${it.key}}", it.value.conditional ?: "", true)
                                } else {
                                    // Hide the relevant string
                                    displayTitle = displayTitle.replace("\${conditional:${it.key}}", "", true)
                                }
                            }
                        }
                        // Do this after we've replaced the conditionals
                        displayTitle = displayTitle.replace("\${bag:count}", count.toString(), true)
                    }
                }

                else -> {
                }
            }

            // The unselected style is always used here, even when this tab is the selected one.
            menuItem.title = ComposeUtils.buildStyledText(
                displayTitle,
                vennConfig.theme().tabBarFontSize,
                parseColor(Color.BLACK, vennConfig.theme().tabBarFontColor.color),
                vennConfig.theme().tabBarFontType,
                typefaces
            )
        }

        val badgeTabBarItemType = if (vennConfig.appConfig().displayBadgeOnShop) TabBarItemType.Discover else TabBarItemType.Basket
        findTabItemByType(badgeTabBarItemType)?.let {
            val basketTabItemView = findViewById<ViewGroup>(it.navigationId)!!
            var badge: View? = basketTabItemView.findViewById(R.id.bagBadgeCompat)
            // The badge needs a positive count and showBadge; otherwise any existing badge is
            // removed.
            if (count > 0 && it.showBadge) {
                if (badge == null) {
                    // With attachToRoot set to true, inflate returns the parent tab view rather
                    // than the new layout, so the bagCount lookup below searches the whole tab
                    // view.
                    badge = LayoutInflater.from(context).inflate(
                        R.layout.widget_venn_bottom_navigation_bag_item,
                        basketTabItemView,
                        true
                    )
                }

                val badgeView = badge.findViewById<TextView>(R.id.bagCount)!!
                // Automatic text sizing is applied with a minimum of 1, a maximum of 11 and a step
                // of 1, so longer counts shrink to fit.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(badgeView, 1, 11, 1, 1)

                // Tinted badge background
                badgeView.background = ContextCompat.getDrawable(
                    badgeView.context,
                    R.drawable.ic_badge_background
                )?.apply {
                    setTint(parseColor(Color.BLACK, vennConfig.theme().badgeColor.color))
                }

                badgeView.text = count.toString()
                badgeView.setTextColor(parseColor(Color.BLACK, vennConfig.theme().badgeTextColor.color))
            } else if (badge != null) {
                // Otherwise lets just remove it
                basketTabItemView.removeView(badge)
            }
        }
    }

    /**
     * Returns the first item with a matching navigationId, so later duplicates are ignored.
     */
    fun findTabItem(id: Int): TabBarItem? {
        return tabBarItems.firstOrNull { it.navigationId == id }
    }

    /**
     * Returns the first item of that type, so only one Home, Basket or Discover item is ever used.
     */
    fun findTabItemByType(tabBarItemType: TabBarItemType): TabBarItem? {
        return tabBarItems.firstOrNull { it.tabBarItemType == tabBarItemType }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
