/*
 * Supplies values to the feed fragment's lazies by variant. Variant 0 calls Q() on the parent
 * fragment manager and returns Unit, 1 and 2 read the username and type strings from the
 * arguments, and any other variant returns the fragment itself.
 */
package instagram.feed

import android.os.BaseBundle
import androidx.fragment.app.Q
import kotlin.jvm.internal.Lambda

class FragmentArgumentSupplier(
    @JvmField val fragment: InstagramFeedFragment,
    @JvmField val variant: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                fragment.parentFragmentManager.Q()
                return Unit
            }
            1 -> {
                val arguments: BaseBundle? = fragment.arguments
                // A null bundle, an absent key or a non-String value all throw
                // IllegalArgumentException carrying the key name.
                val value = arguments?.get("BUNDLE_USERNAME")
                return value as? String ?: throw IllegalArgumentException("BUNDLE_USERNAME")
            }
            2 -> {
                val arguments: BaseBundle? = fragment.arguments
                val value = arguments?.get("BUNDLE_TYPE")
                return value as? String ?: throw IllegalArgumentException("BUNDLE_TYPE")
            }
            else -> return fragment
        }
    }
}
