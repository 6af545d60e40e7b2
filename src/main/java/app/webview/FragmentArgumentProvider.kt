/*
 * Turns an integer selector, fixed at construction, into one value taken from a WebViewFragment.
 * Type 0 starts an in-app review flow and returns Unit. Types 1 to 4 read optional arguments by
 * key with a safe cast. Types 5 to 9 read Boolean arguments that must be present. Any other type
 * returns the fragment itself, so callers cast the Any? result to whatever their selector
 * produces.
 */
package app.webview

import app.ui.fragments.RouterType
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

class FragmentArgumentProvider(
    private val it: WebViewFragment,
    private val type: Int,
) : () -> Any? {
    @Suppress("NestedBlockDepth")
    override fun invoke(): Any? = when (type) {
        0 -> {
            val activity = it.requireActivity()
            // Uses the application context when there is one, and the activity otherwise.
            val manager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
            // Request a review flow object for in-app review
            manager.requestReviewFlow()
                .addOnCompleteListener { uriRequest ->
                    if (uriRequest.isSuccessful) {
                        // Request to start in-app review
                        it.activity?.let { current -> manager.launchReviewFlow(current, uriRequest.result) }
                    } else {
                        Timber.e(uriRequest.exception, "Error requesting in-app review")
                    }
                }
            // Unit is returned at once; the review result arrives later in the listener, and only
            // a failure is logged.
            Unit
        }

        1 -> {
            it.arguments?.get("WEB_URL") as? String
        }

        2 -> {
            it.arguments?.get("TITLE_OVERRIDE_EXTRA") as? String
        }

        3 -> {
            it.arguments?.get(
                "BUNDLE_TAB_BAR_ITEM_ID",
            ) as? Int
        }

        4 -> {
            it.arguments?.get("ROUTER_TYPE") as? RouterType
        }

        5 -> {
            // requireNotNull throws IllegalArgumentException, with the key as its message, when
            // the argument is missing or is not a Boolean; types 6 to 9 behave the same way.
            requireNotNull(it.arguments?.get("RUN_FORMATTING_RULES_EXTRA") as? Boolean) { "RUN_FORMATTING_RULES_EXTRA" }
        }

        6 -> {
            requireNotNull(it.arguments?.get("DO_NOT_GO_TO_CHROME_EXTRA") as? Boolean) { "DO_NOT_GO_TO_CHROME_EXTRA" }
        }

        7 -> {
            requireNotNull(it.arguments?.get("SHOULD_HIDE_BACK_BUTTON") as? Boolean) { "SHOULD_HIDE_BACK_BUTTON" }
        }

        8 -> {
            requireNotNull(it.arguments?.get("SHOULD_HIDE_NAV_BAR") as? Boolean) { "SHOULD_HIDE_NAV_BAR" }
        }

        9 -> {
            requireNotNull(it.arguments?.get("SHOW_LOADER") as? Boolean) { "SHOW_LOADER" }
        }

        else -> {
            // Unknown selectors hand back the fragment itself.
            it
        }
    }
}
