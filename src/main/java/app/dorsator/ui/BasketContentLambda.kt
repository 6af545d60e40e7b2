/*
 * Renders the basket sheet's Compose content in two passes chosen by mode. Any non-zero mode wraps
 * the body in VennThemeProvider and composes a mode-0 instance inside it. Mode 0 reads the
 * fragment's injected fields and arguments and passes them to DorsaTorScreen inside a
 * top-corner-shaped Column. The fragment's lateinit fields must therefore be set before
 * composition reaches mode 0.
 */
package app.dorsator.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.core2.ConfigProvider
import app.ui.util2.VennThemeProvider
import app.ui.util2.topCornerShape
import ui.FragmentLambda

class BasketContentLambda(
    private val fragment: BasketSheetFragment,
    private val selectedTab: DorsaTorTab,
    private val mode: Int,
) {
    @Composable
    fun Content() {
        when (mode) {
            // Sheet body: the basket/wishlist screen in a column shaped by the configured corner override
            0 -> {
                val modifier = topCornerShape((fragment.vennConfig as ConfigProvider).config().bottomSheetCornerOverride)
                Column(modifier = modifier) {
                    val router = fragment.router
                    val activity = fragment.requireActivity()
                    val addToBasketViewUtil = fragment.addToBasketViewUtil
                    val typefaces = fragment.typefaces
                    val localFormat = fragment.localFormat
                    val vennConfig = fragment.vennConfig
                    val childFragmentManager = fragment.childFragmentManager
                    val buttonLinker = fragment.buttonLinker
                    // The true fallback applies only when the fragment has no arguments bundle.
                    // Bundle.getBoolean returns false for a missing key, so a bundle without
                    // SHOW_NAV_BAR hides the nav bar.
                    val showNavBar = fragment.arguments?.getBoolean("SHOW_NAV_BAR") ?: true
                    val showTabBar = fragment.arguments?.getBoolean("SHOW_TAB_BAR") ?: false
                    DorsaTorScreen(null, activity, addToBasketViewUtil, selectedTab, router, buttonLinker, localFormat, vennConfig, typefaces, childFragmentManager, showNavBar, showTabBar, FragmentLambda(fragment, 2)::invoke)
                }
            }
            // Theme wrapper around the sheet body
            else -> {
                val vennConfig = fragment.vennConfig
                val resourceProvider = fragment.resourceProvider
                VennThemeProvider(vennConfig, resourceProvider) {
                    // Mode 0 makes the body compose inside the theme instead of entering this
                    // wrapper branch again.
                    BasketContentLambda(fragment, selectedTab, 0).Content()
                }
            }
        }
    }
}
