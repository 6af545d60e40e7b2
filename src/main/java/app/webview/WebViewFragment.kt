package app.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.ui.fragments.RouterType
import com.dorravex.android.feature.webview.WebViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pricing.ButtonLinker
import pricing.VennConfig

/**
 * The web view screen (Router target "WebViewFragment", built by WebViewFragmentFactory). InjectableFragment
 * fills its fields on attach; its arguments are read through FragmentArgumentProvider; its content is
 * WebViewScreenComposable.
 */
@AndroidEntryPoint
class WebViewFragment : InjectableFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var buttonLinker: ButtonLinker

    val viewModel: WebViewViewModel by viewModels()

    val webUrl: String? get() = FragmentArgumentProvider(this, 1).invoke() as String?

    val toolbarTitle: String? get() = FragmentArgumentProvider(this, 2).invoke() as String?

    /** ROUTER_TYPE: the router the screen was opened for (START while the app is starting). */
    val viewModelRouter: Lazy<RouterType?> = lazy { FragmentArgumentProvider(this, 4).invoke() as RouterType? }

    /** SHOW_LOADER: the loader is raised when a page starts. */
    val showProgress: Boolean get() = FragmentArgumentProvider(this, 9).invoke() as Boolean

    /** RUN_FORMATTING_RULES_EXTRA: the store's web render rules run after each page (the loader waits for them). */
    val cookieDomain: Boolean get() = FragmentArgumentProvider(this, 5).invoke() as Boolean

    /** DO_NOT_GO_TO_CHROME_EXTRA: links stay in the web view instead of going to the browser. */
    val backgroundColor: Boolean get() = FragmentArgumentProvider(this, 6).invoke() as Boolean

    /** SHOULD_HIDE_BACK_BUTTON. */
    val themeName: Boolean get() = FragmentArgumentProvider(this, 7).invoke() as Boolean

    override fun getScreenName(): String = "web_view"

    override fun shouldShowBottomNav(): Boolean = !(FragmentArgumentProvider(this, 8).invoke() as Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationItemId = FragmentArgumentProvider(this, 3).invoke() as Int?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { WebViewScreenComposable(this@WebViewFragment, 1).invoke() }
        }
}
