/*
 * Wraps the package-level ProductCellContent in an object so callers that hold only untyped
 * callbacks can reach it. Each Function1 or Function2 argument is adapted into the typed lambda
 * the target expects, and every other argument passes through unchanged.
 */
package app.ui.productcell3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/** The product cell under the file-facade name and parameter names that RttConfig calls it by. */
object ProductCellKt {
    /**
     * The first three callbacks get the single value the cell hands them; the fourth gets a
     * product id String and a ProductQuantityState.Known quantity.
     */
    @Composable
    fun ProductCellContent(
        modifier: Modifier,
        productState: ProductState,
        label: String?,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        origin: ScreenOrigin,
        onFirst: Function1<Any?, Any?>,
        onSecond: Function1<Any?, Any?>,
        onThird: Function1<Any?, Any?>,
        onFourth: Function2<Any?, Any?, Any?>,
    ) = app.ui.productcell3.ProductCellContent(
        modifier, productState, label, options, theme, origin,
        { onFirst(it) }, { onSecond(it) }, { onThird(it) },
        { id: String, quantity: ProductQuantityState.Known -> onFourth(id, quantity) },
    )
}
