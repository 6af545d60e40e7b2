/*
 * Composes DorsaTorFragment's screen in two passes chosen by mode. Any non-zero mode applies
 * VennThemeProvider and composes a mode-0 instance inside it. Mode 0 gathers the fragment's
 * injected fields and arguments for DorsaTorScreen. Unlike the sheet version, it adds no shaped
 * Column, and its callback only returns Unit.
 */
package app.dorsator.ui

import androidx.compose.runtime.Composable
import app.ui.util2.VennThemeProvider

class DorsaTorContentLambda(
    private val fragment: DorsaTorFragment,
    private val selectedTab: DorsaTorTab?,
    private val mode: Int,
) {
    @Composable
    fun Content() {
        when (mode) {
            // Screen body
            0 -> {
                val router = fragment.router
                val activity = fragment.requireActivity()
                val addToBasketViewUtil = fragment.addToBasketViewUtil
                val typefaces = fragment.typefaces
                val localFormat = fragment.localFormat
                val vennConfig = fragment.vennConfig
                val tab = selectedTab ?: DorsaTorTab.Basket
                val childFragmentManager = fragment.childFragmentManager
                val buttonLinker = fragment.buttonLinker
                // As in the sheet content, both fallbacks apply only when there is no arguments
                // bundle, since Bundle.getBoolean returns false for a missing key.
                val showNavBar = fragment.getArguments()?.getBoolean("SHOW_NAV_BAR") ?: true
                val showTabBar = fragment.getArguments()?.getBoolean("SHOW_TAB_BAR") ?: false
                DorsaTorScreen(null, activity, addToBasketViewUtil, tab, router, buttonLinker, localFormat, vennConfig, typefaces, childFragmentManager, showNavBar, showTabBar, SimpleLambda.UNIT_LAMBDA::invoke)
            }
            // Theme wrapper around the screen body
            else -> {
                val vennConfig = fragment.vennConfig
                val resourceProvider = fragment.resourceProvider
                VennThemeProvider(vennConfig, resourceProvider) {
                    DorsaTorContentLambda(fragment, selectedTab, 0).Content()
                }
            }
        }
    }
}
