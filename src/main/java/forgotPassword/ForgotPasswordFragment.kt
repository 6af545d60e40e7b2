/*
 * Fragment that hosts the forgot-password Compose screen without a bottom navigation bar. inject
 * pulls its config, button linker and resource provider from the application component.
 * onCreateView then returns a ComposeView that renders ForgotPasswordContent inside
 * VennThemeProvider. The content reads vennConfig, buttonLinker and viewModel from this fragment.
 */
package forgotPassword

import app.ui.fragments.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.core2.ApplicationComponentImpl
import app.ui.util2.VennThemeProvider
import com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel
import pricing.VennConfig
import app.deeplink.ScreenNavigator
import productcell.style.ResourceProvider

class ForgotPasswordFragment : BaseFragment() {

    var resourceProvider: ResourceProvider?= null
    lateinit var vennConfig: VennConfig
    lateinit var buttonLinker: pricing.ButtonLinker

    /**
     * Created lazily and scoped to this fragment; both the content and the actions reach it
     * through the screen.
     */
    val viewModel: ForgotPasswordViewModel by viewModels()
    override fun inject() {
        super.inject()
        // vennConfig works as a marker, so repeated inject calls skip fetching again once it has
        // been set.
        if (::vennConfig.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        buttonLinker = component.viewModelComponent.buttonLinkerProvider.get() as pricing.ButtonLinker
        resourceProvider = component.appComponent.resourceProviderProvider.get() as ResourceProvider
    }

    override fun shouldShowBottomNav(): Boolean = false
    override fun getScreenName(): String = "forgot password"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val view = ComposeView(context)
        // vennConfig is read here, so inject must have run first; otherwise the lateinit access
        // throws.
        view.setContent { VennThemeProvider(vennConfig) { ForgotPasswordContent(this) } }
        return view
    }
}
