package app.ui.variation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor

/** One variation's button in source form: the lowered app.bridge.VariationButton (forceEnabled = the quick-add tray's style). */
@Composable
fun VariationButton(
    modifier: Modifier,
    buttonStyle: VSingleGalveNor,
    state: ProductVariationState,
    isSelected: Boolean,
    isDisabled: Boolean,
    forceEnabled: Boolean,
    onClick: (ProductVariationState) -> Unit,
) = app.bridge.VariationButton(modifier, buttonStyle, state, isSelected, isDisabled, forceEnabled, onClick, currentComposer, 0)
