/*
 * Wraps a few Compose calls behind static helpers: packing an Offset, building a BorderStroke from
 * a packed color and a plain dp width, reading string resources, and drawing the product list from
 * untyped arguments. The two string helpers call through Lowered values created once with the
 * object from the Compose ui resources class name, the method name and parameter types. The
 * product list helper casts each argument to the type Components.ProductList takes and fills fixed
 * values where a cast fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D7

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import k0.Lowered

/** String resources in composition. */
object a_2 {
    /**
     * Picked by an Int id and a Composer; g0 calls it with the id, the composer and a trailing 0.
     */
    private val stringResource = Lowered(
        "androidx.compose.ui.res.StringResources_androidKt", "stringResource", Int::class.java, Composer::class.java
    )
    /**
     * Same method name, picked instead by an Int id and an argument array, so f0 can pass the
     * format arguments whole.
     */
    private val formattedStringResource = Lowered(
        "androidx.compose.ui.res.StringResources_androidKt", "stringResource", Int::class.java, Array<Any>::class.java
    )

    /** Offset(x, y), packed. */
    @JvmStatic
    fun i(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue

    /** BorderStroke(width, color): width in dp as a plain float, color packed. */
    @JvmStatic
    fun b(color: Long, width: Float): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(width.dp, E0.u_2(color))

    /** stringResource(id). */
    @JvmStatic
    fun g0(composer: Composer, id: Int): String = stringResource(id, composer, 0) as String

    /** stringResource(id, *formatArgs). */
    @JvmStatic
    fun f0(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        formattedStringResource(id, formatArgs, composer, 0) as String

    /**
     * The product list in lowered form (app.components.Components.ProductList): the given products, else the loaded
     * paged ones; the cell options are the list's own (the tenth argument) where given.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(
        isLoading: Boolean, header: Any?, screenOrigin: Any?, pagingItems: Any?, products: Any?, cardOrientation: Any?,
        orientation: Any?, styles: Any?, theme: Any?, options: Any?, userScrollEnabled: Any?, modifier: Any?,
        contentPadding: Any?, onProductCardClicked: Any?, onAddToWishlistClicked: Any?, onAddToBasketClicked: Any?,
        onSubscribeToRestockNotification: Any?, onQuantityUpdated: Any?, placeholder: Any?, emptyContent: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Given products win; otherwise the loaded snapshot of the paging items, keeping only
        // ProductState entries; otherwise an empty list. Example: products null and pagingItems
        // holding three loaded ProductStates gives those three.
        val items = (products as? List<com.dorravex.model.shared.product.ProductState>)
            ?: (pagingItems as? androidx.paging.compose.LazyPagingItems<*>)?.itemSnapshotList?.items
                ?.filterIsInstance<com.dorravex.model.shared.product.ProductState>()
            ?: emptyList()
        // Fallbacks on a failed cast: the first ScreenOrigin constant, VERTICAL card orientation,
        // vertical scrolling and fresh ProductCellOptions. emptyContent is used before
        // placeholder, and the four-argument callbacks are cast unconditionally, so a null or
        // wrong type there fails.
        app.components.Components.ProductList(
            isLoading, header, (screenOrigin as? app.prefs.ScreenOrigin) ?: app.prefs.ScreenOrigin.values().first(), null, items,
            (cardOrientation as? com.dorravex.model.theme.product.ProductCardOrientation)
                ?: com.dorravex.model.theme.product.ProductCardOrientation.VERTICAL,
            (orientation as? androidx.compose.foundation.gestures.Orientation) ?: androidx.compose.foundation.gestures.Orientation.Vertical,
            (options as? com.dorravex.model.theme.product.ProductCellOptions) ?: com.dorravex.model.theme.product.ProductCellOptions(),
            theme as? com.dorravex.model.theme.plp.ProductCellTheme, null, userScrollEnabled, modifier as? androidx.compose.ui.Modifier,
            contentPadding as? androidx.compose.foundation.layout.PaddingValues,
            onProductCardClicked as (com.dorravex.model.shared.product.ProductState) -> Unit,
            onAddToWishlistClicked as (com.dorravex.model.shared.product.ProductState) -> Unit,
            onAddToBasketClicked as (com.dorravex.model.shared.product.ProductState) -> Unit,
            onSubscribeToRestockNotification as (com.dorravex.model.shared.product.ProductState) -> Unit,
            onQuantityUpdated as (com.dorravex.model.shared.product.ProductState, Int) -> Unit,
            (emptyContent as? Function2<androidx.compose.runtime.Composer, Int, Unit>)
                ?: (placeholder as? Function2<androidx.compose.runtime.Composer, Int, Unit>),
            null, composer, changed, changed1, defaults,
        )
    }
}
