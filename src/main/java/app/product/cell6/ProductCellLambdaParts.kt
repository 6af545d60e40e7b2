@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UnusedReceiverParameter")

package app.product.cell6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.plp.ui.ResetFilterAction
import app.productcell.ProductCellComposables2
import app.ui.fragments.Router
import app.ui.utils2.UiUtils
import app.variants.SelectorRestockLambda
import app.variants.VariantSelectorContent
import com.dorravex.model.api.Category
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor
import navbar.NavigationBarSearch
import pricing.ButtonLinker
import runtime.callComposable

/*
 * The names ProductCellLambda calls in the forms it calls them: the inline constraint layout's scope members
 * (its helpers' hash, reset, its references' holder and a new reference), the price and wishlist placements,
 * the size modifier, the product's metafield/tag labels, the attributes' variant selector (kind 1), the shop's
 * search bar (kind 2, NavigationBarSearch.content) and the sectioned category list (kind 3).
 */

val ConstraintLayoutScope.b: Int get() = helpersHashCode

fun ConstraintLayoutScope.j() = reset()

fun ConstraintLayoutScope.g(): ConstrainedLayoutReference = createRef()

/** The scope's references holder: [b] is the scope that makes its references. */
class ConstraintRefs(@JvmField val b: ConstraintLayoutScope)

fun ConstraintLayoutScope.h(): ConstraintRefs = ConstraintRefs(this)

/** The price at the cell's top start, the wishlist heart at its top end (app.productcell.ProductCellConstraints). */
object ProductCellConstraints {
    @JvmField
    val price: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }

    @JvmField
    val wishlist: ConstrainScope.() -> Unit = app.productcell.ProductCellConstraints
}

/** Modifier.size(size.dp). */
fun androidx.compose.foundation.layout.c_2.k(modifier: Modifier, size: Float): Modifier = n(modifier, size)

/**
 * The labels a cell's metafield tags show: for each of [keys] the product's metafield value of that key, else the
 * key itself when it is one of the product's tags; then the product's tags among [tagKeys] and its metafield
 * values of [metafieldKeys], in that order, each once.
 */
fun ProductState.findMetafieldOrTagList(keys: List<String>, tagKeys: List<String>, metafieldKeys: List<String>): List<String> {
    val tags = product?.tagsSeparated.orEmpty()
    val values = metaFields.associate { it.key to it.value }
    val found = keys.mapNotNull { key -> values[key] ?: key.takeIf { it in tags } } +
        tags.filter { it in tagKeys } + metafieldKeys.mapNotNull { values[it] }
    return found.filter { it.isNotEmpty() }.distinct()
}

/**
 * The attributes' variant selector (app.variants.VariantSelectorContent) in the lowered form that
 * ProductCellLambda (kind 1) restarts: one button per variation, each the selector's minimum button width, the
 * flag forcing the scrolling row; an out-of-stock variation asks for a restock notification.
 */
@Suppress("UNCHECKED_CAST")
fun ProductCellComposables2.Companion.renderAttributes(
    config: AndroidAttributesConfig, state: ProductState, selector: VSingleGalveNor, variations: List<*>,
    forceEnabled: Boolean, selected: ProductVariationState?, onSelect: Function1<Any?, Unit>,
    onOutOfStock: SelectorRestockLambda, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    VariantSelectorContent(
        (selector.minButtonWidth ?: 0f).dp, selector, forceEnabled, variations as List<ProductVariationState>,
        selected, config, state, onSelect, onOutOfStock,
    )
}

/** The shop's search value callback (a typed text field value), as ProductCellLambda's kind 2 takes it. */
typealias SearchValueChanged = (TextFieldValue) -> Unit

/** The shop's search bar (NavigationBarSearch.content) under the name ProductCellLambda (kind 2) restarts. */
fun NavigationBarSearch.SearchNavigationBar(
    state: ShopViewState, buttonLinker: ButtonLinker, router: Router, showKeyboard: Boolean,
    onSearchBarClick: ShopActionHandler, onValueChanged: SearchValueChanged,
    focusRequester: androidx.compose.ui.focus.FocusRequester, onSearchClicked: ResetFilterAction,
    composer: Composer, changed: Int,
) = content(
    state, buttonLinker, router, showKeyboard, onSearchBarClick, onValueChanged, focusRequester, onSearchClicked,
    composer, changed,
)

/** The sectioned category list with its sections as ProductCellLambda (kind 3) holds them. */
@Suppress("UNCHECKED_CAST")
fun UiUtils.Companion.SectionedListLayout(
    modifier: Modifier, sections: ArrayList<*>, discoverMore: ArrayList<*>, contentPadding: PaddingValues,
    edgeToEdge: Boolean, sectionContent: ComposableLambda, discoverMoreContent: ComposableLambda,
    header: Function2<Any?, Any?, Unit>, composer: Composer, changed: Int,
) = SectionedListLayout(
    modifier, sections as List<List<Category>>, discoverMore as List<List<Any?>>, contentPadding, edgeToEdge,
    sectionContent, discoverMoreContent, header as Function2<Composer, Int, *>, composer, changed,
)
