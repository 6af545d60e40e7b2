/*
 * Captures the arguments of one of five composable calls and replays that call when invoked as a
 * (Composer, Int) function, selected by kind. Four constructors pack a Boolean and up to four
 * objects into fixed slots, each in its own order, and the matching branch of invoke unpacks them
 * with casts. Replays always use the changed flags stored at construction with the lowest bit set;
 * the Int passed to invoke is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.blog.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.blog.bottomsheet.BlogBottomSheet
import app.blog.bottomsheet.BlogListFragmentAction
import app.blog.tags.BlogTagHandler
import app.product.cell.MultiActionLambda
import app.product.cell7.ProductCellRows
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductState as ChangeProductPanel
import com.dorravex.model.api.blog.BlogPost as ItemList
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VOptionsSelector

class ComposeContentLambda private constructor(
    private val kind: Int,
    private val captured0: Boolean,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * For kind 0, the fragment goes to slot two and the padding to slot one. The branch then calls
     * BlogListContent on slot two, with the padding as its second argument.
     */
    constructor(
        receiver: BlogListFragment,
        loading: Boolean,
        paddingValues: PaddingValues,
        itemList: List<ItemList>?,
        blogTheme: BlogTheme,
        changed: Int,
    ) : this(0, loading, paddingValues, receiver, itemList, blogTheme, changed)

    /**
     * For kind 1, blogCategoryTags is stored in the slot before brandFilters. The branch swaps
     * them back into renderBottomSheet's parameter order.
     */
    constructor(
        shouldShowBrandFilter: Boolean,
        brandFilters: BlogCategoryTags,
        blogCategoryTags: List<BlogCategoryTags>?,
        onDismiss: BlogTagHandler,
        handler: BlogListFragmentAction,
        changed: Int,
    ) : this(1, shouldShowBrandFilter, blogCategoryTags, brandFilters, onDismiss, handler, changed)

    /**
     * Used for kinds 2 and 3, which both pass the String from slot one as their fourth argument.
     * The other objects must match the casts of whichever kind is passed, or invoke throws
     * ClassCastException.
     */
    constructor(
        receiver: Any?,
        context: Any?,
        shouldShowBrandFilter: Boolean,
        brandTagStateToGetLabel: String,
        onLabelSelected: Any?,
        changed: Int,
        kind: Int,
    ) : this(kind, shouldShowBrandFilter, brandTagStateToGetLabel, receiver, context, onLabelSelected, changed)

    /**
     * For kind 4, the theme lands in slot one and the state in slot two. Any kind other than 0 to
     * 3, not only 4, reaches the BrandAndWishlistRow branch, which expects this layout.
     */
    constructor(
        productState: ProductState,
        productCellOptions: ProductCellOptions,
        productCellTheme: ProductCellTheme,
        productData: Boolean,
        onAction: Function1<*, *>,
        changed: Int,
    ) : this(4, productData, productCellTheme, productState, productCellOptions, onAction, changed)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                (captured2 as BlogListFragment).BlogListContent(captured0, captured1 as PaddingValues, captured3 as List<ItemList>?, captured4 as BlogTheme, composer, updateChangedFlags(this.changed or 1))
            }
            1 -> {
                BlogBottomSheet.renderBottomSheet(captured0, captured2 as BlogCategoryTags, captured1 as List<BlogCategoryTags>?, captured3 as BlogTagHandler, captured4 as BlogListFragmentAction, composer, updateChangedFlags(this.changed or 1))
            }
            2 -> {
                io.sentry.config.a_2.c(captured2 as Modifier, captured3 as LabelTheme, captured0, captured1 as String, captured4 as ListCellIconTheme, composer, updateChangedFlags(this.changed or 1))
            }
            3 -> {
                io.sentry.config.a_2.i(captured2 as VOptionsSelector, captured3 as OptionsSelectorItem, captured0, captured1 as String, captured4 as MultiActionLambda, composer, updateChangedFlags(this.changed or 1))
            }
            else -> {
                ProductCellRows.BrandAndWishlistRow(captured2 as ProductState, captured3 as ProductCellOptions, captured1 as ProductCellTheme, captured0, captured4 as Function1<ChangeProductPanel, Unit>, composer, updateChangedFlags(this.changed or 1))
            }
        }
    }
}
