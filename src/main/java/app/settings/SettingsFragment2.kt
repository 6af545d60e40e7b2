package app.settings

import app.ui.fragments.BaseFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import annotations.Generated
import app.booking.FontProvider
import app.compose.util.AppUtils
import app.core2.ApplicationComponentImpl
import app.core2.StoreLocationManager
import app.core2.ViewModelComponent
import app.deeplink.ScreenNavigator
import app.ui.support.parseColor
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.android.R
import databinding.SettingsBinding
import i18n.CurrencyType
import i18n.Language
import i18n.RegionCode
import pricing.ButtonLinker
import pricing.CurrencyService
import pricing.VennConfig
import pricing.VennSharedPreferences
import ui.label.LabelView
import java.util.Locale
import javax.inject.Inject

@Generated
class SettingsFragment2 : BaseFragment() {

    lateinit var binding: SettingsBinding

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var localeUtil: StoreLocationManager

    @Inject
    lateinit var languageSelectedService: VennSharedPreferences

    @Inject
    lateinit var storeService: ScreenNavigator

    @Inject
    lateinit var countrySelectedService: ButtonLinker

    @Inject
    lateinit var currencySelectedService: CurrencyService

    @Inject
    lateinit var typefaces: FontProvider

    var initialized = true

    lateinit var countryCodes: ArrayList<String>
    lateinit var languageCodes: List<String>
    lateinit var currencyCodes: List<String>

    override fun inject() {
        super.inject()
        if (::vennConfig.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        val activity = component.viewModelComponent
        vennConfig = app.vennConfigProvider.get()
        localeUtil = app.storeLocationManager.get() as StoreLocationManager
        languageSelectedService = app.vennSharedPreferencesProvider.get() as VennSharedPreferences
        storeService = activity.getRouter()
        countrySelectedService = activity.buttonLinkerProvider.get() as ButtonLinker
        currencySelectedService = app.createRemoteRepository()
        typefaces = ViewModelComponent.loadTypefaces(activity)
    }

    override fun shouldShowBottomNav() = true

    override fun getScreenName(): String = "settings"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SettingsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.bindScrollToAppBar(binding.appBarLayout, binding.scrollView)

        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_close_24)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }

        countryCodes = vennConfig.config().countryMappings.keys
            .toList()
            .filterNotTo(ArrayList<String>()) { it == "default" }

        languageCodes = vennConfig.config().enabledLanguages

        if (!vennConfig.config().enabledLanguages.contains("en")) {
            languageCodes = listOf("en") + languageCodes
        }

        currencyCodes = vennConfig.config().currencyCodes ?: listOf()

        val countryTitles = countryCodes
            .map { if (it == "global") getString(R.string.global) else RegionCode.forCode(it.uppercase(Locale.getDefault()), true).name }
            .toMutableList()
        binding.storeLocationSpinner.adapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_item, countryTitles)
        selectCountry()
        binding.storeLocationSpinner.onItemSelectedListener = ActionType2(countryCodes, this, countryTitles)

        val languageTitles = languageCodes
            .map { Language.forCode(it).info().name }
        binding.languagesSpinner.adapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_item, languageTitles)
        selectLanguage()
        binding.languagesSpinner.onItemSelectedListener = ActionType2(languageCodes, this, languageTitles, 1)

        val hasSocialLinks = vennConfig.config().settingsLinks.isNotEmpty()

        binding.settingsLinksTitle.isVisible = hasSocialLinks
        binding.settingsLinksContainer.isVisible = hasSocialLinks

        for (link in vennConfig.config().settingsLinks) {
            val linkLabel = LabelView(requireContext(), null, 0, 0)
            linkLabel.setText(link.title ?: "")
            linkLabel.setOnClickListener {
            }
            binding.settingsLinksContainer.addView(linkLabel)
        }

        binding.changeCurrencyButton.isVisible = vennConfig.config().internationalPricingOptions.isNotEmpty()

        binding.currencyTitleTextView.isVisible = currencyCodes.isNotEmpty()
        binding.currencySpinner.isVisible = currencyCodes.isNotEmpty()

        val currencyTitles = currencyCodes.map {
            CurrencyType.forCode(it.ifEmpty { null })!!.title
        }
        binding.currencySpinner.adapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_item, currencyTitles)
        selectCurrency()
        binding.currencySpinner.onItemSelectedListener =
            ActionType2(currencyCodes, this, currencyTitles, 0)

        binding.languagesTitleTextView.isVisible = vennConfig.config().enabledLanguages.isNotEmpty()
        binding.languagesSpinner.isVisible = vennConfig.config().enabledLanguages.isNotEmpty()

        binding.storeLocationTitleTextView.isVisible = vennConfig.config().countryMappings.isNotEmpty()
        binding.storeLocationSpinner.isVisible = vennConfig.config().countryMappings.isNotEmpty()

        binding.changeCurrencyButton.setOnClickListener {
        }

        val theme = VennStyles.getTheme(
            vennConfig.styles.settingsTheme,
            vennConfig.config(),
            ScreenConfigurations.Settings
        ).theme

        if (theme != null) {
            val background = parseColor(Color.BLACK, theme.backgroundColor)
            binding.root.setBackgroundColor(background)

            val navBar = theme.navigationBar
            if (navBar != null) {
                val navigationBackground = parseColor(Color.BLACK, navBar.backgroundColor)
                binding.appBarLayout.setBackgroundColor(navigationBackground)

                navBar.title?.let {
                    val navigationText = it.text
                    binding.navigationTitle.apply {
                        text = navigationText
                        isAllCaps = it.textStyle.capitalise
                        textSize = it.textStyle.fontSize.toFloat()
                        setTextColor(parseColor(Color.BLACK, it.textStyle.textColor))

                        typefaces.typefaceForName(it.textStyle.fontStyle)?.let {
                            typeface = it
                        }
                    }
                }
            }
        }
    }

    fun selectCurrency() {
        var selectedIndex = -1

        for ((index, currency) in currencyCodes.withIndex()) {
            if (currency == currencySelectedService.getCurrencyCode2()) {
                selectedIndex = index
                break
            }
        }

        if (selectedIndex >= 0) {
            binding.currencySpinner.setSelection(selectedIndex)
        }
    }

    fun selectLanguage() {
        var selectedIndex = -1

        for ((index, language) in languageCodes.withIndex()) {
            if (language == localeUtil.getSelectedLanguage()) {
                selectedIndex = index
                break
            }
        }

        if (selectedIndex >= 0) {
            binding.languagesSpinner.setSelection(selectedIndex)
        }
    }

    fun selectCountry() {
        var selectedIndex = -1

        for ((index, country) in countryCodes.withIndex()) {
            if (country == localeUtil.getStoreLocation()) {
                selectedIndex = index
                break
            }
        }

        if (selectedIndex >= 0) {
            binding.storeLocationSpinner.setSelection(selectedIndex)
        }
    }
}
