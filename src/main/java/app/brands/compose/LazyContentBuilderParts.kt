@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.brands.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import com.dorravex.model.api.Category
import com.dorravex.model.api.brands.BrandItem
import k0.Lowered

// The members that the lowered brands, category and store lists call under another build's names.

/** The brands shown in the featured header above the letter sections: the user's favourite brands among those shown. */
val app.state.BrandsState.featuredBrands: List<BrandItem> get() = brands.filter { it.isFavourite }

/** The category whose children the shop's category list shows: the selected one. */
val app.discover.ShopViewState.category: Category? get() = selectedCategory

/** The packed value of an offset. */
internal val Offset.a: Long get() = packedValue

/** Offset.y of a packed offset. */
internal fun Offset.Companion.f(value: Long): Float = Offset(value).y

/** items(count, key, contentType, itemContent) on a lazy list's interval content. */
internal fun LazyListIntervalContent.O0(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, listItemContent<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

/* A composable lambda is Function2..Function21 at once; a generic cast checks only the interface. */
@Suppress("UNCHECKED_CAST")
private fun <T> listItemContent(value: Any): T = value as T

/** The content alignment of a Box's measure policy (foundation's BoxMeasurePolicy, its private `alignment`). */
internal val MeasurePolicy.a: Alignment
    get() = javaClass.getDeclaredField("alignment").let {
        it.isAccessible = true
        it.get(this) as Alignment
    }

private val placeInBox = Lowered("androidx.compose.foundation.layout.BoxKt", "access\$placeInBox")

/** Places a Box's child: at its own `align` modifier's alignment, else the box's [alignment], within the box's size. */
internal fun N.s.b(
    scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection,
    boxWidth: Int, boxHeight: Int, alignment: Alignment,
) {
    placeInBox(scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
}
