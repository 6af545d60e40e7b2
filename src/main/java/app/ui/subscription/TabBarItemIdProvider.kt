/*
 * Supplies the fragment with two values chosen by caseIndex. Case 0 reads the tab bar item id from
 * the arguments, and every other index returns the fragment itself.
 */
package app.ui.subscription

import android.os.BaseBundle
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class TabBarItemIdProvider(
    private val caseIndex: Int,
    private val fragment: SubscriptionManagementFragment,
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val arguments: BaseBundle? = fragment.arguments
                val value = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID")
                // `as? Int` yields null for absent arguments, an absent key or a value of another
                // type.
                return value as? Int
            }

            else -> {
                return fragment
            }
        }
    }
}
