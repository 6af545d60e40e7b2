package app.settings

import app.core2.ApplicationComponentImpl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.fragments.BaseFragment
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pricing.LocaleSharedPreferences
import pricing.VennConfig

/**
 * The config-styled settings screen (Router.showSettings when the config styles Settings; args
 * BUNDLE_TYPE: RouterType). Its content is SettingsScreen; the view model it shows sends the events
 * collectEvents handles.
 */
@AndroidEntryPoint
class SettingsFragment : BaseFragment() {

    @Inject
    lateinit var themeFactory: VennConfig

    @Inject
    lateinit var localeSharedPreferences: LocaleSharedPreferences

    val settingsViewModel: SettingsViewModel by viewModels(
        ownerProducer = { viewModelOwner() },
        factoryProducer = { viewModelFactory(lazy { viewModelOwner() }) },
    )

    val marketsViewModel: MarketsConfigViewModel by viewModels(
        ownerProducer = { viewModelOwner() },
        factoryProducer = { viewModelFactory(lazy { viewModelOwner() }) },
    )

    override fun getScreenName(): String = "settings"

    /** Hilt's member injection: BaseFragment.onAttach runs it; the fields come from the app's graph. */
    override fun inject() {
        super.inject()
        if (::themeFactory.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        themeFactory = component.appComponent.vennConfigProvider.get()
        localeSharedPreferences = component.appComponent.localeSharedPreferencesProvider.get() as LocaleSharedPreferences
    }

    override fun shouldShowBottomNav(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { SettingsScreen(this@SettingsFragment) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The style picks the view model whose events apply (the same choice SettingsScreen makes).
        val style = VennStyles.getStyle(themeFactory.infoConfig, ScreenConfigurations.Settings)
        viewLifecycleOwner.lifecycleScope.launch { collectEvents(style) }
    }
}
