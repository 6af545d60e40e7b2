package bundles

import android.os.Bundle

/** androidx.core's bundleOf under the name the splash's push tracking calls. */
object Bundles {
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
