@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.modules

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import io.sentry.config.OptionButtons
import runtime.callComposable

/*
 * The names OptionsSelectorLambda calls in another form: the composer's compound key hash, foundation's text
 * field selection handles and cursor handle in their lowered form (arguments, composer, changed flags), run
 * through their source forms, and the option button with the recorded nullable label and variation state.
 */

/** The composer's compound key hash, as the text field's layout node records it. */
internal val Composer.compositeKeyHash: Int
    get() = compoundKeyHash

internal fun SelectionToolbarAndHandles(manager: TextFieldSelectionManager, show: Boolean, composer: Composer, changed: Int) =
    callComposable(composer, changed) { androidx.compose.foundation.text.SelectionToolbarAndHandles(manager, show) }

internal fun TextFieldCursorHandle(manager: TextFieldSelectionManager, composer: Composer, changed: Int) =
    callComposable(composer, changed) { androidx.compose.foundation.text.TextFieldCursorHandle(manager) }

/** The option button with the label and variation state that the restart lambda recorded for it. */
internal fun OptionButtons.optionButton(
    modifier: Modifier, attributes: VOptionsSelector, option: String?, isSelected: Boolean, outOfStock: Boolean,
    optionDisplayType: OptionDisplayType, optionDisplayDetails: ProductVariationState?, onOptionClicked: (String) -> Unit,
    composer: Composer, changed: Int,
) = optionButton(
    modifier, attributes, option as String, isSelected, outOfStock, optionDisplayType,
    optionDisplayDetails as ProductVariationState, onOptionClicked, composer, changed,
)
