/*
 * Shows the first-install onboarding as a Compose screen and picks where to go when it ends.
 * inject fills vennConfig from the application component, and onCreateView hosts
 * OnboardingContent, whose next and skip buttons finish through navigateAfterOnboarding. That
 * method reads the navigateToNotificationPermission argument once. It shows the START route when
 * the argument is true and resets main navigation when it is false.
 */
package app.actions

import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import pricing.VennConfig
import app.deeplink.ScreenNavigator
import app.ui.fragments.RouterType
import javax.inject.Inject

class FirstInstallOnboardingFragment : BaseFragment() {
    @Inject
    lateinit var vennConfig: @JvmSuppressWildcards VennConfig

    override fun getScreenName(): String = "firstInstallOnboarding"

    /** Hilt's member injection: BaseFragment.onAttach runs it; the fields come from the app's graph. */
    override fun inject() {
        super.inject()
        // A repeated inject returns here, so the instance set first is kept.
        if (::vennConfig.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
    }
    override fun shouldShowBottomNav(): Boolean = false

    /**
     * Read through OnboardingLambda kind 1 on first use. A missing or non-Boolean argument throws
     * IllegalArgumentException at that moment, not when the fragment is created.
     */
    private val navigateToNotificationPermission: Boolean by lazy {
        OnboardingLambda(this, 1)() as Boolean
    }
    companion object {
        @JvmStatic
        fun navigateAfterOnboarding(fragment: FirstInstallOnboardingFragment) {
            if (fragment.navigateToNotificationPermission) {
                fragment.router.showNormalRoute(RouterType.START)
            } else {
                fragment.router.resetMainNavigation()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            OnboardingContent(this, composeView)()
        }
        return composeView
    }
}
