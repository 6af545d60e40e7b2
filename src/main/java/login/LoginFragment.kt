/*
 * Hosts the login screen as a Compose view inside a BaseFragment, whose injected fields inject()
 * fills from the application component. Fragment arguments give the screen type and the initial
 * form preference, and both are read lazily, so they must be present before onCreate and the
 * screen code touch them. In onCreate a Signup preference resets the view model's screen
 * configuration to an empty signup form before any view exists. onCreateView then renders
 * LoginScreen with the style of the current configuration.
 */
package login

import app.core2.ViewModelComponent
import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginScreenType
import pricing.ButtonLinker
import pricing.VennConfig
import app.core2.ConfigProvider
import fonts.Typefaces
import javax.inject.Inject
import app.deeplink.ScreenNavigator
import okhttp3.OkHttpClient
import productcell.style.ResourceProvider
import app.deeplink.OnBoardingNavigator

class LoginFragment : BaseFragment() {

    @Inject
    internal lateinit var vennConfig: VennConfig
    @Inject
    internal lateinit var httpClient: OkHttpClient
    @Inject
    internal lateinit var configStore: ButtonLinker
    @Inject
    lateinit var navigator: OnBoardingNavigator
    @Inject
    lateinit var tracker: Typefaces
    @Inject
    lateinit var featureFlags: ResourceProvider

    override fun inject() {
        super.inject()
        // Only vennConfig is checked, so the other fields are looked up only while it is still
        // unset.
        if (::vennConfig.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        val activity = component.viewModelComponent
        vennConfig = app.vennConfigProvider.get()
        httpClient = app.okHttpClient.get() as OkHttpClient
        configStore = activity.buttonLinkerProvider.get() as ButtonLinker
        navigator = app.onBoardingNavigator.get() as OnBoardingNavigator
        tracker = ViewModelComponent.loadTypefaces(activity)
        featureFlags = app.resourceProviderProvider.get() as ResourceProvider
    }


    /**
     * Throws when the BUNDLE_LOGIN_SCREEN_TYPE argument is absent; loginScreenType also needs it to name a
     * LoginScreenType constant, or valueOf throws.
     */
    private val screenTypeName: String by lazy {
        requireNotNull(requireArguments().getString("BUNDLE_LOGIN_SCREEN_TYPE"))
    }
    private val loginPreference: LoginPreference by lazy {
        // A missing or differently typed BUNDLE_LOGIN_PREFERENCE argument makes this cast throw on first
        // access.
        requireArguments().getSerializable("BUNDLE_LOGIN_PREFERENCE") as LoginPreference
    }
    private val vennStyles: VennStyles by lazy {
        VennStyles.getStyle(
            (vennConfig as ConfigProvider).currentConfig(),
            ScreenConfigurations.LoginScreen,
        )
    }
    private val appConfig: VennConfig by lazy { vennConfig }
    private val userPreferences: VennConfig by lazy { vennConfig }
    /**
     * viewModels() scopes the LoginViewModel to this fragment, and the instance is created on the
     * first read of loginViewModel.
     */
    private val viewModelProvider = viewModels<LoginViewModel>()

    /**
     * Parsed again on every read; an argument of "AppLogin" yields LoginScreenType.AppLogin, which
     * hides the bottom navigation.
     */
    val loginScreenType: LoginScreenType
        get() = LoginScreenType.valueOf(screenTypeName)

    val loginViewModel: LoginViewModel
        get() = viewModelProvider.value

    override fun shouldShowBottomNav(): Boolean =
        loginScreenType != LoginScreenType.AppLogin

    override fun getScreenName() = "login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only Signup changes state here; any other preference leaves the view model's current
        // screen configuration as it is.
        if (loginPreference == LoginPreference.Signup) {
            val vm = loginViewModel
            val preferences = LoginPreference.Signup
            val updated = LoginUiState(
                isLoginLoading = false,
                isSignupLoading = false,
                preferences = preferences,
                checkboxList = emptyList(),
                userInputInfo = vm.initList(preferences),
            )
            // The whole state is replaced, so inputs or checkboxes the view model still holds are
            // dropped each time onCreate runs with Signup.
            vm._screenConfigurationState.value = updated
            val style = VennStyles.getStyle(
                (vm.vennConfig as ConfigProvider).currentConfig(),
                ScreenConfigurations.LoginScreen,
            )
            // onSetPrefsForLogin runs only for the Einstein style; other styles keep just the
            // state written above.
            if (style == VennStyles.Einstein) {
                vm.onSetPrefsForLogin(preferences, style)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = ComposeView(requireContext())
        // Computed here rather than through the lazy vennStyles, so each new view reads the
        // configuration current at that moment.
        val style = VennStyles.getStyle(
            (vennConfig as ConfigProvider).currentConfig(),
            ScreenConfigurations.LoginScreen,
        )
        root.setContent {
            LoginScreen(this@LoginFragment, style)
        }
        return root
    }
}
