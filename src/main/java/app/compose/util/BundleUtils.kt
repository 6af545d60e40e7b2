package app.compose.util

import android.os.Bundle

/** Argument bundles for fragments: androidx.core's bundleOf. */
object BundleUtils {
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
