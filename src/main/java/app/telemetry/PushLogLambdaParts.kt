package app.telemetry

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.focus.FocusRequester
import app.ui.fragments.Router

/** [FocusRequester.requestFocus] under the name the push lambda calls. */
internal fun FocusRequester.b() = requestFocus()

/** [OnBackPressedCallback.isEnabled] set through its setter's name. */
internal fun OnBackPressedCallback.setEnabled(enabled: Boolean) {
    isEnabled = enabled
}

/**
 * The navigation helper's home call with its defaults (its defaults bridge, which the out hub
 * app.navigation3.NavigationUtils doesn't hold): the primary home page, no payload, no tab, added to
 * the back stack.
 */
object NavigationUtils_ {
    fun showHome(router: Router, isSecondary: Int, addToBackStack: Boolean, homepagePayload: String?, unused: Boolean, mask: Int) =
        router.showHome(isSecondary != 0, homepagePayload, null, addToBackStack)
}
