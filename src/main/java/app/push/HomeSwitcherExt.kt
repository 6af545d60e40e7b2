package app.push

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.theme.base.LinkConfig
import pricing.ButtonLinker

/** What keeps the picked home screen: the home view model's preferences. */
internal val HomeViewModel.homeScreenSelector: Any
    get() = vennSharedPreferences

/** Opens the switcher's link, when the picked screen has one. */
internal fun ButtonLinker.applyLinkConfig(config: LinkConfig?) {
    config?.let { applyLinkConfig(it) }
}
