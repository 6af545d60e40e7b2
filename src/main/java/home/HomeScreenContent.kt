/*
 * Lays out the home screen in a Scaffold: HomeTopBar on top, HomeFloatingButton, and the
 * fragment's renderHomeScreen as the body. The body is padded by the insets the Scaffold supplies.
 * The three mutable states link the body to the bar: renderHomeScreen's callbacks write the logo,
 * the switcher and the hidden flag, and HomeTopBar reads them. A section's values therefore show
 * up in the bar on its next recomposition.
 */
package home

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import navbar.HomepageNavBar
import app.prefs.AppPreferences
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

@Composable
fun HomeTopBar(
    homeState: State<HomeFragmentState>,
    hideTopBar: MutableState<Boolean>,
    logoState: MutableState<HomepageThemeNavLogo?>,
    switcherState: MutableState<HomepageSwitcherTheme?>,
    owner: HomeFragment
) {
    if (!hideTopBar.value) {
        // The count is 0 while loading and for any state that is not a section.
        val basketItemCount = when (homeState.value) {
            is SingleSection -> (homeState.value as SingleSection).basketItemCount
            is MultiSection -> (homeState.value as MultiSection).basketItemCount
            else -> 0
        }
        // The lambdas are passed by position, so their order must match HomepageNavBar's parameter
        // list.
        HomepageNavBar(
            basketItemCount,
            logoState.value,
            switcherState.value,
            { owner.buttonLinker.open(LinkConfig(LinkConfigType.Settings)) },
            { owner.router.showShopContainer(0, false, true, false, null, true) },
            { owner.buttonLinker.open(LinkConfig(LinkConfigType.CustomerDetails)) },
            { owner.router.showDorsaTor(showWishlist = true) },
            {
                // The switcher's link is kept as the selected home screen and opened (a homepage link shows that homepage).
                (owner.homeViewModel.vennSharedPreferences as AppPreferences).setSelectedHomeScreen(switcherState.value?.link)
                // setSelectedHomeScreen above is called even when the link is null, but the link
                // is applied only when it is present.
                switcherState.value?.link?.let { owner.buttonLinker.applyLinkConfig(it) }
            },
            { owner.buttonLinker.open(LinkConfig(LinkConfigType.HomeBlogCategory)) }
        )
    }
}

@Composable
fun HomeScreenContent(
    homeState: State<HomeFragmentState>,
    hideTopBar: MutableState<Boolean>,
    logoState: MutableState<HomepageThemeNavLogo?>,
    switcherState: MutableState<HomepageSwitcherTheme?>,
    owner: HomeFragment
) {
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = { HomeTopBar(homeState, hideTopBar, logoState, switcherState, owner) },
        floatingActionButton = { HomeFloatingButton(owner) }
    ) { padding ->
        owner.renderHomeScreen(
            Modifier.padding(padding),
            homeState,
            { logoState.value = it },
            { switcherState.value = it },
            { hideTopBar.value = it }
        )
    }
}
