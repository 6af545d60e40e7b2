/*
 * Wraps the arguments for one of three product card composables in an object that can itself be
 * called as a composable lambda. Each public constructor fixes a variant number and leaves as null
 * the fields that its card does not take. Invoke later switches on that number and forwards the
 * stored fields to the matching card.
 */
package app.product.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import io.sentry.config.a_2
import productcard.ProductCard

/**
 * The primary constructor is private, so each variant number can only be paired with its set of
 * non-null fields through the constructors below, and the non-null assertions in invoke rely on
 * that pairing.
 */
class ProductCardContentLambda private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val productState: ProductState,
    private val orientation: ProductCardOrientation?,
    private val options: ProductCellOptions,
    private val productCellTheme: ProductCellTheme?,
    private val lazyGridMode: Boolean,
    private val sortOrder: ScreenOrigin?,
    private val items: List<Any?>?,
    private val onProductClick: (ProductState) -> Unit,
    private val onSecondaryClick: (ProductState) -> Unit,
    private val onAction: ((ProductState) -> Unit)?,
    private val slot: (@Composable () -> Unit)?,
) : @Composable () -> Unit {
    /**
     * Variant 1 is rendered by ProductCard and needs orientation, sortOrder and onAction, so items
     * and slot stay null.
     */
    constructor(
        modifier: Modifier,
        productState: ProductState,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        productCellTheme: ProductCellTheme?,
        lazyGridMode: Boolean,
        sortOrder: ScreenOrigin,
        onProductClick: (ProductState) -> Unit,
        onSecondaryClick: (ProductState) -> Unit,
        onAction: (ProductState) -> Unit,
    ) : this(
        1,
        modifier,
        productState,
        orientation,
        options,
        productCellTheme,
        lazyGridMode,
        sortOrder,
        null,
        onProductClick,
        onSecondaryClick,
        onAction,
        null
    )

    /**
     * Variant 2 is handled by the else branch and takes items and a slot but no sortOrder or
     * onAction; the slot comes before onSecondaryClick here, matching the order in which a_2.d
     * receives them.
     */
    constructor(
        modifier: Modifier,
        productState: ProductState,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        productCellTheme: ProductCellTheme?,
        lazyGridMode: Boolean,
        items: List<Any?>,
        onProductClick: (ProductState) -> Unit,
        slot: @Composable () -> Unit,
        onSecondaryClick: (ProductState) -> Unit,
    ) : this(
        2,
        modifier,
        productState,
        orientation,
        options,
        productCellTheme,
        lazyGridMode,
        null,
        items,
        onProductClick,
        onSecondaryClick,
        null,
        slot
    )

    /**
     * Variant 0 is rendered by VerticalProductCell and takes a slot, sortOrder and onAction, but
     * no orientation and no items.
     */
    constructor(
        modifier: Modifier,
        productState: ProductState,
        options: ProductCellOptions,
        productCellTheme: ProductCellTheme?,
        lazyGridMode: Boolean,
        sortOrder: ScreenOrigin,
        slot: @Composable () -> Unit,
        onProductClick: (ProductState) -> Unit,
        onSecondaryClick: (ProductState) -> Unit,
        onAction: (ProductState) -> Unit,
    ) : this(
        0,
        modifier,
        productState,
        null,
        options,
        productCellTheme,
        lazyGridMode,
        sortOrder,
        null,
        onProductClick,
        onSecondaryClick,
        onAction,
        slot
    )

    // The variant picks which product card composable is rendered; each constructor fills the fields its variant needs.
    @Composable
    override fun invoke() {
        // Any variant other than 0 or 1 falls to the else branch, and only the constructor taking
        // items produces such a value.
        when (variant) {
            0 -> VerticalProductCell(
                modifier,
                productState,
                options,
                productCellTheme,
                lazyGridMode,
                sortOrder!!,
                slot!!,
                onProductClick,
                onSecondaryClick,
                onAction!!
            )
            // For example, an instance built through the constructor taking orientation and
            // sortOrder lands here with variant 1, and orientation!! holds because that
            // constructor required a non-null orientation.
            1 -> ProductCard(
                modifier,
                productState,
                orientation!!,
                options,
                productCellTheme,
                lazyGridMode,
                sortOrder!!,
                onProductClick,
                onSecondaryClick,
                onAction!!
            )
            else -> a_2.d(
                modifier,
                productState,
                orientation!!,
                options,
                productCellTheme,
                lazyGridMode,
                items!!,
                onProductClick,
                slot!!,
                onSecondaryClick
            )
        }
    }
}
