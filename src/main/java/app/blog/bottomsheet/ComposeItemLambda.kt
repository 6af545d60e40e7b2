/*
 * Draws one item of a lazy list or pager for several unrelated screens through a single
 * four-argument function that receives the scope, the item or page index, the Composer and an
 * integer of change bits. Each constructor fills four untyped slots plus `kind`. invoke casts
 * those slots back to the types that kind expects, so what a slot holds depends on the kind chosen
 * at construction. Kinds 0, 7 and 8 hand the call to other item classes. The remaining kinds build
 * their own layout nodes, text and images directly against the Composer. All fields are read-only
 * after construction, so one instance can be invoked again on every recomposition of the list.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.blog.bottomsheet

import app.ui.fragments.Router
import app.ui.support.parseColor
import app.ui.support.TextBlock
import account.AccountDetailsSectionKt
import alignment.AlignmentArrangements
import android.app.DatePickerDialog
import android.support.v4.media.session.BackgroundModifiers
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.border.BorderModifiers
import brandlist.BrandsListKt as BrandsList
import brands.BrandsController
import brands.BrandsState
import brands.StoryClickAction
import carousel.CarouselImages
import com.dorravex.model.api.Category
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import kotlinx.coroutines.CoroutineScope
import app.auth2.DatePickerListener
import elevation.ElevationModifiers
import core.event.EventCallbackTask
import app.filter.ui.DeferredInvoke
import filters.FilterGroupState
import filters.FilterItem
import helpers.KeyHashHelper
import home.DelegateAction
import home.HomeDefaultAction
import home.HomeDefaultHandler
import home.HomeDefaultListener
import home.HomeFragment
import home.HomepageActionHandler
import home.ModuleAction
import home.ModuleClickAction
import home.MultiSection
import home.NavigatorFunctionReference
import app.navbar.ImageComposables
import io.sentry.config.ComposeExtensions
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Lambda
import app.ui.callbacks.ComposeLambda
import layout.Arrangements
import layout.ColumnLayout
import layout.RowLayout
import ui.ModifierMaterializer
import views.ListSeparatorView
import modifiers.PaddingModifiers
import ui.modules.RelatedProductClickHandler
import node.NodeSetters
import app.ui.utils.AppUtils
import runtime.ComposeUtils
import runtime.StatePolicies
import scaling.ContentScales
import scrolling.ScrollModifiers
import selection.VariationSelectorState
import app.discover.ShopViewState
import shopactions.CategoryClickHandler
import app.ui.subscription.ReadyState
import app.ui.subscription.SubscriptionManagementFragment
import tags.BlogTagHandler
import text.FilterLabelText
import app.storelocator.VariationPickAction as SwitchThunk
import ui.Alignments

// Shared item content for lazy lists and pagers; `kind` selects which screen's item is drawn.
class ComposeItemLambda : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke. The typed constructors set 1, 4 or 5, and the two generic
     * constructors take any value from the caller. A value outside 0 to 8 falls through to the
     * product-variation row at the end.
     */
    val kind: Int
    /**
     * The meaning of this slot and the three below depends on kind. For example, kind 2 keeps
     * PaddingValues here and kind 3 a PagerState, while kinds 1, 4, 5, 6 and the default branch
     * keep the item list that p2 indexes.
     */
    val list: Any?
    val primary: Any?
    val config: Any?
    val callback: Any?

    constructor(theme: FiltersTheme?, list: List<*>?, function: Function2<*, *, *>?, group: FilterGroupState?) : super(4) {
        // Filter-cell item. The theme goes to primary, the Function2 to config and the group state
        // to callback, and invoke later bundles the last two with the item list and tapped index
        // into a DeferredInvoke click action.
        this.kind = 1
        this.primary = theme
        this.list = list
        this.config = function
        this.callback = group
    }

    /**
     * Image-carousel page. invoke reads the image config at the page index from list and passes
     * the carousel, module config and callback to CarouselImageItem.
     */
    constructor(carousel: VImageCarousel?, list: List<*>?, config: ModuleConfig?, function: Function1<*, *>?) : super(4) {
        this.kind = 4
        this.primary = carousel
        this.list = list
        this.config = config
        this.callback = function
    }

    /**
     * Stores the arguments in the order primary, list, config, callback. Callers must match the
     * casts of the target kind's branch, since nothing is type-checked until invoke runs.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, i1: Int) : super(4) {
        this.kind = i1
        this.primary = o
        this.list = o1
        this.config = o2
        this.callback = o3
    }

    /**
     * Same as the generic form but takes the list first. When the first argument's static type is
     * a List, Kotlin resolves to this more specific overload, so that value lands in list rather
     * than primary.
     */
    constructor(list: List<*>?, o: Any?, o1: Any?, o2: Any?, i1: Int) : super(4) {
        this.kind = i1
        this.list = list
        this.primary = o
        this.config = o1
        this.callback = o2
    }

    /**
     * Related-products row. primary holds the id that invoke compares with each item's productId
     * to choose the selected or unselected border.
     */
    constructor(list: List<*>?, s: String?, carousel: VRelatedProductsCarousel?, function: Function1<*, *>?) : super(4) {
        this.kind = 5
        this.list = list
        this.primary = s
        this.config = carousel
        this.callback = function
    }

    /**
     * p1 is the lazy-item or pager scope, p2 the index, p3 the Composer and p4 the caller's change
     * bits. Every branch returns Unit. A slot holding the wrong type fails with ClassCastException
     * here, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.kind) {
            // Delegates with the slots in the order list, primary, config, callback. Kind 8 below
            // passes primary first instead.
            0 -> return TagRowItem(list, primary, config, callback).invoke(p1, p2, p3, p4)

            1 -> {
                val lazyScope = p1 as LazyItemScope
                val i = (p2 as Number).toInt()
                val composer = p3 as Composer
                val `$dirty1` = (p4 as Number).toInt()
                // Only the index is tracked in this branch. If the caller left bits 0x70 empty, 32
                // is added for a changed index and 16 for an unchanged one. Bits the caller
                // already set are kept as given.
                val `$dirty` = if ((`$dirty1` and 0x70) == 0) `$dirty1` or (if (composer.changed(i)) 32 else 16) else `$dirty1`
                // Skipping needs the masked bits to equal exactly 144. For example, p4 = 128 with
                // an unchanged index gives 128 or 16 = 144, and 144 and 0x2d1 is 144. A changed
                // index gives 160 instead, so the cell is redrawn.
                if ((`$dirty` and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val baseModifier = Modifier.fillMaxWidth(1f)
                    val filterThem = primary as FiltersTheme?
                    val items = list as List<*>

                    // Background, padding, icon and label theme are each taken from the selected
                    // or unselected cell theme, chosen by the item's isSelected flag. Without a
                    // detail-list cell theme all four are null.
                    val color = filterThem?.detailList?.cell?.let { cellTheme ->
                        if ((items[i] as FilterItem).isSelected) cellTheme.selected?.backgroundColor
                        else cellTheme.unselected?.backgroundColor
                    }

                    // The background is applied first and the click action wraps it. The action
                    // captures the items list and index, so the handler receives the tapped
                    // filter.
                    val clickModifier = ComposeExtensions.withClickAction(
                        BackgroundModifiers.background(baseModifier, color, RectangleShape),
                        DeferredInvoke(config as Function2<*, *, *>?, callback as FilterGroupState?, items, i)
                    )
                    val padding = filterThem?.detailList?.cell?.let { cellTheme ->
                        val label = if ((items[i] as FilterItem).isSelected) cellTheme.selected?.label
                        else cellTheme.unselected?.label
                        label?.padding
                    }
                    // The padding comes from the same selected or unselected label theme as the
                    // text and is added after the background and click modifiers.
                    val modifier = PaddingModifiers.themePadding(clickModifier, padding)

                    val icon = filterThem?.detailList?.cell?.let { cellTheme ->
                        if ((items[i] as FilterItem).isSelected) cellTheme.selected?.icon
                        else cellTheme.unselected?.icon
                    }
                    val text = FilterLabelText.resolve((items[i] as FilterItem).label, composer)
                    val isSelected = (items[i] as FilterItem).isSelected
                    val textTheme = filterThem?.detailList?.cell?.let { cellTheme ->
                        if ((items[i] as FilterItem).isSelected) cellTheme.selected?.label
                        else cellTheme.unselected?.label
                    }

                    ComposeExtensions.FilterOptionCell(
                        modifier,
                        textTheme,
                        isSelected,
                        text,
                        icon,
                        composer,
                        32832
                    )
                }
                return Unit
            }

            2 -> {
                val pagerScope = p1 as PagerScope
                val composer = p3 as Composer
                // primary is a MutableState holding BrandsState. Reading state.value during
                // composition subscribes this page to it, so a new BrandsState recomposes the
                // brand lists.
                val state = primary as MutableState<*>
                (state.value as BrandsState).categories.forEachIndexed { index, _ ->
                    composer.startReplaceGroup(2007252743)
                    // Sections are indexed by category position. When sections is non-empty it
                    // must hold at least as many entries as categories, or sections[index] throws.
                    // An empty sections list draws nothing for any category.
                    if ((state.value as BrandsState).sections.isNotEmpty()) {
                        val value = state.value as BrandsState
                        val sectionList = (state.value as BrandsState).sections[index]
                        // config is the BrandsController. Its category actions, view model and
                        // navigator go straight into the list content, with list supplying the
                        // content padding and callback the theme.
                        val brandsController = config as BrandsController
                        val categoryActions = BrandsController.categoryActions(brandsController)
                        val viewModel = brandsController.viewModel
                        val navigator = brandsController.navigator()
                        BrandsList.BrandsListContent(
                            this.list as PaddingValues?,
                            value,
                            sectionList,
                            categoryActions,
                            callback as BrandsTheme?,
                            viewModel,
                            navigator,
                            composer,
                            2392640
                        )
                    }
                    // Closes the replace group opened for this category. Each iteration opens and
                    // closes one group with the same key, so the groups stay balanced even when no
                    // list is drawn.
                    composer.endReplaceGroup()
                }
                return Unit
            }

            3 -> {
                val pagerScope = p1 as PagerScope
                val composer = p3 as Composer
                // Builds a full-size, vertically scrollable column whose scroll state comes from
                // rememberScroll with initial value 0.
                val scrollModifier = ScrollModifiers.verticalScroll(
                    Modifier.fillMaxSize(),
                    ScrollModifiers.rememberScroll(0, composer, 0, 1),
                    false,
                    14
                )
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, scrollModifier)
                // Inlined layout node setup
                composer.startReusableNode()
                // A new node is created only while the composer is inserting. On recomposition the
                // existing node is reused and the setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(NodeSetters.create)
                } else {
                    composer.useNode()
                }
                ComposeUtils.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeUtils.setNodeValue(composer, localMap, NodeSetters.setCompositionLocals)
                // The composite key hash is written only on insertion or when the remembered value
                // differs from the current hash, so an unchanged node is not rewritten.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, NodeSetters.setCompositeKeyHash)
                }
                ComposeUtils.setNodeValue(composer, materialized, NodeSetters.setModifier)
                // Module rendering sits in a replace group inside the node. That group must close
                // before endNode below so that groups and nodes stay nested.
                composer.startReplaceGroup(889244551)
                val section = primary as MultiSection
                val pagerState = list as PagerState
                (section.pages[(p2 as Number).toInt()] as Iterable<*>).forEachIndexed { _, page ->
                    val moduleConfig = page as ModuleConfig
                    // currentPage is read once per module and passed in, so these modules
                    // recompose as the pager moves.
                    val currentPage = pagerState.currentPage
                    val homeFragment = config as HomeFragment
                    val typefaces = homeFragment.typefaces
                    val moduleContext = homeFragment.moduleContext()
                    val media3Cache = homeFragment.media3Cache
                    val localeProvider = homeFragment.localeProvider
                    val localeSharedPreferences = homeFragment.localeSharedPreferences
                    val currencyHandler = homeFragment.currencyHandler
                    val localFormat = homeFragment.localFormat
                    val customer = homeFragment.customerRepository().currentCustomer()
                    // Wraps the router's goToProduct, which takes a String and a Boolean, as a
                    // function reference bound to the fragment's navigator. Modules can then open
                    // a product through the navigator.
                    val goToProduct = NavigatorFunctionReference(
                        1, homeFragment.navigator(), Router::class.java, "goToProduct",
                        "goToProduct(Ljava/lang/String;Z)V", 0, 0
                    )
                    // For kind 3, callback must be a CoroutineScope or null; it is combined with
                    // the fragment and this pager state in the ComposeLambda handler. Every
                    // handler object here is created anew for each module on each pass.
                    ListSeparatorView.RenderModule(
                        moduleConfig, currentPage, section.style, section.screen, null,
                        typefaces, moduleContext, media3Cache, localeSharedPreferences, localeProvider,
                        currencyHandler, localFormat, customer,
                        ModuleClickAction(homeFragment, 5), ModuleClickAction(homeFragment, 6),
                        ModuleClickAction(homeFragment, 7), ModuleClickAction(homeFragment, 8),
                        ModuleAction(homeFragment, 0), DelegateAction(homeFragment, 0),
                        ComposeLambda(callback as CoroutineScope?, homeFragment, pagerState, 13),
                        DelegateAction(homeFragment, 1), HomeDefaultAction.primary,
                        HomepageActionHandler(homeFragment, 0), HomeDefaultHandler.primary,
                        HomepageActionHandler(homeFragment, 1),
                        ModuleClickAction(homeFragment, 0), ModuleClickAction(homeFragment, 1),
                        ModuleClickAction(homeFragment, 2), ModuleClickAction(homeFragment, 3),
                        ModuleClickAction(homeFragment, 4),
                        HomeDefaultListener.primary, HomeDefaultListener.secondary, HomeDefaultListener.tertiary,
                        HomeDefaultAction.secondary, goToProduct, HomeDefaultAction.tertiary,
                        HomeDefaultAction.quaternary, HomeDefaultHandler.secondary,
                        composer, 1227100680, 584, 3120, 14355894, 16
                    )
                }
                composer.endReplaceGroup()
                // Closes the column node opened by startReusableNode above, after its inner
                // replace group has been closed.
                composer.endNode()
                return Unit
            }

            4 -> {
                val pagerScope = p1 as PagerScope
                val i = (p2 as Number).toInt()
                val composer = p3 as Composer

                val carousel = primary as VImageCarousel
                // The carousel's imagePadding is applied to each image cell. This branch reads no
                // change bits and never calls skipToGroupEnd.
                val paddingBox = PaddingModifiers.themePadding(Modifier, carousel.imagePadding)
                // p2 indexes the image list directly, so an index past the end of the list throws.
                val imageConfig = (list as List<*>)[i] as VImageCarouselImageConfig

                CarouselImages.CarouselImageItem(
                    paddingBox,
                    carousel,
                    imageConfig,
                    config as ModuleConfig?,
                    callback as Function1<*, *>?,
                    composer,
                    4672
                )
                return Unit
            }

            5 -> {
                val lazyScope = p1 as LazyItemScope
                val i = (p2 as Number).toInt()
                val composer = p3 as Composer
                val `$dirty1` = (p4 as Number).toInt()
                var `$dirty` = `$dirty1`
                // Each change slot is filled only if the caller left it empty. The scope gets 4
                // (changed) or 2 (unchanged) in bits 0x6, and the index gets 32 or 16 in bits
                // 0x30.
                if ((`$dirty1` and 0x6) == 0) {
                    `$dirty` = `$dirty1` or if (composer.changed(lazyScope)) 4 else 2
                }
                if ((`$dirty1` and 0x30) == 0) {
                    `$dirty` = `$dirty` or if (composer.changed(i)) 32 else 16
                }
                // Skipping needs the masked value 146. With p4 = 128 and both inputs unchanged,
                // dirty is 128 or 2 or 16 = 146, so the item is skipped when the composer allows
                // it. A changed index puts 32 in place of 16, which masks to 130, and the item
                // redraws.
                if ((`$dirty` and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (list as List<*>)[i] as RelatedProduct
                    composer.startReplaceGroup(821085660)
                    // The selected cell is the item whose productId equals the id held in primary.
                    val isSelected = (primary as String?) == item.productId

                    val related = config as VRelatedProductsCarousel
                    val borderStyle =
                        if (isSelected) related.selectedBorderStyle else related.unselectedBorderStyle

                    // Cell width falls back to 80 dp when the carousel sets none. The image below
                    // uses the same width, so it fills the cell horizontally.
                    val modifier = ComposeExtensions.withClickAction(
                        Modifier.width((related.cellWidth ?: 80f).dp),
                        RelatedProductClickHandler(callback as Function1<*, *>?, item, 0)
                    )

                    // The outer cell is a column centred both vertically and horizontally. It
                    // holds the bordered image column and then the title.
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangements.center,
                        Alignments.centerHorizontally,
                        composer,
                        54
                    )
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.create)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, localMap, NodeSetters.setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, NodeSetters.setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // Without a border style, the stroke width falls back to 0 and the color
                    // string to "#FFFFFF".
                    val width = if (borderStyle != null) borderStyle.width.toFloat() else 0f
                    val color = borderStyle?.color ?: "#FFFFFF"
                    val borderStroke = AppUtils.createBorderStroke(Color(parseColor(-16777216, color)), width)
                    val shape = CircleShape
                    // The border is drawn before the clip and uses the same CircleShape, so the
                    // frame and the clipped content share one circular outline.
                    val borderedModifier = Modifier
                        .border(borderStroke.width, borderStroke.brush, shape)
                        .clip(shape)

                    // The inner column carries the bordered, clipped modifier and is opened as a
                    // second node nested inside the cell.
                    val imageColumnPolicy = ColumnLayout.measurePolicy(
                        Arrangements.center,
                        Alignments.centerHorizontally,
                        composer,
                        54
                    )
                    val imageKeyHash = composer.compoundKeyHash
                    val imageLocalMap = composer.currentCompositionLocalMap
                    val imageMaterialized = ModifierMaterializer.materialize(composer, borderedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.create)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, imageColumnPolicy, NodeSetters.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, imageLocalMap, NodeSetters.setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != imageKeyHash) {
                        KeyHashHelper.updateKeyHash(imageKeyHash, composer, imageKeyHash, NodeSetters.setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, imageMaterialized, NodeSetters.setModifier)

                    // The image is square, with the cell width as both sides.
                    ImageComposables.ThemedImage(
                        Modifier.size((related.cellWidth ?: 80f).dp),
                        item.image,
                        null,
                        false,
                        ContentScales.defaultScale,
                        false,
                        null,
                        null,
                        composer,
                        24576,
                        236
                    )
                    // Closes the inner bordered column, so the title below is laid out in the
                    // outer column, under the image.
                    composer.endNode()
                    // The product title is styled by the carousel's titleLabel theme.
                    TextBlock(
                        null, null,
                        0, 2, item.title, related.titleLabel,
                        null, null, null, null, false, 0, null, false, null,
                        composer, 265216, 6,
                        31687
                    )
                    // Closes the outer cell column. The replace group opened before it is closed
                    // next, in the reverse order of opening.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                return Unit
            }

            6 -> {
                val lazyScope = p1 as LazyItemScope
                val i = (p2 as Number).toInt()
                val composer = p3 as Composer
                val `$dirty1` = (p4 as Number).toInt()
                var `$dirty` = `$dirty1`
                if ((`$dirty1` and 0x6) == 0) {
                    `$dirty` = `$dirty1` or if (composer.changed(lazyScope)) 4 else 2
                }
                if ((`$dirty1` and 0x30) == 0) {
                    `$dirty` = `$dirty` or if (composer.changed(i)) 32 else 16
                }
                if ((`$dirty` and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // For kind 6, list holds ProductState items, primary the PagerState, config
                    // the StoryTheme and callback the CoroutineScope used by the click action.
                    val item = (list as List<*>)[i] as ProductState
                    composer.startReplaceGroup(-1105624877)
                    val productName = item.productName
                    val pagerState = primary as PagerState
                    val storyTheme = config as StoryTheme?
                    val labelTheme =
                        if (pagerState.currentPage == i) storyTheme?.selectedTitle else storyTheme?.titles
                    // The title uses selectedTitle when the pager's current page equals this
                    // index, otherwise titles. Tapping it passes the scope, pager state and index
                    // to StoryClickAction.
                    TextBlock(
                        ComposeExtensions.withClickAction(
                            Modifier,
                            StoryClickAction(callback as CoroutineScope?, pagerState, i, 1)
                        ),
                        null, 0, 0, productName, labelTheme,
                        null, null, null, null, false, 0, null, false, null,
                        composer, 262144, 6, 31694
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }

            7 -> return app.tabs.MasterCategoryItem(list, primary, config, callback).invoke(p1, p2, p3, p4)

            // Passes primary first and list second, the reverse of the order used for kinds 0 and
            // 7.
            8 -> return SubscriptionItemLambda(primary, list, config, callback).invoke(p1, p2, p3, p4)

            else -> {
                // Reached for any kind not matched above. It draws a product-variation row where
                // list holds the variations, primary the selector state, config the currently
                // selected variation and callback the tray theme.
                val lazyScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val `$dirty1` = (p4 as Number).toInt()
                var `$dirty` = `$dirty1`
                if ((`$dirty1` and 0x6) == 0) {
                    `$dirty` = `$dirty1` or if (composer.changed(lazyScope)) 4 else 2
                }
                if ((`$dirty1` and 0x30) == 0) {
                    `$dirty` = `$dirty` or if (composer.changed(index)) 32 else 16
                }
                if ((`$dirty` and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (list as List<*>)[index] as ProductVariationState

                    composer.startReplaceGroup(2005783478)
                    // Tapping the row runs SwitchThunk with the code 10, the selector state and
                    // this variation.
                    val clickAction = SwitchThunk(10, primary as VariationSelectorState?, item)
                    val clickModifier = Modifier.clickable(onClick = clickAction)
                    // A row aligned to the start and top holds the single label for the variation.
                    val measurePolicy = RowLayout.measurePolicy(
                        Arrangements.start,
                        Alignments.top,
                        composer,
                        0
                    )
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, clickModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.create)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, localMap, NodeSetters.setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, NodeSetters.setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    composer.startReplaceGroup(1855569347)
                    // With no pre-order date, or an empty one, the plain name is shown. Otherwise
                    // a formatted string resource receives the name and the date as its two
                    // arguments.
                    val name =
                        if (item.preOrderDate.isNullOrEmpty()) item.name else AppUtils.formattedStringResource(
                            2131953294,
                            arrayOf<Any?>(
                                item.name,
                                item.preOrderDate ?: ""
                            ), composer
                        )
                    composer.endReplaceGroup()
                    // A null tray theme, or a missing item style, falls back to built-in centred,
                    // regular, size-14, "#000000" labels with 14/10 padding.
                    val trayTheme = callback as GalveNorTrayTheme?
                    val labelTheme: LabelTheme = if (config as ProductVariationState? == item) {
                        // The selected variation is found by equality with config. It keeps the
                        // theme's selected style, with its decoration replaced by strikethrough
                        // when out of stock and by none when in stock. Its built-in fallback also
                        // adds outline color "#F5F5F5". An unselected in-stock item uses listItem
                        // as is, and an unselected out-of-stock item gets listItem with
                        // strikethrough.
                        trayTheme?.selectedListItem
                            ?.copy(
                                textStyle = trayTheme.selectedListItem!!.textStyle
                                    .copy(
                                        decoration = if (item.isInStock) null else VennTextDecoration.Strikethrough
                                    )
                            )
                            ?: LabelTheme(
                                textAlignment = LabelAlignment.Center,
                                textStyle = TextStyle(
                                    fontType = "regular",
                                    fontSize = 14,
                                    fontColor = "#000000",
                                    decoration = if (!item.isInStock) VennTextDecoration.Strikethrough else null
                                ),
                                padding = Padding(14, 10, 14, 10),
                                outlineColor = "#F5F5F5"
                            )
                    } else if (item.isInStock) trayTheme?.listItem
                        ?: LabelTheme(
                            textAlignment = LabelAlignment.Center,
                            textStyle = TextStyle(
                                fontType = "regular",
                                fontSize = 14,
                                fontColor = "#000000"
                            ),
                            padding = Padding(14, 10, 14, 10)
                        ) else trayTheme?.listItem
                        ?.copy(
                            textStyle = trayTheme.listItem!!.textStyle.copy(decoration = VennTextDecoration.Strikethrough)
                        ) ?: LabelTheme(
                            textAlignment = LabelAlignment.Center,
                            textStyle = TextStyle(
                                fontType = "regular",
                                fontSize = 14,
                                fontColor = "#000000",
                                decoration = VennTextDecoration.Strikethrough
                            ),
                            padding = Padding(14, 10, 14, 10)
                        )
                    // The label text is either the plain name or the pre-order string, styled by
                    // the theme chosen above.
                    TextBlock(
                        null, null, 0, 0, name, labelTheme,
                        null, null, null, null, false, 0, null, false, null,
                        composer, 262144, 0, 32719
                    )
                    // Closes the row node, then the replace group opened before the row, in
                    // reverse order of opening.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
