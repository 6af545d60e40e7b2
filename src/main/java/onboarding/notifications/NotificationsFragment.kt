/*
 * Shows the onboarding notifications step as a Compose screen whose allow button stores that
 * notifications were handled and opens the system notification settings for this app. On return,
 * onResume sees the stored flag and calls advanceOnboarding. That moves to the next onboarding
 * page if the navigator has one; otherwise it resets the main navigation or goes back, depending
 * on the router type argument. Back is intercepted only while a next page exists, and then steps
 * to the previous page.
 */
package onboarding.notifications

import app.core2.ApplicationComponentImpl
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.ui.platform.ComposeView
import app.deeplink.OnBoardingNavigator
import app.deeplink.ScreenNavigator
import app.ui.fragments.RouterType
import app.ui.util2.VennThemeProvider
import androidx.activity.compose.BackHandler
import com.dorravex.model.shared.OnBoardingNavType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pricing.VennConfig
import pricing.VennSharedPreferences
import theme.LocalThemeConfig

/**
 * Notifications opt-in step of the onboarding flow.
 */
@AndroidEntryPoint
internal class NotificationsFragment : OnboardingFragment() {
    @Inject lateinit var vennConfig: VennConfig
    @Inject lateinit var vennSharedPreferences: VennSharedPreferences

    @Inject lateinit var onBoardingNavigation: OnBoardingNavigator

    override val navigationId = "notifications"

    /** Hilt's member injection: BaseFragment.onAttach runs it; the fields come from the app's graph. */
    override fun inject() {
        super.inject()
        // If an earlier injection already set vennConfig, the manual lookup is skipped so the
        // existing fields are not replaced.
        if (::vennConfig.isInitialized) return
        // These casts throw ClassCastException if the graph yields a different type.
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        vennSharedPreferences = component.appComponent.storageProvider.get() as VennSharedPreferences
        onBoardingNavigation = component.appComponent.onBoardingNavigator.get() as OnBoardingNavigator
    }

    // Required argument; a missing or mistyped value is rejected.
    private val routerType: RouterType by lazy {
        // Read lazily on first use, which happens only in advanceOnboarding when no next page
        // exists, so a missing argument fails at that point and not at creation.
        arguments?.get("router_type") as? RouterType ?: throw IllegalArgumentException("router_type")
    }
    override val onBoardingEntryPage = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The enabled flag is read on each recomposition; when no next page exists, the
                // default back behavior applies.
                BackHandler(onBoardingNavigation.hasNextNavigation()) {
                    router.navigateOnboarding(OnBoardingNavType.PREV)
                }
                VennThemeProvider(vennConfig) {
                    val notificationsTheme = LocalThemeConfig.current.notificationsTheme
                    Scaffold {
                        NotificationScreen(
                            notificationsTheme = notificationsTheme,
                            onAllowClick = {
                                vennSharedPreferences.markNotificationsManaged()
                                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity?.baseContext?.packageName)
                                startActivity(intent)
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before settings opens, so coming back from the settings screen resumes
        // here and advances. Once set, any later resume of this step advances at once; if allow
        // was never tapped, the step stays.
        if (vennSharedPreferences.notificationsManaged) advanceOnboarding()
    }

    fun advanceOnboarding() {
        if (onBoardingNavigation.hasNextNavigation()) {
            router.navigateOnboarding(OnBoardingNavType.NEXT)
        } else {
            // NavHost routers reset main navigation, Nav3 routers pop back, and any other router
            // type leaves the screen in place.
            when (routerType) {
                RouterType.NavHost -> router.resetMainNavigation()
                RouterType.Nav3 -> router.goBack()
                else -> {}
            }
        }
    }
}
