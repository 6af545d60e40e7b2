package account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.feature.screens.ViewModelCallbackAdapter
import app.prefs.AppPreferences
import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment
import app.ui.fragments.Router
import app.ui.screens.AccountLazyColumnContent
import app.ui.util2.VennThemeProvider
import androidx.media3.datasource.cache.CacheDataSource
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import pricing.ButtonLinker
import pricing.VennConfig

/**
 * The account screen of the other profile styles (Router.showAccount; args BUNDLE_TOOLBAR_TYPE,
 * show_navigation_bar): the decompiled AccountLazyColumnContent (header, the welcome with the customer's name,
 * the profile sections, the help links), a tapped row handed back as the account state's screen event and
 * opened by ProfileClickAction (log out, details, addresses, orders, wishlist, help links) or else by the link
 * handler. ProfileClickAction reads buttonLinker, configProvider() and navigationHost().
 */
class ProfileFragment : BaseFragment() {

    lateinit var vennConfig: VennConfig

    lateinit var buttonLinker: ButtonLinker

    lateinit var media3Cache: CacheDataSource.Factory

    val viewModel: AccountScreenViewModel by viewModels()

    fun configProvider(): VennConfig = vennConfig

    fun navigationHost(): Router = router

    override fun getScreenName(): String = "profile"

    // ProfileClickAction 12 reads show_navigation_bar (true when absent).
    override fun shouldShowBottomNav(): Boolean = ProfileClickAction(this, 12)() as Boolean

    override fun inject() {
        if (injected) return
        super.inject()
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        buttonLinker = component.activityComponent.buttonLinkerProvider.get() as ButtonLinker
        media3Cache = component.appComponent.media3CacheProvider.get() as CacheDataSource.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The name the welcome line shows follows the stored customer.
        lifecycleScope.launch { observeCustomerCoroutine(viewModel) }
    }

    /**
     * The help links (phone, WhatsApp, e-mail, returns) and the rows ProfileClickAction handles (log out to home,
     * details, addresses, orders, wishlist) go there.
     */
    private fun onLink(link: LinkConfig) {
        val info = vennConfig.infoConfig
        val help = listOf(info.profilePhoneLink to 0, info.profileWhatsappLink to 1, info.emailLink to 2, info.profileReturnsLink to 8)
        val id = help.firstOrNull { it.first === link }?.second ?: when (link.type) {
            LinkConfigType.LogoutHome -> 3
            LinkConfigType.CustomerDetails -> 4
            LinkConfigType.Addresses -> 5
            LinkConfigType.CustomerOrders -> 6
            LinkConfigType.Bookmarks -> 7
            else -> null
        }
        if (id != null) ProfileClickAction(this, id)() else buttonLinker.open(link)
    }

    /**
     * The delete label's confirmed action: the stored customer is deleted at the back end, then logged out as the
     * log-out label does; a failed call leaves the customer signed in.
     */
    private fun deleteCustomer(logout: AccountViewModelFunction) {
        val customerId = (viewModel.vennSharedPreferences as AppPreferences).customer?.id ?: return
        lifecycleScope.launch {
            runCatching { viewModel.vennEndpoint.api.deleteCustomer(customerId) }.onSuccess { logout() }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    context?.let { Toast.makeText(it, "The account could not be deleted", Toast.LENGTH_LONG).show() }
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                VennThemeProvider(vennConfig) { config ->
                    val state by viewModel.accountStateFlow.collectAsState()
                    val customer by remember { viewModel.customerRepository.observeCustomer() }.collectAsState(null)
                    LaunchedEffect(state.handleScreenEvent) {
                        (state.handleScreenEvent?.getContentIfNotHandled() as LinkConfig?)?.let { onLink(it) }
                    }
                    // Log out and delete are drawn only when the state's showLogout is set.
                    val logout = AccountViewModelFunction(ProfileClickAction(this@ProfileFragment, 3))
                    val delete = AccountViewModelFunction { deleteCustomer(logout) }
                    LazyColumn(content = AccountLazyColumnContent(config.profileTheme(), state, customer, emptyList(), media3Cache,
                        buttonLinker, ViewModelCallbackAdapter(1, viewModel, AccountScreenViewModel::class.java, "onLinkClicked",
                            "onLinkClicked(Lcom/dorravex/model/theme/base/LinkConfig;)V", 0, 13), logout, delete))
                }
            }
        }
}
