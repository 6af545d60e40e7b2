/*
 * Packs the arguments of one ProductCell or TabBar call into a single callback so the call can be
 * replayed with a new Composer. Each constructor fixes kind, and invoke casts the shared Any? and
 * Function fields back to the types that kind's constructor stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imageswipe

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.TabBarTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import kotlin.jvm.internal.Lambda
import productcell.ProductCell
import tabbar.TabBar

/**
 * Recomposition callback shared by two composables: kind 0 redraws [ProductCell], any other kind redraws [TabBar].
 */
class ProductCellLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int
    val modifier: Modifier
    val position: Int
    /**
     * Slots are shared between kinds: kind 0 keeps ProductState here and ProductCellTheme in
     * themeOrItems, while kind 1 keeps TabBarTheme here and the item list there.
     */
    val stateOrTheme: Any?
    val themeOrItems: Any?
    val changedOrValue: Int
    val function: Function<*>
    val defaultOrChanged: Int

    constructor(
        modifier: Modifier,
        position: Int,
        theme: TabBarTheme,
        items: List<*>,
        value: Int,
        function: Function2<*, *, *>,
        changed: Int
    ) : super(2) {
        this.kind = 1
        this.modifier = modifier
        this.position = position
        this.stateOrTheme = theme
        this.themeOrItems = items
        this.changedOrValue = value
        this.function = function
        this.defaultOrChanged = changed
    }

    constructor(
        modifier: Modifier,
        productState: ProductState,
        position: Int,
        theme: ProductCellTheme,
        function: Function1<*, *>,
        changed: Int,
        default: Int
    ) : super(2) {
        this.kind = 0
        this.modifier = modifier
        this.stateOrTheme = productState
        this.position = position
        this.themeOrItems = theme
        this.function = function
        this.changedOrValue = changed
        this.defaultOrChanged = default
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // ORing in 1 sets the low bit of the stored mask, which Compose reads as a forced
                // recomposition. Neither branch uses the changed argument of invoke.
                val flags = updateChangedFlags(changedOrValue or 1)
                ProductCell(
                    modifier,
                    stateOrTheme as ProductState,
                    position,
                    themeOrItems as ProductCellTheme,
                    function as Function1<*, *>,
                    composer,
                    flags,
                    defaultOrChanged
                )
            }
            else -> {
                val flags = updateChangedFlags(defaultOrChanged or 1)
                TabBar(
                    modifier,
                    position,
                    stateOrTheme as TabBarTheme,
                    themeOrItems as List<*>,
                    changedOrValue,
                    function as Function2<*, *, *>,
                    composer,
                    flags
                )
            }
        }
    }
}
