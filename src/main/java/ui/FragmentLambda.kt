package ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * The basket/wishlist screens' fragment callbacks, picked by kind: 2 dismisses the sheet
 * (BasketSheetFragment's close button), 3 reads the bottom-navigation item id argument
 * (DorsaTorFragment's lazy tab index; null when absent).
 */
class FragmentLambda(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> (fragment as DialogFragment).dismiss()
        else -> fragment.arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
    }
}
