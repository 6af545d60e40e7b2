/*
 * Captures the arguments of one of three product composables so the call can be replayed later as
 * a (Composer, Int) -> Unit. Each secondary constructor fixes kind (0 story products, 1 cell
 * section, 2 cell list) and packs its arguments into shared untyped slots. invoke casts the slots
 * back by kind and forwards them with refreshed flags. A slot's meaning therefore depends on kind,
 * so the argument order in each constructor and the casts in invoke must be changed together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.occasions

import android.support.v4.media.session.StoryComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cells.ProductCellCallbacks
import app.core2.ConfigProvider
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.products.ProductComposables
import app.ui.fragments.Router
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.story.StoryTheme

/**
 * Generic slots: primary through content hold different types per kind, while modifier, index,
 * items and the two flag words mean the same in every case.
 */
class ProductCellContent private constructor(
    val kind: Int,
    val modifier: Modifier,
    val index: Int,
    val items: List<*>,
    val changedFlags: Int,
    val defaultFlags: Int,
    val primary: Any,
    val config: Any,
    val styleSource: Any,
    val theme: Any,
    val stateHolder: Any,
    val options: Any,
    val model: Any,
    val onAction: Any,
    val onFirstClick: Function1<*, *>,
    val onSecondClick: Function1<*, *>,
    val composable: Function<*>,
    val content: Function2<*, *, *>,
) : (Composer, Int) -> Unit {

    /**
     * The changed argument is ignored. The stored changedFlags get bit 0 set, and both flag words
     * go through updateChangedFlags before reaching the target composable.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val updatedDefaults = updateChangedFlags(defaultFlags)
        // Any kind other than 0 or 1 takes the list branch, so kind 2 is never checked explicitly.
        when (kind) {
            0 -> {
                // Kind 0: primary is the ConfigProvider and config the ImageConfig. A slot holding
                // the wrong type fails here with a ClassCastException rather than at construction.
                StoryComposables.StoryProducts(
                    modifier, items, primary as ConfigProvider, config as ImageConfig, styleSource as ShopifyMedia,
                    theme as StoryTheme, stateHolder as MutableState<*>, options as ProductState,
                    model as StoryViewModel, onAction as Router, index,
                    onFirstClick as ViewModelCallbackAdapter, onSecondClick as AnalyticsTracker,
                    composable as AnalyticsTracker, content as ViewModelActionReference,
                    composer, updatedFlags, updatedDefaults,
                )
            }
            1 -> {
                // Kind 1: primary carries the cell modifier and config the product list, shifting
                // every later slot one place relative to kind 2.
                ProductComposables.ProductCellSection(
                    modifier, primary as Modifier, index, config as List<ProductState>, items,
                    styleSource as ProductCardOrientation, theme as VennStyles, stateHolder as ProductCellTheme,
                    options as ProductCellOptions, model as ProductCellCallbacks, onAction as Function1<*, *>,
                    onFirstClick, onSecondClick, composable as Function1<*, *>, content,
                    composer, updatedFlags, updatedDefaults,
                )
            }
            else -> {
                // Kind 2: primary holds the product list directly and config the orientation,
                // while onFirstClick and onSecondClick pass through uncast.
                ProductComposables.ProductCellList(
                    modifier, index, primary as List<ProductState>, items, config as ProductCardOrientation,
                    styleSource as VennStyles, theme as ProductCellTheme, stateHolder as ProductCellOptions,
                    options as ProductCellCallbacks, model as Function1<*, *>, onAction as Function1<*, *>,
                    onFirstClick, onSecondClick, composable as Function2<*, *, *>, content,
                    composer, updatedFlags, updatedDefaults,
                )
            }
        }
    }

    /**
     * Builds kind 2: source lands in primary, orientation in config, and the product and favourite
     * click handlers in model and onAction, matching the casts in the list branch.
     */
    constructor(
        modifier: Modifier,
        index: Int,
        source: List<ProductState>,
        items: List<*>,
        orientation: ProductCardOrientation,
        styles: VennStyles,
        theme: ProductCellTheme,
        options: ProductCellOptions,
        callbacks: ProductCellCallbacks,
        onProductClick: Function1<*, *>,
        onFavouriteClick: Function1<*, *>,
        onFirstClick: Function1<*, *>,
        onSecondClick: Function1<*, *>,
        composable: Function2<*, *, *>,
        content: Function2<*, *, *>,
        changed: Int,
        defaultParameters: Int,
    ) : this(2, modifier, index, items, changed, defaultParameters,
        source, orientation, styles, theme, options, callbacks, onProductClick, onFavouriteClick,
        onFirstClick, onSecondClick, composable, content)

    /**
     * Builds kind 1: the extra cellModifier takes primary, so source moves to config and every
     * following argument sits one slot later than in kind 2.
     */
    constructor(
        modifier: Modifier,
        cellModifier: Modifier,
        index: Int,
        source: List<ProductState>,
        items: List<*>,
        orientation: ProductCardOrientation,
        styles: VennStyles,
        theme: ProductCellTheme,
        options: ProductCellOptions,
        callbacks: ProductCellCallbacks,
        onProductClick: Function1<*, *>,
        onFirstClick: Function1<*, *>,
        onSecondClick: Function1<*, *>,
        composable: Function1<*, *>,
        content: Function2<*, *, *>,
        changed: Int,
        defaultParameters: Int,
    ) : this(1, modifier, index, items, changed, defaultParameters,
        cellModifier, source, orientation, styles, theme, options, callbacks, onProductClick,
        onFirstClick, onSecondClick, composable, content)

    /**
     * Builds kind 0: config, imageConfig and media fill primary, config and styleSource, and the
     * router lands in onAction, as the story branch expects.
     */
    constructor(
        modifier: Modifier,
        items: List<*>,
        config: ConfigProvider,
        imageConfig: ImageConfig,
        media: ShopifyMedia,
        theme: StoryTheme,
        stateHolder: MutableState<*>,
        productState: ProductState,
        model: StoryViewModel,
        router: Router,
        index: Int,
        onNext: ViewModelCallbackAdapter,
        headerContent: AnalyticsTracker,
        footerContent: AnalyticsTracker,
        callbacks: ViewModelActionReference,
        changed: Int,
        defaultParameters: Int,
    ) : this(0, modifier, index, items, changed, defaultParameters,
        config, imageConfig, media, theme, stateHolder, productState, model, router,
        onNext, headerContent, footerContent, callbacks)
}
