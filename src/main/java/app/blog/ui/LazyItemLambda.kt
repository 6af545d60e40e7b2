/*
 * Supplies the composable content for each item of lazy lists, grids and pagers on blog, order,
 * filter, brand, category, loyalty, media and search screens. One class holds three untyped slots,
 * target, data and callback, whose meaning depends on kind. Each constructor fixes that kind and
 * places its arguments in the slots, and invoke casts them back in the matching branch. The
 * container calls invoke with its scope, the item index, the Composer and change flags. Every
 * branch except the pager one first folds the index, and sometimes the scope, into a dirty mask
 * and skips the item when nothing changed. Otherwise it reads the item and wraps conditional UI in
 * replace groups, and each group's start must keep its matching end.
 */
@file:[OptIn(androidx.compose.runtime.InternalComposeApi::class) Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")]
package app.blog.ui

import activefilters.ActiveFilterClickHandler
import app.blog.categories.BlogWithCategoriesFragment
import app.ui.support.parseColor
import app.ui.support.LabelText
import app.ui.support.TextBlock
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import actions.FilterRemoveAction
import app.blog.bottomsheet.BlogTagHandler
import app.orders.OrderDeepLink
import app.border.BorderModifiers
import blogswithcategories.BlogsWithCategoriesState
import brandui.BrandComposables
import carousel.ButtonCarouselWhenMappings
import carousel.ProductClickHandler
import categories.CategoryClickHandler
import cells.Cells
import celltheme.ListCellThemes
import com.dorravex.model.api.Category
import com.dorravex.model.api.RelatedCategory
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.filter.ActiveFiltersStackTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.plp.VButtonCarousel
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VRelatedProductsSelector
import components.LayoutComposables
import app.blog.bottomsheet.ConstraintBinderAction
import constraintactions.ConstraintStateAction
import app.blog.bottomsheet.ToggleStateAction
import androidx.constraintlayout.compose.Measurer
import constraint.ConstraintLayoutScope as ConstraintScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import constraintstate.ConstraintLayoutHelpers
import draw.ClipModifiers
import filters.FilterGroupState
import filters.FilterItem
import gallery.MediaClickAction
import graphics.ColorConverter
import graphics.ColorDefaults
import icons.IconComposables
import app.navbar.ImageComposables
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayout
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import layout.RowLayout
import layout.Spacers
import app.auth.LoyaltyCardLambda
import measure.ContentScales
import androidx.compose.ui.layout.MeasurePolicy
import measure.Layouts
import androidx.compose.ui.layout.ContentScale
import modifiers.PaddingModifiers
import navigation.CarouselActions
import node.UiNodeSetters
import orders.Order
import pager.PagerController
import pager.PagerPageContent
import pagers.Pagers
import androidx.paging.compose.LazyPagingItems
import painter.Painters
import platform.CompositionLocals
import semantics.SemanticsModifiers
import ui.modules.RelatedProductClickHandler
import runtime.ComposerEmpty
import runtime.RuntimeHelpers
import runtime.RuntimeMarker
import androidx.compose.runtime.MutableState
import search.FilterClickHandler
import app.plp.ui.SearchSuggestionAction
import views.ListSeparatorView
import shapes.CornerShapes
import smartsearch.SearchCarouselWhenMappings
import suggestions.SuggestionClickHandler
import text.TextResources
import ui.Alignments
import ui.ModifierMaterializer
import androidx.compose.ui.unit.Density
import updates.NodeUpdates
import video.MediaWhenMappings
import app.story.VideoPlayerView

/**
 * Item content lambdas for lazy lists, grids and pagers; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class LazyItemLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val data: Any?,
    @JvmField val callback: Any?
) : Lambda<Unit>(4), Function4<Any, Any, Composer, Int, Unit> {

    /**
     * Takes the slots in target, data, callback order and moves kind to the front for the primary
     * constructor. Any kind value can be passed; a kind outside 0 to 15 falls through to the sized
     * image branch of invoke.
     */
    constructor(target: Any?, data: Any?, callback: Any?, kind: Int) : this(kind, target, data, callback)

    /**
     * Does the same reordering as the overload above, but is typed with a List first. The list
     * lands in data, which the list-indexed branches read with data as List.
     */
    constructor(data: List<*>?, target: Any?, callback: Any?, kind: Int) : this(kind, target, data, callback)

    /**
     * Fixes kind 2, the filter group chips. The theme goes to target, the FilterGroupState list to
     * data and the selection function to callback.
     */
    constructor(data: List<*>?, theme: ListCellTheme?, function: Function1<*, *>?) : this(2, theme, data, function)

    /**
     * Fixes kind 7, the loyalty reward cards. The carousel config becomes target and is later
     * handed, with the reward and the four-argument callback, to LoyaltyCardLambda.
     */
    constructor(data: List<*>?, carousel: VLoyaltyRewardsCarousel?, function: Function4<*, *, *, *, *>?) :
        this(7, carousel, data, function)

    /**
     * Fixes kind 8, the related product labels. The selector's buttonStyle themes each label, and
     * the callback receives the clicked RelatedProduct through RelatedProductClickHandler.
     */
    constructor(data: List<*>?, selector: VRelatedProductsSelector?, function: Function1<*, *>?) :
        this(8, selector, data, function)

    /**
     * Fixes kind 6 with the slots crossed compared with the other overloads: the map entry goes to
     * target and the grid to data, matching how branch 6 casts them. The entry's value must be the
     * list of Category items being indexed.
     */
    constructor(entry: Map.Entry<*, *>?, grid: VCategoryGrid?, function: Function1<*, *>?) :
        this(6, entry, grid, function)

    /**
     * Kind 13 draws one order from a paging list as an OrderRow, followed by a padded separator
     * when the theme defines one. The target must be LazyPagingItems, data the OrdersTheme and
     * callback the OrderDeepLink. A null item draws nothing at all, not even the separator.
     */
    private fun renderOrderItem(scope: Any, item: Any, composer: Composer, changed: Int) {
        val index = (item as Number).toInt()
        val composerImpl = composer as Composer
        // Bits 0x70 of changed hold the index state. When the caller left them at 0, the composer
        // is asked and 32 (changed) or 16 (same) is ORed in. For example, changed 0x80 with the
        // same index gives dirty 0x90.
        val dirty = if ((changed and 0x70) == 0) changed or (if (composerImpl.changedInt(index)) 32 else 16) else changed
        // Skips only when the masked bits equal 144 and the composer reports it may skip. That
        // means bit 0x80 is set, the index is marked same (16), and bits 0x1, 0x40 and 0x200 are
        // clear. Dirty 0x90 from the example above meets this.
        if ((dirty and 0x2d1) == 144 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val order = (target as LazyPagingItems<*>).get(index) as Order?
            if (order != null) {
                val ordersTheme = data as OrdersTheme
                LayoutComposables.OrderRow(order, ordersTheme, callback as OrderDeepLink, composer, 72)
                val separator = ordersTheme.list.separator
                // The replace group wraps the optional separator, so its presence or absence
                // changes only this group. The group is closed right after the if, whether or not
                // a separator was drawn.
                composerImpl.startReplaceGroup(1869289521)
                if (separator != null) {
                    ListSeparatorView.Separator(
                        androidx.compose.foundation.layout.a_2.l(Modifier, 0f, 20f, 1),
                        separator,
                        composerImpl,
                        70,
                        0
                    )
                }
                composerImpl.endReplaceGroup(false)
            }
        }
    }

    /**
     * Kind 14 works like kind 13 but draws the order with OrderCell using the list's cell theme,
     * and places separators between cells rather than after each one. Null items draw nothing, so
     * a separator only follows a loaded item.
     */
    private fun renderOrderCell(scope: Any, item: Any, composer: Composer, changed: Int) {
        val index = (item as Number).toInt()
        val composerImpl = composer as Composer
        val dirty = if ((changed and 0x70) == 0) changed or (if (composerImpl.changedInt(index)) 32 else 16) else changed
        if ((dirty and 0x2d1) == 144 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val itemList = target as LazyPagingItems<*>
            val order = itemList.get(index) as Order?
            if (order != null) {
                val ordersTheme = data as OrdersTheme
                Cells.OrderCell(order, ordersTheme.list.cell, callback as OrderDeepLink, composer, 72)
                composerImpl.startReplaceGroup(-2074781194)
                // The last index gets no separator: with a getCount() of 5, indexes 0 to 3 draw
                // one and index 4 does not. The count is read each time this item composes.
                if (index != itemList.getCount() - 1) {
                    ListSeparatorView.Separator(null, ordersTheme.list.separator, composerImpl, 64, 1)
                }
                composerImpl.endReplaceGroup(false)
            }
        }
    }

    /**
     * Kind 15 draws one RelatedCategory button in a carousel, choosing among three layouts by the
     * VButtonCarousel's collection style. Data is the category list, target the nullable carousel,
     * and callback the CarouselActions. Each ProductClickHandler wraps that callback with a
     * distinct tag from 0 to 4.
     */
    private fun renderCategoryButton(scope: Any, item: Any, composer: Composer, changed: Int) {
        val index = (item as Number).toInt()
        val composerImpl = composer as Composer
        // Bits 0x6 track the item scope, set to 4 when it changed and 2 when it is the same. Bits
        // 0x30 then track the index as 32 or 16, so dirty carries both.
        val dirtyScope = if ((changed and 6) == 0) (if (composerImpl.changed(scope)) 4 else 2) or changed else changed
        val dirty = if ((changed and 0x30) == 0) dirtyScope or (if (composerImpl.changedInt(index)) 32 else 16) else dirtyScope
        // Mask 0x93 keeps bits 0x1, 0x2, 0x10 and 0x80. The value 146 means scope same, index
        // same, 0x80 set and 0x1 clear. For example, changed 0x80 with both unchanged gives 0x80
        // or 2 or 16, which is 146, so the item is skipped when the composer allows it.
        if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val relatedCategory = (data as List<*>)[index] as RelatedCategory
            composerImpl.startReplaceGroup(742801205)
            val vButtonCarousel = target as VButtonCarousel?
            val collectionsCarouselStyle = vButtonCarousel?.collectionsCarouselStyle
            // A null carousel or style yields -1. Otherwise the switch map turns the enum ordinal
            // into the case number tested below.
            val styleKind = if (collectionsCarouselStyle == null) {
                -1
            } else {
                ButtonCarouselWhenMappings.`$SwitchMap$com$dorravex$model$config$ButtonCarouselCollectionStyle`[collectionsCarouselStyle.ordinal]
            }
            val contentScale = ContentScales.thumbnail
            val rowLayout = callback as CarouselActions
            // Case 1 builds an image stacked over a label and case 2 an image alone. Every other
            // value, including -1, gives a text label alone.
            if (styleKind != 1) {
                if (styleKind != 2) {
                    composerImpl.startReplaceGroup(745222366)
                    val padding = vButtonCarousel?.tagLabel?.padding
                    TextBlock(
                        androidx.compose.foundation.layout.c_2.v(PaddingModifiers.themePadding(Modifier, padding), null, 3),
                        null, 0, 1, relatedCategory.name, vButtonCarousel?.tagLabel, null, null,
                        ProductClickHandler(rowLayout, relatedCategory, 4), null, false, 0, null, false, null,
                        composerImpl, 265216, 6, 31430
                    )
                    composerImpl.endReplaceGroup(false)
                } else {
                    composerImpl.startReplaceGroup(744558222)
                    // vButtonCarousel is asserted non-null here. A null carousel cannot arrive,
                    // because its style maps to -1 and takes the text branch. Spacing falls back
                    // to 8 when cellSpacing is null.
                    val cellSpacing = vButtonCarousel!!.cellSpacing
                    val modifier = io.sentry.config.a_2.M(
                        androidx.compose.foundation.layout.a_2.l(
                            Modifier,
                            (if (cellSpacing != null) cellSpacing else 8).toFloat(),
                            0f,
                            2
                        ),
                        ProductClickHandler(rowLayout, relatedCategory, 3)
                    )
                    // A missing imageLabel or border style gives a radius of 0f, and a null
                    // imageUrl is passed on as an empty string.
                    val cornerRadius = vButtonCarousel.imageLabel?.borderStyle?.cornerRadius ?: 0f
                    val clipped = ClipModifiers.clip(modifier, CornerShapes.rounded(cornerRadius))
                    val imageUrl = relatedCategory.imageUrl ?: ""
                    ImageComposables.image(
                        clipped, imageUrl, vButtonCarousel.imageLabel?.image, false, contentScale, false, null,
                        null, composerImpl, 25088, 232
                    )
                    composerImpl.endReplaceGroup(false)
                }
            } else {
                composerImpl.startReplaceGroup(742866180)
                // The column branch builds its layout node inline. It takes a centered column
                // measure policy, creates the node on first insert or reuses it later, then sets
                // policy, locals, key hash and materialized modifier in that order.
                val modifier = io.sentry.config.a_2.M(
                    androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.r(Modifier, 80f)),
                    ProductClickHandler(rowLayout, relatedCategory, 0)
                )
                // Column node holding the image and its label
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.center, Alignments.centerHorizontally, composerImpl, 54)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                val factory = UiNodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                RuntimeHelpers.set(composerImpl, localMap, UiNodeSetters.setLocalMap)
                val keyHashSetter = UiNodeSetters.setKeyHash
                // The key hash setter runs only when the node is new or the stored value differs
                // from the current compound key hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                RuntimeHelpers.set(composerImpl, materialized, UiNodeSetters.setModifier)
                // The image and the label each get their own ProductClickHandler, with tags 1 and
                // 2, in addition to the column's tag 0. All three wrap the same CarouselActions
                // and category.
                val imageModifier = io.sentry.config.a_2.M(Modifier, ProductClickHandler(rowLayout, relatedCategory, 1))
                val cornerRadius = vButtonCarousel!!.imageLabel?.borderStyle?.cornerRadius ?: 0f
                val clipped = ClipModifiers.clip(imageModifier, CornerShapes.rounded(cornerRadius))
                val imageUrl = relatedCategory.imageUrl ?: ""
                ImageComposables.image(
                    clipped, imageUrl, vButtonCarousel.imageLabel?.image, false, contentScale, false, null, null,
                    composerImpl, 25088, 232
                )
                TextBlock(
                    androidx.compose.foundation.layout.c_2.v(
                        PaddingModifiers.themePadding(Modifier, vButtonCarousel.tagLabel?.padding),
                        null,
                        3
                    ),
                    null, 0, 1, relatedCategory.name, vButtonCarousel.tagLabel, null, null,
                    ProductClickHandler(rowLayout, relatedCategory, 2), null, false, 0, null, false, null,
                    composerImpl, 265216, 6, 31430
                )
                // These ends close, innermost first, the node opened by startReusableNode and then
                // the column branch group. The outer item group closes after the if. Removing or
                // reordering one leaves the composer's groups unbalanced.
                composerImpl.endReplaceGroup(true)
                composerImpl.endReplaceGroup(false)
            }
            // Closes the outer item group on all three paths; each branch has already closed its
            // own group.
            composerImpl.endReplaceGroup(false)
        }
    }

    /**
     * Called by the container for each item, with p1 the scope, p2 the index, p3 the Composer and
     * p4 the change flags. In the fallback branch p1 is instead a Modifier and p2 an image URL.
     * Only kind picks the branch, and each branch casts the slots to what its constructor placed
     * there, so a mismatched kind throws ClassCastException when a cast runs.
     */
    override fun invoke(p1: Any, p2: Any, p3: Composer, p4: Int) {
        when (kind) {
            // Kind 0 draws blog post cells from a plain list. Nothing is drawn while the theme in
            // target is null.
            0 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changedInt(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Screen width in dp comes from pixel width divided by density. For example,
                    // 1080 px at density 2.625 gives about 411.4.
                    val metrics = (composer.consume(LocalContext) as Context).resources.displayMetrics
                    val screenWidth = metrics.widthPixels / metrics.density
                    if ((target as BlogTheme?) != null) {
                        val post = (data as List<*>)[index] as BlogPost
                        // callback must be a BlogListFragment; only its router is passed on to the
                        // cell.
                        val router = (callback as BlogListFragment).router
                        Cells.BlogPostCell(null, post, target as BlogTheme, screenWidth, router, composer, 33344)
                    }
                }
            }
            // Kind 1 is the same as kind 0 but reads from paging items, so a slot whose post is
            // still null draws nothing.
            1 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changedInt(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val metrics = (composer.consume(LocalContext) as Context).resources.displayMetrics
                    val screenWidth = metrics.widthPixels / metrics.density
                    if ((target as BlogTheme?) != null) {
                        val post = (data as LazyPagingItems<*>).get(index) as BlogPost?
                        if (post != null) {
                            val router = (callback as BlogListFragment).router
                            Cells.BlogPostCell(null, post, target as BlogTheme, screenWidth, router, composer, 33344)
                        }
                    }
                }
            }
            // Kind 2 draws a filter group chip. Its background, border and label theme switch
            // between the selected and unselected parts of the ListCellTheme. A tap passes the
            // group to the callback through FilterClickHandler.
            2 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                val dirtyScope = if ((changed and 6) == 0) (if (composer.changed(p1)) 4 else 2) or changed else changed
                val dirty = if ((changed and 0x30) == 0) dirtyScope or (if (composer.changedInt(index)) 32 else 16) else dirtyScope
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val filterGroup = (data as List<*>)[index] as FilterGroupState
                    composer.startReplaceGroup(1133721502)
                    val isSelected = filterGroup.selected
                    val listCellTheme = target as ListCellTheme?
                    var labelTheme: LabelTheme? = null
                    // The border is left off only when a resolved style has width 0. With no
                    // theme, the null style still goes through BorderModifiers.border.
                    val resolvedBorderStyle = if (listCellTheme != null) ListCellThemes.borderStyle(listCellTheme, isSelected) else null
                    val clickModifier = io.sentry.config.a_2.M(
                        Modifier,
                        FilterClickHandler(callback as Function1<Any?, Unit>, filterGroup)
                    )
                    // With no theme, both the background color and the label theme stay null and
                    // are passed on as null.
                    val backgroundColor = if (listCellTheme != null) {
                        if (isSelected) listCellTheme.selected?.backgroundColor else listCellTheme.unselected?.backgroundColor
                    } else {
                        null
                    }
                    val backgroundModifier = android.support.v4.media.session.b_2.o(clickModifier, backgroundColor, ColorConverter.defaultShape)
                    val borderedModifier = if (resolvedBorderStyle != null && resolvedBorderStyle.width == 0) {
                        backgroundModifier
                    } else {
                        BorderModifiers.border(backgroundModifier, resolvedBorderStyle)
                    }
                    if (listCellTheme != null) {
                        if (isSelected) {
                            labelTheme = listCellTheme.selected?.label
                        } else {
                            labelTheme = listCellTheme.unselected?.label
                        }
                    }
                    TextBlock(
                        borderedModifier, null, 0, 0, filterGroup.title, labelTheme, null, null, null, null, false,
                        0, null, false, null, composer, 262144, 0, 32718
                    )
                    composer.endReplaceGroup(false)
                }
            }
            // Kind 3 draws one removable chip in the active filters stack. data is the shared
            // filter list, and the removal action captures that whole list plus this index rather
            // than the item itself.
            3 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changedInt(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangementCenter = Arrangements.center
                    val verticalAlignment = Alignments.centerVertically
                    // Missing theme pieces fall back to a null background color and a corner
                    // radius of 0f.
                    val activeFilterTheme = target as ActiveFiltersStackTheme?
                    val backgroundColor = activeFilterTheme?.activeFilter?.backgroundColor
                    val cornerRadius = activeFilterTheme?.activeFilter?.borderStyle?.cornerRadius ?: 0f
                    val backgroundModifier = android.support.v4.media.session.b_2.o(
                        Modifier,
                        backgroundColor,
                        CornerShapes.rounded(cornerRadius)
                    )
                    val borderStyle = activeFilterTheme?.activeFilter?.borderStyle
                    val borderModifier = BorderModifiers.borderIfPresent(backgroundModifier, borderStyle)
                    val filters = data as ArrayList<*>
                    val clickModifier = androidx.compose.foundation.a_2.e(
                        borderModifier,
                        false,
                        null,
                        FilterRemoveAction(callback as ActiveFilterClickHandler, filters, index, 4),
                        7
                    )
                    val paddedModifier = PaddingModifiers.themePadding(clickModifier, activeFilterTheme?.activeFilter?.label?.padding)
                    // Row node holding the optional icon and the filter label
                    val measurePolicy = RowLayout.measurePolicy(arrangementCenter, verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = UiNodeSetters.factory
                    // A node is created only while inserting. On later passes the existing node is
                    // reused and its properties are passed through RuntimeHelpers.set again.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    RuntimeHelpers.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val keyHashSetter = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    RuntimeHelpers.set(composer, materialized, UiNodeSetters.setModifier)
                    // This group holds the icon and spacer that only a selected filter shows, so
                    // toggling selected changes this group alone.
                    composer.startReplaceGroup(944346522)
                    if ((filters[index] as FilterItem).selected) {
                        val textColor = activeFilterTheme?.activeFilter?.label?.textStyle?.textColor
                        val tint = if (textColor != null) {
                            // A label text color is parsed with a default and converted to a tint.
                            // With no text color, the ColorDefaults fallback is used.
                            ColorConverter.toColor(parseColor(-16777216, textColor))
                        } else {
                            ColorDefaults.fallback
                        }
                        val iconModifier = androidx.compose.foundation.layout.c_2.n(Modifier, 6f)
                        IconComposables.icon(Painters.fromResource(2131232276, composer, 6), "", iconModifier, tint, composer, 440, 0)
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(Modifier, 8f, 0f))
                    }
                    composer.endReplaceGroup(false)
                    val text = TextResources.resolve((filters[index] as FilterItem).label, composer)
                    val labelTheme = activeFilterTheme?.activeFilter?.label
                    LabelText(
                        null, null, 0, 0, text, labelTheme, null, null, null, null, 0, null, false, null, composer,
                        262144, 0, 16335
                    )
                    // Closes the row node opened by startReusableNode. The trailing spacer is
                    // added after it, so it sits outside the row.
                    composer.endReplaceGroup(true)
                    // A spacer follows every chip except the last: with 3 filters, indexes 0 and 1
                    // get one. Its size is horizontalSpacing, or 8 with no theme.
                    if (index != filters.size - 1) {
                        Spacers.spacer(
                            composer,
                            androidx.compose.foundation.layout.c_2.q(
                                Modifier,
                                (if (activeFilterTheme != null) activeFilterTheme.horizontalSpacing else 8).toFloat(),
                                0f,
                                0f,
                                14
                            )
                        )
                    }
                }
            }
            // Kind 4 draws a blog post on the categories screen. The posts list comes from the
            // current BlogsWithCategoriesState held as the value of callback's MutableState, read
            // during composition.
            4 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changedInt(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val metrics = (composer.consume(LocalContext) as Context).resources.displayMetrics
                    // The width is the screen width in dp less 30, so 411.4 gives 381.4. Unlike
                    // kinds 0 and 1, the theme is cast without a null check.
                    val width = metrics.widthPixels / metrics.density - 30
                    val blogPost = ((callback as MutableState<Any?>).value as BlogsWithCategoriesState).posts[index] as BlogPost
                    // In this kind data is the fragment and callback the state, unlike kind 0
                    // where callback holds the fragment.
                    val router = (data as BlogWithCategoriesFragment).router
                    Cells.BlogPostCell(null, blogPost, target as BlogTheme, width, router, composer, 33344)
                }
            }
            // Kind 5 draws one brand row from a BrandItem list, passing the BlogTagHandler in
            // callback to BrandRow.
            5 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                val dirtyScope = if ((changed and 6) == 0) (if (composer.changed(p1)) 4 else 2) or changed else changed
                val dirty = if ((changed and 0x30) == 0) dirtyScope or (if (composer.changedInt(index)) 32 else 16) else dirtyScope
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val brandItem = (data as List<*>)[index] as BrandItem
                    composer.startReplaceGroup(-1212269774)
                    BrandComposables.BrandRow(null, brandItem, target as BrandsTheme, callback as BlogTagHandler, composer, 64)
                    composer.endReplaceGroup(false)
                }
            }
            // Kind 6 draws one category grid cell, taking the Category at this index from the
            // entry's value list.
            6 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changedInt(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // p3 is passed directly; it is the same Composer that was cast above.
                    LayoutComposables.CategoryGridCell(
                        ((target as Map.Entry<*, *>).value as List<*>)[index] as Category,
                        data as VCategoryGrid,
                        callback as Function1<Any?, Unit>,
                        p3,
                        72
                    )
                }
            }
            // Kind 7 draws a loyalty reward card in a constraint layout built inline. Its objects
            // live in remembered slots read in a fixed order. Adding, removing or reordering any
            // rememberedValue call here would hand each later read the wrong object.
            7 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                val dirtyScope = if ((changed and 6) == 0) (if (composer.changed(p1)) 4 else 2) or changed else changed
                val dirty = if ((changed and 0x30) == 0) dirtyScope or (if (composer.changedInt(index)) 32 else 16) else dirtyScope
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val loyaltyReward = (data as List<*>)[index] as LoyaltyReward
                    composer.startReplaceGroup(227313446)
                    composer.startReplaceGroup(-1003410150)
                    val companion = Modifier
                    composer.startReplaceGroup(212064437)
                    composer.endReplaceGroup(false)
                    val density = composer.consume(CompositionLocals.density) as Density
                    val measurerValue = composer.rememberedValue()
                    val empty = ComposerEmpty.value
                    // When the slot holds the ComposerEmpty.value sentinel, the measurer comes
                    // from ConstraintLayoutHelpers.rememberMeasurer with the current density.
                    // Otherwise the stored object is used, and the scope and constraint set below
                    // follow the same pattern.
                    val measurer = (if (measurerValue === empty) ConstraintLayoutHelpers.rememberMeasurer(density, composer) else measurerValue) as Measurer
                    val scopeValue = composer.rememberedValue()
                    val constraintScope = (if (scopeValue === empty) ConstraintLayoutHelpers.rememberScope(composer) else scopeValue) as ConstraintScope
                    var remeasureValue = composer.rememberedValue()
                    // The remeasure flag starts false under a structural equality policy, so
                    // writing an equal value again is not a change.
                    if (remeasureValue === empty) {
                        remeasureValue = RuntimeHelpers.mutableStateOf(false, RuntimeMarker.structuralPolicy)
                        composer.updateRememberedValue(remeasureValue)
                    }
                    val remeasureState = remeasureValue as MutableState<Any?>
                    val constraintSetValue = composer.rememberedValue()
                    val constraintSet = (if (constraintSetValue === empty) ConstraintLayoutHelpers.rememberConstraintSet(constraintScope, composer) else constraintSetValue) as ConstraintSetForInlineDsl
                    var contentTrackerValue = composer.rememberedValue()
                    if (contentTrackerValue === empty) {
                        // The content tracker uses a never-equal policy, so every write counts as
                        // a change, even writing Unit again.
                        contentTrackerValue = RuntimeHelpers.mutableStateOf(Unit, RuntimeMarker.neverEqualPolicy)
                        composer.updateRememberedValue(contentTrackerValue)
                    }
                    val contentTracker = contentTrackerValue as MutableState<Any?>
                    // The measure policy is rebuilt when the slot is empty or the measurer
                    // instance changes. changedInt(257) always compares the same literal, so after
                    // the first pass it alone never triggers a rebuild.
                    val policyInvalid = composer.changedInstance(measurer) or composer.changedInt(257)
                    var policyValue = composer.rememberedValue()
                    if (policyInvalid || policyValue === empty) {
                        val stateAction = ConstraintStateAction(contentTracker, measurer, constraintSet, remeasureState, 13)
                        composer.updateRememberedValue(stateAction)
                        policyValue = stateAction
                    }
                    val measurePolicy = policyValue as MeasurePolicy
                    var toggleValue = composer.rememberedValue()
                    // The toggle action is created once and never rebuilt. It captures the
                    // remeasure state and constraint set and is handed to the card content as
                    // onHelpersChanged.
                    if (toggleValue === empty) {
                        toggleValue = ToggleStateAction(remeasureState, constraintSet, 13)
                        composer.updateRememberedValue(toggleValue)
                    }
                    val onHelpersChanged = toggleValue as Function0<Unit>
                    val measurerChanged = composer.changedInstance(measurer)
                    var semanticsValue = composer.rememberedValue()
                    // The semantics action is rebuilt only when the slot is empty or the measurer
                    // instance changes.
                    if (measurerChanged || semanticsValue === empty) {
                        semanticsValue = ConstraintBinderAction(measurer, 13)
                        composer.updateRememberedValue(semanticsValue)
                    }
                    // The card content is remembered under a fixed key as a LoyaltyCardLambda. It
                    // captures the tracker, scope, toggle, reward, carousel and callback, and
                    // Layouts.layout measures it with the remembered policy.
                    Layouts.layout(
                        SemanticsModifiers.semantics(companion, false, semanticsValue as Function1<Any?, Unit>),
                        ComposableLambdas.rememberLambda(
                            1200550679,
                            LoyaltyCardLambda(
                                contentTracker, constraintScope, onHelpersChanged, loyaltyReward,
                                target as VLoyaltyRewardsCarousel, callback as Function4<Any?, Any?, Any?, Any?, Unit>
                            ),
                            composer
                        ),
                        measurePolicy,
                        composer,
                        48
                    )
                    // Closes the two groups opened on entry, inner one first.
                    composer.endReplaceGroup(false)
                    composer.endReplaceGroup(false)
                }
            }
            // Kind 8 casts target to VRelatedProductsSelector with no null check before reading
            // buttonStyle.
            8 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changedInt(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val relatedProduct = (data as List<*>)[index] as RelatedProduct
                    LabelText(
                        io.sentry.config.a_2.M(
                            Modifier,
                            RelatedProductClickHandler(callback as Function1<Any?, Unit>, relatedProduct, 1)
                        ),
                        null, 0, 0, relatedProduct.title, (target as VRelatedProductsSelector).buttonStyle, null,
                        null, null, null, 0, null, false, null, p3, 262144, 0, 16334
                    )
                }
            }
            // Kind 9 draws a horizontal pager for each index, driven by the PagerState stored at
            // that index of data. No skip check is made here, so the pager call runs on every
            // invocation. The page content captures the controller, the index and callback's
            // state.
            9 -> {
                val index = (p2 as Number).toInt()
                Pagers.horizontalPager(
                    (data as List<*>)[index] as PagerState, null, null, null, 0, 0f, null, null, false, false,
                    null, null, null,
                    ComposableLambdas.rememberLambda(
                        30116959,
                        PagerPageContent(target as PagerController, index, callback as MutableState<Any?>),
                        p3
                    ),
                    p3, 0, 3072, 8190
                )
            }
            // Kind 10 draws one product media item: an image with a click action, a video player
            // view, or an empty group for other types.
            10 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                // dirty stays mutable here, and the image branch reads its 0x70 bits again below.
                var dirty = if ((changed and 6) == 0) (if (composer.changed(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val shopifyMedia = (data as List<*>)[index] as ShopifyMedia
                    composer.startReplaceGroup(-540498931)
                    val mediaType = shopifyMedia.type
                    // A null media type yields -1, which like any value other than 1 or 2 opens
                    // only an empty group.
                    val mediaKind = if (mediaType == null) {
                        -1
                    } else {
                        MediaWhenMappings.`$SwitchMap$com$dorravex$model$api$product$MediaType`[mediaType.ordinal]
                    }
                    val empty = ComposerEmpty.value
                    if (mediaKind != 1) {
                        if (mediaKind != 2) {
                            composer.startReplaceGroup(-538887552)
                            composer.endReplaceGroup(false)
                        } else {
                            composer.startReplaceGroup(-539813832)
                            // The player view is built once, when the AndroidView below first
                            // composes. The -1 values in the layout params are MATCH_PARENT for both
                            // width and height.
                            val src = shopifyMedia.src
                            composer.startReplaceGroup(988403981)
                            // The state callback wraps callback's MutableState and is created only
                            // when the slot is empty; later passes reuse the stored one.
                            var stateCallback = composer.rememberedValue()
                            if (stateCallback === empty) {
                                stateCallback = VideoStateCallback(callback as MutableState<Any?>, 13)
                                composer.updateRememberedValue(stateCallback)
                            }
                            val onStateChanged = stateCallback as Function1<Any?, Unit>
                            composer.endReplaceGroup(false)
                            // The factory receives the Context and configures a new
                            // VideoPlayerView with src and the remembered state callback.
                            androidx.compose.ui.viewinterop.a_2.a({ context: Context ->
                                VideoPlayerView(context).apply { layoutParams = FrameLayout.LayoutParams(-1, -1); load(src, onStateChanged) }
                            }, null, null, composer, 0, 6)
                            composer.endReplaceGroup(false)
                        }
                    } else {
                        composer.startReplaceGroup(-540459903)
                        val src = shopifyMedia.src
                        val companion = Modifier
                        composer.startReplaceGroup(-571615296)
                        // Index counts as changed when flagged in dirty or when the composer reports it
                        val indexChanged = if (((((dirty and 0x70) xor 0x30) <= 32) || !composer.changedInt(index)) && (dirty and 0x30) != 32) 0 else 1
                        // Worked example for indexChanged. Index bits 16 give 16 xor 0x30 = 32,
                        // which is at most 32, and bits 0x30 equal 16, not 32, so the result is 0
                        // and the stored click action is kept. Bits 32 fail the second test, so
                        // the result is 1 and a new MediaClickAction for this index is stored.
                        var clickValue = composer.rememberedValue()
                        if (indexChanged != 0 || clickValue === empty) {
                            // target here is a MutableState given to the click action with the
                            // index. It is separate from the callback state used by the video
                            // branch.
                            clickValue = MediaClickAction(target as MutableState<Any?>, index)
                            composer.updateRememberedValue(clickValue)
                        }
                        val onClick = clickValue as Function0<Unit>
                        composer.endReplaceGroup(false)
                        ImageComposables.image(
                            io.sentry.config.a_2.M(companion, onClick), src, null, false, ContentScales.media, false,
                            null, null, composer, 24576, 236
                        )
                        composer.endReplaceGroup(false)
                    }
                    composer.endReplaceGroup(false)
                }
            }
            // Kind 11 draws a category button in smart search carousels. Style case 1 shows the
            // brand image taken from the category's meta fields. Any other value, including -1 for
            // a missing style, shows the name as a text label. Both pass the category to
            // SearchSuggestionAction.
            11 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                val dirtyScope = if ((changed and 6) == 0) (if (composer.changed(p1)) 4 else 2) or changed else changed
                val dirty = if ((changed and 0x30) == 0) dirtyScope or (if (composer.changedInt(index)) 32 else 16) else dirtyScope
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val category = (data as List<*>)[index] as Category
                    composer.startReplaceGroup(676820955)
                    // A linear scan finds the first meta field whose key is brand_image; if none
                    // matches, found is reset to null. An empty list yields null at once, and each
                    // element is cast to MetaFieldConfig as it is checked.
                    val iterator = category.metaFields.iterator()
                    var found: Any? = null
                    do {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                    } while ((found as MetaFieldConfig).key != "brand_image")
                    val metaField = found as MetaFieldConfig?
                    val pageState = target as SmartSearchPageState?
                    val collectionsCarouselStyle = pageState?.buttonCarousel?.collectionsCarouselStyle
                    val styleKind = if (collectionsCarouselStyle == null) {
                        -1
                    } else {
                        SearchCarouselWhenMappings.`$SwitchMap$com$dorravex$model$config$ButtonCarouselCollectionStyle`[collectionsCarouselStyle.ordinal]
                    }
                    val searchSuggestionAction = callback as SearchSuggestionAction
                    val companion = Modifier
                    if (styleKind == 1) {
                        composer.startReplaceGroup(677013402)
                        // In case 1, pageState and buttonCarousel are asserted non-null; a null
                        // page state maps to -1 and never reaches here. Spacing falls back to 8
                        // when cellSpacing is null.
                        val cellSpacing = pageState!!.buttonCarousel!!.cellSpacing
                        val modifier = androidx.compose.foundation.a_2.e(
                            androidx.compose.foundation.layout.a_2.l(
                                companion,
                                (if (cellSpacing != null) cellSpacing else 8).toFloat(),
                                0f,
                                2
                            ),
                            false,
                            null,
                            CategoryClickHandler(searchSuggestionAction, category, 1),
                            7
                        )
                        val radius = pageState.buttonCarousel!!.imageLabel?.borderStyle?.cornerRadius ?: 0f
                        val clipped = ClipModifiers.clip(modifier, CornerShapes.rounded(radius))
                        // With no brand_image field, or a null value, the image source is an empty
                        // string.
                        val value = metaField?.value ?: ""
                        val imageLabel = pageState.buttonCarousel!!.imageLabel
                        ImageComposables.image(
                            clipped, value, imageLabel?.image, false, ContentScales.thumbnail, false, null, null,
                            composer, 25088, 232
                        )
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(677687342)
                        // A missing page state, carousel or tag label leaves padding null, and
                        // null is then passed to themePadding.
                        val padding = pageState?.buttonCarousel?.tagLabel?.padding
                        // Only the second padding component is reset to 0
                        val paddingCopy = if (padding != null) {
                            padding.copy(padding.component1(), 0, padding.component3(), padding.component4())
                        } else {
                            null
                        }
                        val modifier = androidx.compose.foundation.layout.c_2.v(
                            PaddingModifiers.themePadding(companion, paddingCopy),
                            null,
                            3
                        )
                        val name = category.name
                        val tagLabel = pageState?.buttonCarousel?.tagLabel
                        TextBlock(
                            modifier, null, 0, 1, name, tagLabel, null, null,
                            CategoryClickHandler(searchSuggestionAction, category, 2), null, false, 0, null, false,
                            null, composer, 265216, 6, 31430
                        )
                        composer.endReplaceGroup(false)
                    }
                    composer.endReplaceGroup(false)
                }
            }
            // Kind 12 draws a search suggestion string as a tappable label. The suggestion goes to
            // the CarouselActions callback through SuggestionClickHandler, and the padding is
            // handled as in kind 11's text branch.
            12 -> {
                val index = (p2 as Number).toInt()
                val changed = p4
                val composer = p3 as Composer
                val dirtyScope = if ((changed and 6) == 0) (if (composer.changed(p1)) 4 else 2) or changed else changed
                val dirty = if ((changed and 0x30) == 0) dirtyScope or (if (composer.changedInt(index)) 32 else 16) else dirtyScope
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val suggestion = (data as List<*>)[index] as String
                    composer.startReplaceGroup(-1826149367)
                    val companion = Modifier
                    val pageState = target as SmartSearchPageState?
                    val padding = pageState?.buttonCarousel?.tagLabel?.padding
                    // Only the second padding component is reset to 0
                    val paddingCopy = if (padding != null) {
                        padding.copy(padding.component1(), 0, padding.component3(), padding.component4())
                    } else {
                        null
                    }
                    val modifier = androidx.compose.foundation.layout.c_2.v(
                        PaddingModifiers.themePadding(companion, paddingCopy),
                        null,
                        3
                    )
                    val labelTheme = pageState?.buttonCarousel?.tagLabel
                    TextBlock(
                        modifier, null, 0, 1, suggestion, labelTheme, null, null,
                        SuggestionClickHandler(callback as CarouselActions, suggestion, 1), null, false, 0, null,
                        false, null, composer, 265216, 6, 31430
                    )
                    composer.endReplaceGroup(false)
                }
            }
            // Kinds 13 to 15 go to the private render methods with the same four arguments.
            13 -> renderOrderItem(p1, p2, p3, p4)
            14 -> renderOrderCell(p1, p2, p3, p4)
            15 -> renderCategoryButton(p1, p2, p3, p4)
            else -> {
                // This fallback serves any other kind and draws a product image sized from the
                // BoxWithConstraintsScope in target. p1 is the Modifier to extend and p2 the image
                // URL, so the change bits track these two instead of scope and index.
                val imageModifier = p1 as Modifier
                val imageUrl = p2 as String
                val changed = p4
                val composer = p3 as Composer
                // Bits 0xe track the modifier as 4 (changed) or 2 (same), and bits 0x70 track the
                // URL as 32 or 16.
                var dirty = if ((changed and 0xe) == 0) (if (composer.changed(imageModifier)) 4 else 2) or changed else changed
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(imageUrl)) 32 else 16)
                }
                // Mask 0x2db covers bits 0x1, 0x2, 0x8, 0x10, 0x40, 0x80 and 0x200. The value 146
                // needs modifier same, URL same, 0x80 set and the rest clear, as with changed 0x80
                // and both unchanged.
                if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val constraintsScope = target as BoxWithConstraintsScope
                    val widthModifier = androidx.compose.foundation.layout.c_2.r(imageModifier, constraintsScope.maxWidth())
                    val maxWidth = constraintsScope.maxWidth()
                    val productCellTheme = data as ProductCellTheme?
                    val heightMultiplier = productCellTheme?.heightMultiplier ?: 1.0f
                    // The height is the max width times heightMultiplier, which is 1.0 with no
                    // theme. For example, a max width of 180 with multiplier 1.5 gives 270.
                    val sizedModifier = androidx.compose.foundation.layout.c_2.f(widthModifier, maxWidth * heightMultiplier)
                    val imageTheme = productCellTheme?.image
                    // Only the URL's change bits, 0x70, are forwarded to the image, together with
                    // 0x200.
                    val flags = (dirty and 0x70) or 0x200
                    // callback supplies the ContentScale, so this kind takes its scale from the
                    // caller rather than a fixed one.
                    ImageComposables.image(
                        sizedModifier, imageUrl, imageTheme, false, callback as ContentScale, false, null, null,
                        p3, flags, 232
                    )
                }
            }
        }
    }
}
