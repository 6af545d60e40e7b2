/*
 * A fragment that hosts a Compose screen. inject() takes the store config from the application
 * component, and onCreate reads the tab bar item id from the arguments. onCreateView then returns
 * a ComposeView whose content is handed to a shared screen lambda built with this fragment.
 */
package app.brands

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
import com.dorravex.android.feature.brands.BrandsViewModel
import pricing.VennConfig

/**
 * The brands screen (Router.showBrands; args BUNDLE_FRAGMENT_STYLE, BUNDLE_TAB_BAR_ITEM_ID,
 * BUNDLE_FRAGMENT_TITLE): ScreenContentLambda kind 6 (the view model's state in the store's theme, ScreenLambda2 kind 4's
 * Scaffold, its body the brands list AppHelpers.BrandsListContent).
 */
class BrandsController : BaseFragment() {

    lateinit var vennConfig: VennConfig

    val viewModel: BrandsViewModel by viewModels()

    override fun getScreenName(): String = "brands"

    override fun shouldShowBottomNav(): Boolean = true

    override fun inject() {
        // Returns early once injection has happened, so a repeated call does not resolve the
        // config again.
        if (injected) return
        super.inject()
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.singletonComponent.vennConfigProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments or no such key, navigationItemId becomes null.
        navigationItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as Int?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The lambda gets this fragment and the kind number, and is called with the current
            // composer and 0 as its changed flags.
            setContent { ScreenContentLambda(this@BrandsController, 6).invoke(currentComposer, 0) }
        }
}
