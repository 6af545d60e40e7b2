/*
 * Holds the arguments for one of three product cell composables and renders the chosen one when
 * invoked as a composable lambda.
 */
package app.product.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.ProductCellActions
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Unlike the card wrapper, the primary constructor is public, so callers may pass any variant;
 * values other than 0 and 1 select ProductCellActions.
 */
class ProductCellContentLambda(
    private val modifier: Modifier,
    private val productState: ProductState,
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val onProductClick: (ProductState) -> Unit,
    private val onSecondaryClick: (ProductState) -> Unit,
    private val variant: Int,
) : @Composable () -> Unit {
    /**
     * Shorthand for variant 2, which reaches the else branch and so renders ProductCellActions;
     * options comes before theme here, the reverse of the primary constructor.
     */
    constructor(
        modifier: Modifier,
        productState: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        onProductClick: (ProductState) -> Unit,
        onSecondaryClick: (ProductState) -> Unit,
    ) : this(modifier, productState, theme, options, onProductClick, onSecondaryClick, 2)

    // The variant picks which product cell composable is rendered.
    @Composable
    override fun invoke() {
        // All three branches receive the same six arguments in the same order; only the called
        // composable differs.
        when (variant) {
            0 -> ProductCellLayout(
                modifier,
                productState,
                theme,
                options,
                onProductClick,
                onSecondaryClick
            )
            1 -> ProductDetails(
                modifier,
                productState,
                theme,
                options,
                onProductClick,
                onSecondaryClick
            )
            else -> ProductCellActions(
                modifier,
                productState,
                theme,
                options,
                onProductClick,
                onSecondaryClick
            )
        }
    }
}
