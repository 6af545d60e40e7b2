package G

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brands.BrandsController
import app.titles.TitleContent
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.brands.BrandsTheme
import kotlinx.coroutines.CoroutineScope

/**
 * The brands screen's Scaffold body (ScreenLambda2 kind 4; the hub names it G.f_2, beside the markets picker of that
 * name): under the bar's padding, the theme's title above the brands, each brand a row that opens its page, with
 * its favourite toggle, as the brands screen draws them.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun f_2(
    controller: BrandsController,
    isDarkMode: MutableState<Any?>,
    theme: BrandsTheme?,
    scope: CoroutineScope,
    kind: Int,
): Function3<PaddingValues, Composer, Int, Unit> = { padding, composer, _ ->
    val content: @Composable () -> Unit = {
        val state = controller.viewModel.uiState.collectAsState().value
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(padding)) {
            if (state.brands.isNotEmpty()) item { TitleContent(theme, 3).invoke(this, androidx.compose.runtime.currentComposer, 0) }
            items(state.brands) { brand ->
                Row {
                    Text(
                        text = brand.name,
                        modifier = Modifier.weight(1f)
                            .clickable { controller.buttonLinker.open(LinkConfig(LinkConfigType.BrandsPage, brand.name)) }
                            .padding(16.dp),
                    )
                    IconToggleButton(checked = brand.isFavourite, onCheckedChange = { controller.viewModel.toggleFavourite(brand) }) {
                        Icon(if (brand.isFavourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "Favourite ${brand.name}")
                    }
                }
            }
        }
    }
    runtime.callComposable(composer, 0, content)
}
