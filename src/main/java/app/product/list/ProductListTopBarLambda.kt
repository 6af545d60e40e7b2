package app.product.list

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.productlist.ProductListState
import app.ui.screens.ProductListBackButton
import app.ui.support.parseColor
import com.dorravex.model.theme.plp.ProductListTheme

/**
 * The product list scaffold's top bar: the back button (ProductListBackButton), and the list's title (the options' override, else the
 * category's or search's name) on the list theme's background. Scaffold calls it with
 * (composer, changed); the source-form bar runs through a composable lambda invoked with that
 * composer.
 */
class ProductListTopBarLambda(
    private val state: ProductListState,
    private val fragment: ProductListFragment,
    private val theme: ProductListTheme?,
) : Function2<Any?, Any?, Unit> {
    private val content: @Composable () -> Unit = {
        TopAppBar(
            title = { Text(text = fragment.options.titleOverride ?: state.name) },
            navigationIcon = { ProductListBackButton(theme, fragment.router).invoke(null, currentComposer, 0) },
            backgroundColor = Color(parseColor(-1, theme?.backgroundColor)),
        )
    }

    override fun invoke(p1: Any?, p2: Any?) {
        erased<Function2<Composer, Int, Unit>>(content).invoke(p1 as Composer, (p2 as Number).toInt())
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
