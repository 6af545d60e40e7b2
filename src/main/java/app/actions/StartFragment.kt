/*
 * Hosts the start screen in a ComposeView and moves the user on from it. inject fills the config,
 * the media cache data source factory and the onboarding navigator from the application component.
 * The screen's buttons act through StartScreenLambda. navigateOnboarding either continues the
 * onboarding flow or, once none is left, leaves according to the router_type argument. A
 * LinkConfig state from the view model resets main navigation.
 */
package app.actions

import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment
import app.ui.util2.VennThemeProvider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import pricing.VennConfig
import androidx.media3.datasource.cache.CacheDataSource
import app.deeplink.OnBoardingNavigator
import app.deeplink.ScreenNavigator
import app.ui.fragments.RouterType
import com.dorravex.android.ui.startscreen.presentation.StartFragmentViewModel
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.theme.base.LinkConfig
import javax.inject.Inject

class StartFragment : BaseFragment() {

    @Inject
    lateinit var vennConfig: @JvmSuppressWildcards VennConfig


    @Inject
    lateinit var bundleProvider: @JvmSuppressWildcards CacheDataSource.Factory

    @Inject
    lateinit var onBoardingNavigation: @JvmSuppressWildcards OnBoardingNavigator
    val viewModel: StartFragmentViewModel by viewModels()
    /**
     * Read through StartScreenLambda kind 5 on first use. A missing or wrongly typed router_type
     * argument throws IllegalArgumentException at that point.
     */
    val routerType: RouterType by lazy {
        StartScreenLambda(this, 5)() as RouterType
    }

    override fun getScreenName(): String = "start"

    /** Hilt's member injection: BaseFragment.onAttach runs it; the fields come from the app's graph. */
    override fun inject() {
        super.inject()
        // All three fields are set together, so checking vennConfig alone is enough to tell
        // whether this ran before.
        if (::vennConfig.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        bundleProvider = component.appComponent.media3CacheProvider.get() as CacheDataSource.Factory
        onBoardingNavigation = component.appComponent.onBoardingNavigator.get() as OnBoardingNavigator
    }
    override fun shouldShowBottomNav(): Boolean = false

    companion object {
        @JvmStatic
        fun navigateOnboarding(fragment: StartFragment, onBoardingNavType: OnBoardingNavType) {
            // The PREV or NEXT direction matters only while the navigator reports another
            // onboarding step.
            if (fragment.onBoardingNavigation.hasNextNavigation()) {
                fragment.router.navigateOnboarding(onBoardingNavType)
            } else {
                // With no step left, INSIDE goes back to the caller and START resets main
                // navigation. Any other router type keeps the user on this screen.
                when (fragment.routerType) {
                    RouterType.INSIDE -> fragment.router.goBack()
                    RouterType.START -> fragment.router.resetMainNavigation()
                    else -> Unit
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // StartScreenContent reads its theme from composition locals, not from vennConfig
            // directly.
            VennThemeProvider(vennConfig) { StartScreenContent(this)() }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so no updates arrive after the view is destroyed. States
        // other than LinkConfig are ignored.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            // The view model posts the picked start item's link, once it is saved as the selected
            // home screen; the main navigation then starts on it.
            when (uiState) {
                is LinkConfig -> {
                    router.resetMainNavigation()
                }
            }
        }
    }
}
