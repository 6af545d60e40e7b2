package app.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.core2.ApplicationComponentImpl
import app.titles.TitleContent
import bramelor.BrameLorContentLambda
import app.ui.fragments.BaseFragment
import app.ui.util2.VennThemeProvider
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import locals.LocalThemeConfig
import pricing.ButtonLinker
import pricing.VennConfig

/**
 * The brands screen (Router.showBrands; args BUNDLE_FRAGMENT_STYLE, BUNDLE_TAB_BAR_ITEM_ID,
 * BUNDLE_FRAGMENT_TITLE): the brands theme's list title, then the view model's brands; a tapped brand opens its products through the
 * link handler (a BrandsPage link with the brand's name); its heart marks or unmarks it a favourite. With the theme's
 * brameLor, the favourites come first in a row of their own.
 */
class BrandsController : BaseFragment() {

    lateinit var vennConfig: VennConfig

    lateinit var buttonLinker: ButtonLinker

    val viewModel: BrandsViewModel by viewModels()

    override fun getScreenName(): String = "brands"

    override fun shouldShowBottomNav(): Boolean = true

    override fun inject() {
        if (injected) return
        super.inject()
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        buttonLinker = component.activityComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as Int?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                VennThemeProvider(vennConfig) {
                    val state by viewModel.uiState.collectAsState()
                    val brameLor = LocalThemeConfig.current.brandsTheme?.brameLor
                    val favourites = state.brands.filter { it.isFavourite }
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        // The favourites row (with the theme's brameLor): its header card, then each favourite's cell.
                        if (brameLor != null && favourites.isNotEmpty()) item {
                            BrameLorContentLambda(Modifier, brameLor, { buttonLinker.open(LinkConfig(LinkConfigType.BrandsPage, it.name)) }, viewModel::toggleFavourite, favourites, 0)
                                .invoke(currentComposer, 0)
                        }
                        // The list's title (the theme's header) above the brands, when there are any.
                        if (state.brands.isNotEmpty()) item { TitleContent(LocalThemeConfig.current.brandsTheme, 3).invoke(this, currentComposer, 0) }
                        items(state.brands) { brand ->
                            Row {
                                Text(
                                    text = brand.name,
                                    modifier = Modifier.weight(1f)
                                        .clickable { buttonLinker.open(LinkConfig(LinkConfigType.BrandsPage, brand.name)) }
                                        .padding(16.dp)
                                )
                                IconToggleButton(checked = brand.isFavourite, onCheckedChange = { viewModel.toggleFavourite(brand) }) {
                                    Icon(if (brand.isFavourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "Favourite ${brand.name}")
                                }
                            }
                        }
                    }
                }
            }
        }
}
