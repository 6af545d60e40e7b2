/*
 * Holds one tab bar entry's display, routing, badge and conditional settings; payload is its only
 * mutable field.
 */
package app.booking

import android.graphics.drawable.Drawable
import com.dorravex.model.config.TabBarConditional
import com.dorravex.model.config.TabBarItemType

data class TabBarItem2(
    val title: String,
    val navigationId: Int,
    val tabBarItemType: TabBarItemType,
    val storeKey: String?,
    val image: Drawable?,
    val selectedImage: Drawable?,
    val shouldTint: Boolean,
    val selectedColor: Int?,
    val unselectedColor: Int?,
    var payload: String?,
    val useHomepageNavbar: Boolean,
    val showBadge: Boolean,
    val routingMethod: String?,
    val conditionals: Map<String, TabBarConditional>?,
) {
    /**
     * Computed once at construction, this matches the literal text ${bag:count} in any letter
     * case, so a title "Bag ${BAG:COUNT}" gives true.
     */
    val hasBagCountPlaceholder: Boolean = title.contains("\${bag:count}", ignoreCase = true)
}
