package basket

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme

/**
 * The basket's lines as one lazy list item, as products.ListContentBuilder (its basket kind, 6 here) adds them: the
 * values come in the places of the category list's (modifier, lines, list theme, separator theme, separator test,
 * tap), and each line shows its product's name, tapping hands on its state, with a divider where the test says so.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class BasketListContent(
    private val theme: BasketTheme,
    private val modifier: Any,
    private val lines: Any,
    private val listTheme: Any?,
    private val separatorTheme: Any,
    private val shouldShowSeparator: Any,
    private val onLineClick: Any,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        Column(modifier as Modifier) {
            (lines as List<ProductState>).forEachIndexed { index, state ->
                Text(
                    state.product?.name.orEmpty(),
                    Modifier.clickable { (onLineClick as (ProductState) -> Unit)(state) },
                )
                if ((shouldShowSeparator as (Int) -> Any?)(index) == true) Divider()
            }
        }
    }
}
