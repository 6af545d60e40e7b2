package variations

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import components.TextBlock

/**
 * The variation tray's list items: one row a variation, the selected one ([state]) in the theme's selected item
 * style; a tap hands the variation to [onItemClicked].
 */
fun LazyListScope.variationItems(
    variations: List<ProductVariationConfig>,
    onItemClicked: (ProductVariationConfig) -> Unit,
    state: ProductVariationState?,
    theme: GalveNorTrayTheme?,
) {
    items(variations) { variation ->
        val selected = variation.variationId == state?.id
        TextBlock(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            variation.variationName.orEmpty(),
            if (selected) theme?.selectedListItem ?: theme?.listItem else theme?.listItem,
            { onItemClicked(variation) },
            true,
        )
    }
}
