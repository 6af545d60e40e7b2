/*
 * Holds the arguments of one call to WishlistButton, imported here as ProductCellOverlay, and
 * replays that call when invoked with a Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imageswipe

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import kotlin.jvm.internal.Lambda
import wishlist.WishlistButton as ProductCellOverlay

class ProductCellOverlayLambda(
    val modifier: Modifier,
    val state: ProductState,
    val selected: Boolean,
    val index: Int,
    val theme: ProductCellTheme,
    val onClick: Function1<*, *>,
    val changed: Int,
    val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Uses the stored changed mask with its low bit set, not the changed argument of invoke, and
     * passes dirty through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ProductCellOverlay(
            modifier,
            state,
            selected,
            index,
            theme,
            onClick,
            composer,
            updateChangedFlags(this.changed or 1),
            dirty,
        )
    }
}
