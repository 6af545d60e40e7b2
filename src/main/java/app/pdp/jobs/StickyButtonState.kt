/*
 * Groups the optional label themes for the product buttons, the quantity picker theme,
 * notification options and a wishlist-enabled flag.
 */
package app.pdp.jobs

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.NotificationOptions
import com.dorravex.model.theme.plp.QuantityPickerTheme

/**
 * Any theme may be null; the add-to-bag corner clip then falls back to square corners.
 */
data class StickyButtonState(
  val buyNowTheme: LabelTheme?,
  val addToBagTheme: LabelTheme?,
  val comingSoonTheme: LabelTheme?,
  val notifyMeTheme: LabelTheme?,
  val addToWishlistEnabled: Boolean,
  val quantityPickerTheme: QuantityPickerTheme?,
  val wishlistTheme: LabelTheme?,
  val shareTheme: LabelTheme?,
  val notificationOptions: NotificationOptions?,
)
