package userinput

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import components.TextBlock
import runtime.callComposable

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object UserInputForm {
    /**
     * The options the user has chosen ([data]'s selected options, each tapped to change it: [onChange]), the
     * quantity, and the submit row ([onValidate] with the data, then [onSubmit]); the header opens ([onOpen]).
     */
    @JvmStatic
    fun content(
        config: ModuleConfig, state: ProductState, data: UserInputData, onOpen: () -> Unit, onClose: () -> Unit,
        onSubmit: () -> Unit, onChange: (Any?) -> Unit, onValidate: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column {
            TextBlock(Modifier, state.productName, null, onOpen, true)
            for ((name, value) in data.selectedOptionsSelector) TextBlock(Modifier, "$name: $value", null, { onChange(name) }, true)
            TextBlock(Modifier, data.ctaQuantity.toString(), null, {
                onValidate(data)
                onSubmit()
            }, true)
        }
    }
}
