/*
 * Packs newInstance's parameters into the fragment's Bundle under fixed keys. The formatting-rules
 * and loader flags are always true, and the back-button flag is derived from two parameters.
 */
package app.webview

import android.os.Bundle
import app.ui.fragments.RouterType

/** Builds the web view screen with the arguments WebViewFragment reads (FragmentArgumentProvider's keys). */
object WebViewFragmentFactory {
    @JvmStatic
    fun newInstance(
        url: String?,
        shouldSupportApplePay: Boolean = false,
        title: String? = null,
        isSingleScreenMode: Boolean = false,
        showClose: Boolean = false,
        routerType: RouterType? = null,
        showBackButton: Boolean = true,
        showShare: Boolean = false,
        tabBarItemId: Int? = null,
    ): WebViewFragment = WebViewFragment().apply {
        arguments = Bundle().apply {
            putString("WEB_URL", url)
            putString("TITLE_OVERRIDE_EXTRA", title)
            // Nullable values are written only when present, so an absent key reads back as null
            // rather than as a stored default.
            tabBarItemId?.let { putInt("BUNDLE_TAB_BAR_ITEM_ID", it) }
            routerType?.let { putSerializable("ROUTER_TYPE", it) }
            putBoolean("RUN_FORMATTING_RULES_EXTRA", true)
            putBoolean("DO_NOT_GO_TO_CHROME_EXTRA", shouldSupportApplePay)
            // The back button is hidden only when showBackButton and showClose are both false. The
            // defaults (true, false) give false, so the back icon shows.
            putBoolean("SHOULD_HIDE_BACK_BUTTON", !showBackButton && !showClose)
            putBoolean("SHOULD_HIDE_NAV_BAR", isSingleScreenMode)
            putBoolean("SHOW_LOADER", true)
        }
    }
}
