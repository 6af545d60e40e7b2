/*
 * Fragment for the OTP screen. It reads its user info, router type and tab item id lazily from its
 * arguments, starts the OTP login request for the user's phone number on first creation only, and
 * renders a ComposeView whose content is ContentLambda kind 1. The injected config, button linker
 * and resource provider are set by HiltFragmentBase during onAttach. The accessors expose the
 * router, tracker, arguments and view model to the lambdas that drive the screen.
 */
package app.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.shared.OtpUserInfo
import app.ui.fragments.Router
import app.ui.fragments.RouterType
import app.deeplink.ScreenNavigator
import app.analytics.VennAnalyticsTracker
import app.navigation.LoginOrigin
import pricing.ButtonLinker
import productcell.style.ResourceProvider
import pricing.VennConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class OtpFragment : HiltFragmentBase() {

    val viewModel: OtpViewModel by viewModels()


    /**
     * Each lazy resolves on first access; user info and router type throw there if absent, while
     * the tab bar id may be null.
     */
    private val userInfo by lazy { ArgumentLazy(2, this).invoke() as OtpUserInfo }
    private val routerType: RouterType by lazy { ArgumentLazy(3, this).invoke() as RouterType }

    private val tabBarItemId: Int? by lazy {
        ArgumentLazy(
            1,
            this
        ).invoke() as Int?
    }

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var resourceProvider: ResourceProvider


    override fun shouldShowBottomNav(): Boolean = false

    override fun getScreenName(): String = "otp"

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Copies the optional tab id from the arguments into navigationItemId, which is null when
        // the argument is absent.
        this@OtpFragment.navigationItemId = this@OtpFragment.tabBarItemId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val phoneNumber = userInfo.phoneNumber

        // A saved state means the fragment is being recreated, so the request is not sent again;
        // launching in viewModelScope lets it outlive the fragment's view.
        if (savedInstanceState == null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                OtpLoginCoroutine(viewModel, phoneNumber.orEmpty())(this)
            }
        }
    }

    override fun onCreateView(
        inf: LayoutInflater,
        cont: ViewGroup?,
        sis: Bundle?
    ): View = requireContext().run {
        ComposeView(this).apply {
            setContent {
                ContentLambda(1, this@OtpFragment)()
            }
        }
    }

    /** Exposes the injected router through the [Router] type. */
    fun currentRouter(): Router = router

    /** Told of a completed OTP login (tracks it). */
    fun sessionManager(): VennAnalyticsTracker = analyticsRepository

    fun otpUserInfo(): OtpUserInfo = userInfo

    fun args(): OtpUserInfo = userInfo

    /** showOtp passes no origin, so the screen closes itself after login. */
    val loginOrigin: LoginOrigin get() = LoginOrigin.STANDARD

    fun navigator(): Router = currentRouter()

    /** showOtp passes no title; the account screen keeps its own. */
    val toolbarTitle: String? get() = null

    val otpViewModel: OtpViewModel get() = viewModel

}
