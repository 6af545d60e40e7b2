/*
 * Holds the serialisable theme of the combined basket and wishlist screen as nested data classes.
 * The top config keeps a TabArrangement and one DorsaTorTab for each tab, and each tab keeps a
 * DorsaTorTabState for its selected and unselected look. The tab buttons are described twice: as
 * whole label themes (selectedButton, unselectedButton) and as separate font type, size and colour
 * fields. The cells' price, sale, original price, percentage, brand and title text are set the
 * same separate way. Every field has a default, so a missing key decodes to null, or to false for
 * displayShadowOnCells.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * The combined basket and wishlist screen (ThemeConfig.dorsaTorTheme): its two tabs, their
 * arrangement and buttons, and the text styles of the saved products' cells.
 */
@Serializable
data class DorsaTorThemeConfig(
    val backgroundColor: ColorConfig? = null,
    val header: LabelTheme? = null,
    val tabArrangement: TabArrangement? = null,
    val basketTab: DorsaTorTab? = null,
    val wishlistTab: DorsaTorTab? = null,
    val basketTabTitle: String? = null,
    val wishlistTabTitle: String? = null,
    val selectedButton: LabelTheme? = null,
    val unselectedButton: LabelTheme? = null,
    val selectedButtonFontType: String? = null,
    val selectedButtonFontSize: Double? = null,
    val selectedButtonTextColor: ColorConfig? = null,
    val selectedButtonUnderlineColor: ColorConfig? = null,
    val buttonFontType: String? = null,
    val buttonFontSize: Double? = null,
    val buttonTextColor: ColorConfig? = null,
    val buttonUnderlineColor: ColorConfig? = null,
    val displayShadowOnCells: Boolean = false,
    val priceColor: ColorConfig? = null,
    val priceFontType: String? = null,
    val priceFontSize: Double? = null,
    val onSalePriceFontColor: ColorConfig? = null,
    val onSalePriceFontType: String? = null,
    val onSalePriceFontSize: Double? = null,
    val originalPriceFontColor: ColorConfig? = null,
    val originalPriceFontType: String? = null,
    val originalPriceFontSize: Double? = null,
    val percentageFontColor: ColorConfig? = null,
    val percentageFontType: String? = null,
    val percentageFontSize: Double? = null,
    val brandColor: ColorConfig? = null,
    val brandFontType: String? = null,
    val brandFontSize: Double? = null,
    val productTitleColor: ColorConfig? = null,
    val productTitleFontType: String? = null,
    val productTitleFontSize: Double? = null,
)

/** How the two tabs sit in their row and the padding of each. */
@Serializable
data class TabArrangement(
    val horizontalAlignment: TabAlignment? = null,
    val tabFill: TabFill? = null,
    val tabPadding: Padding? = null,
)

/** One tab's button when it is selected and when it is not. */
@Serializable
data class DorsaTorTab(
    val selectedTab: DorsaTorTabState? = null,
    val unselectedTab: DorsaTorTabState? = null,
    val title: String? = null,
)

/**
 * One look of a tab, selected or not: its button's label theme and an image. Both default to null,
 * so a state may carry neither.
 */
@Serializable
data class DorsaTorTabState(
    val button: LabelTheme? = null,
    val image: ImageTheme? = null,
)
