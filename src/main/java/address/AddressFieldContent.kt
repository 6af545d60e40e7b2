/*
 * Holds the arguments for one of two composables, an address text field or a product cell, and
 * draws it when invoked. Each constructor sets kind and stores its arguments in shared untyped
 * fields, and invoke casts those fields back to the types that constructor took. The slot a
 * constructor fills and the cast invoke applies to that slot must change together, or the casts
 * fail at run time.
 */
package address

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import F7.addressTextField
import P5.ProductCellWrapper
import androidx.compose.foundation.text.KeyboardOptions

internal class AddressFieldContent {
    // 0 renders the address text field, anything else a product cell
    private val kind: Int

    /**
     * Passed as the first argument to whichever composable kind selects.
     */
    private val modifier: Modifier
    private val enabled: Boolean
    private val data: Any?
    private val options: Any?
    private val theme: Any?
    private val callback: Any?
    private val function: Function<*>
    private val function1: Any?

    constructor(
        state: Modifier,
        productId: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme,
        changed: Boolean,
        data: ScreenOrigin,
        callback: Function1<Any?, Unit>,
        function: Function1<Any?, Unit>,
    ) {
        // Product cell: data holds the ProductState, options the ProductCellOptions, theme the
        // ProductCellTheme, callback the ScreenOrigin, function the first Function1 and function1
        // the second; enabled keeps the changed flag.
        kind = 1
        modifier = state
        this.data = productId
        this.options = options
        this.theme = theme
        enabled = changed
        this.callback = data
        this.function = callback
        function1 = function
    }

    constructor(
        state: Modifier,
        productId: Boolean,
        theme: TextFieldTheme,
        isSelected: String,
        tickTheme: LabelTheme,
        errorTheme: AddressFieldState,
        actions: Function2<Any?, Any?, Unit>,
        imeAction: KeyboardOptions,
    ) {
        // Text field: data holds the TextFieldTheme, options the String, theme the LabelTheme,
        // callback the AddressFieldState, and function1 the KeyboardOptions.
        kind = 0
        modifier = state
        enabled = productId
        data = theme
        options = isSelected
        this.theme = tickTheme
        callback = errorTheme
        function = actions
        function1 = imeAction
    }

    /**
     * The Function casts are unchecked because of type erasure; the other casts are checked and
     * throw ClassCastException on a slot that does not match kind.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 ->
                addressTextField(
                    modifier,
                    enabled,
                    data as TextFieldTheme,
                    options as String,
                    theme as LabelTheme,
                    callback as AddressFieldState,
                    function as Function2<Any?, Any?, Unit>,
                    function1 as KeyboardOptions,
                )

            else ->
                ProductCellWrapper(
                    modifier,
                    data as ProductState,
                    options as ProductCellOptions,
                    theme as ProductCellTheme,
                    enabled,
                    callback as ScreenOrigin,
                    function as Function1<Any?, Unit>,
                    function1 as Function1<Any?, Unit>,
                )
        }
    }
}
