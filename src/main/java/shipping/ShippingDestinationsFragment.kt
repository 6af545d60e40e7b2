package shipping

import pricing.VennSharedPreferences

/**
 * The shipping destination picker (its menu lists the stored destinations' countries; picking one hands the
 * country's name on). No screen of this app builds it yet, so nothing implements it.
 */
interface ShippingDestinationsFragment {
    val vennSharedPreferences: VennSharedPreferences

    fun onDestinationSelected(country: String)
}
