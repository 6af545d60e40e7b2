/*
 * Hosts the account screen in a Compose view. Injection takes the store config from the
 * application component, onCreate reads the tab bar item id from the arguments, and onCreateView
 * renders ScreenContentLambda kind 26 with this fragment, which reads vennConfig and the lazily
 * created view model.
 */
package account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.core2.ApplicationComponentImpl
import app.feature.screens.ScreenContentLambda
import app.ui.fragments.BaseFragment
import app.ui.fragments.Router
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import pricing.VennConfig

/**
 * The account screen of the Hypatia profile style (Router.showAccount; args BUNDLE_TOOLBAR_TYPE,
 * BUNDLE_TAB_BAR_ITEM_ID, show_navigation_bar): ScreenContentLambda kind 26 (the pending link's handling, then
 * AccountScreenContent in the store's theme).
 */
class AccountFragment : BaseFragment() {

    lateinit var vennConfig: VennConfig

    val viewModel: AccountScreenViewModel by viewModels()

    fun navigator(): Router = router

    override fun getScreenName(): String = "account"

    /**
     * A missing or non-Boolean "show_navigation_bar" argument shows the bottom nav.
     */
    override fun shouldShowBottomNav(): Boolean = arguments?.get("show_navigation_bar") as? Boolean ?: true

    override fun inject() {
        // The injected guard makes repeat calls no-ops; reading the lateinit vennConfig before
        // this has run throws UninitializedPropertyAccessException.
        if (injected) return
        super.inject()
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.singletonComponent.vennConfigProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves navigationItemId null; a non-Int value throws
        // ClassCastException.
        navigationItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as Int?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ScreenContentLambda(this@AccountFragment, 26).invoke(currentComposer, 0) }
        }
}
