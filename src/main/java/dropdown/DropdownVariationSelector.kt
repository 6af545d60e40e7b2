/*
 * Keeps two remembered states, whether the menu is open and which variation is picked, and draws
 * the field and the menu in one box. The field opens the menu, and a pick from the menu updates
 * both states before it is reported.
 */
package dropdown

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

/**
 * A product's variations in a drop-down: the field shows the picked variation (or a prompt); a
 * tap opens the list, and a variation in stock picked from it is reported with the name of its
 * first option.
 */
@Composable
fun DropdownVariationSelector(
    @Suppress("UNUSED_PARAMETER") moduleConfig: ModuleConfig,
    productState: ProductState?,
    onVariationPicked: (String?, ProductVariationState) -> Unit,
) {
    // Starts closed each time this composable first enters composition.
    var expanded by remember { mutableStateOf(false) }
    // Keyed on the product's id, so another product clears the pick and the field falls back to
    // the prompt.
    var picked by remember(productState?.id) { mutableStateOf<ProductVariationState?>(null) }
    Box(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = picked?.name ?: "Select",
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, Color.Black)
                .clickable { expanded = true }
                .padding(12.dp),
        )
        // Dismissing closes the menu and leaves the pick as it was.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // A null product state or variation list gives an empty menu, and out-of-stock rows
            // show but are disabled. A variation with no options reports a null name.
            productState?.variations.orEmpty().forEach { variation ->
                DropdownMenuItem(
                    enabled = variation.isInStock,
                    onClick = {
                        picked = variation
                        expanded = false
                        onVariationPicked(variation.options.firstOrNull()?.name, variation)
                    },
                ) { Text(variation.name) }
            }
        }
    }
}
