/*
 * Runs many small one-argument callbacks through one class: each constructor stores up to three
 * captured values in first, second and third, plus a variant code, and invoke picks a branch by
 * that code. Each branch casts the argument and the captures to the types it expects, so a capture
 * of the wrong type for its variant throws ClassCastException when the callback runs. The branches
 * cover drag-and-drop hit testing, focus search, lazy list and grid content registration,
 * constraint anchoring, graphics layer values, placement of measured content, navigation, scroll
 * animation, and the handling of an OTP customer-create result and of an add-to-basket request on
 * the product screen. The captures are fixed when the object is built, while state objects passed
 * in as captures are read only when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE")

package app.ui.callbacks

import activefilters.ActiveFilterClickHandler
import android.view.DragEvent
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.focus.b_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.e0
import animation.DisposeAction
import animation.EnterExitState
import animation.EnterTransition
import animation.EnterTransitionImpl
import animation.ExitTransition
import animation.ExitTransitionImpl
import androidx.navigation.NavBackStackEntry
import app.otp.VerifyState
import app.pdp.jobs.PdpState
import app.pdp.jobs.ProductFragment
import app.ui.fragments.Router
import basketmessages.SellingPlanRequired
import blogfeed.BlogFeedActions
import blogfeed.BlogFeedState
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.product.OptionConfig
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.filter.ActiveFiltersStackTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.plp.NotificationBehavior
import com.dorravex.model.theme.plp.NotificationOptions
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VRelatedProductsSelector
import graph.PasswordRecoveryPayload
import home.HomeFragment
import s0.a_2 as ComposableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.constraintlayout.compose.ConstrainScope
import constraints.DimensionSpec
import constraints.HorizontalAnchor
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import constraints.VerticalAnchor
import kotlinx.coroutines.Job
import coroutines.Launcher
import dispatchers.IoDispatcher
import draganddrop.DropTargets
import androidx.compose.foundation.pager.PagerState
import errors.UnmatchedBranchException
import filtercontent.FilterOptionContent
import filtergroups.FilterGroup
import focus.FocusTargetNode
import geometry.Offsets
import graphics.GraphicsLayerScope
import graphics.TransformOrigin
import graphql.Customer
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import homepage.HomepageLinkTask
import ids.IdFormat
import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2
import itemcontent.BlogItemClickHandler
import itemcontent.ItemContent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import layout.PlacementScope_
import layoutmodifiers.OffsetLambdaNode
import layoutmodifiers.OffsetNode
import layoutmodifiers.PaddingNode
import layoutmodifiers.PaddingValuesNode
import androidx.compose.foundation.lazy.grid.LazyGridScope
import lazygrid.GridScope_
import lazylist.ListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import lazylist.ListScope_
import lazylist.MeasuredItem
import links.LinkNavigation
import listcontent.FilterKeyLambda
import app.filter.ui.IndexedItemLambda
import listcontent.ThemedFooter
import login.LoginErrorsTask
import login.LoginFailureTask
import login.LoginSuccessTask
import login.LoginUiState
import login.UserErrorsTask
import navhost.NavHostController
import navhost.NavHostController_
import androidx.navigation.NavDestination
import android.os.Bundle
import node.NodeOwners
import node.TraversableNode
import otp.CustomerCreatedTask
import otp.MissingCustomerTask
import otp.OtpFailureTask
import androidx.paging.compose.LazyPagingItems
import pdp.NotificationBehaviorMappings
import pdp.NotificationResultCallback
import platform.DelegatingKeyboardController
import platform.DragAndDropManagerImpl
import androidx.compose.ui.platform.SoftwareKeyboardController
import prefs.PreferenceWriter
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import scrolling.ScrollAnimator
import scrolling.ScrollLogic
import scrolling.ScrollLogic_
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import textinput.KeyboardActionScope
import timber.log.Timber
import units.Density
import units.IntOffset
import viewtargets.ViewTarget

/**
 * One-argument callback shared by many small lambdas; [variant] selects the behaviour and
 * [first], [second] and [third] hold the values each of them captured.
 */
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the focus-search callback of variant 3: the starting node is skipped, the owner is
     * checked against the root, and onFound decides the rest.
     */
    constructor(node: FocusTargetNode, focusOwner: b_2, onFound: Function1<*, *>) :
        this(node, focusOwner, onFound, 3)

    /**
     * Builds the placement callback of variant 26, storing the measured items, the pinned item and
     * the state as first, second and third.
     */
    constructor(items: ArrayList<*>, pinnedItem: MeasuredItem?, enabled: Boolean, state: MutableState<*>) :
        this(items, pinnedItem, state, 26)

    /**
     * Builds variant 4, which registers one item per list entry plus a themed footer.
     */
    constructor(list: List<*>, theme: ListCellTheme, onClick: Function1<*, *>) :
        this(list, theme, onClick, 4)

    /**
     * Builds variant 5, which registers the options of the first expanded filter group.
     */
    constructor(list: List<*>, theme: FiltersTheme, onSelect: Function2<*, *, *>) :
        this(list, theme, onSelect, 5)

    /**
     * Builds variant 18, which registers loyalty reward carousel items with content types but no
     * keys.
     */
    constructor(list: List<*>, carousel: VLoyaltyRewardsCarousel, onClick: Function4<*, *, *, *, *>) :
        this(list, carousel, onClick, 18)

    /**
     * Builds variant 19, which registers one related-products item per list entry.
     */
    constructor(list: List<*>, selector: VRelatedProductsSelector, onClick: Function1<*, *>) :
        this(list, selector, onClick, 19)

    /**
     * Builds variant 17, which registers one grid cell per element of the entry's value list.
     */
    constructor(entry: Map.Entry<*, *>, grid: VCategoryGrid, onClick: Function1<*, *>) :
        this(entry, grid, onClick, 17)

    /**
     * Builds variant 20, the keyboard action that submits non-empty text and then hides the
     * keyboard.
     */
    constructor(textState: MutableState<*>, onSubmit: Function1<*, *>, keyboardController: SoftwareKeyboardController?) :
        this(textState, onSubmit, keyboardController, 20)

    /**
     * The whole result depends on variant, and most branches return Unit. Variants 0, 3, 9, 11, 12
     * and 14 return a value the caller uses. Any code outside 0 to 28, including a negative one,
     * falls to the final product-state branch.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            // Drag-and-drop hit test run for each descendant. The first interested node whose
            // bounds contain the drag point is written into the ObjectRef, and the walk stops.
            // Every other node lets the walk continue, so the ref keeps its old value when nothing
            // matches.
            0 -> {
                val node = arg as TraversableNode
                val target = node as DragAndDropTargetNode
                // Only nodes registered as interested with the manager of the owner of the
                // captured node are tested. Other nodes are skipped without checking the point.
                if ((NodeOwners.requireOwner(second as DragAndDropTargetNode).dragAndDropManager as DragAndDropManagerImpl)
                        .interestedNodes.contains(target)
                ) {
                    val event = (third as DragAndDropEvent).dragEvent
                    // The raw event's x and y are packed into one offset before the bounds test.
                    if (DropTargets.containsPoint(target, Offsets.pack(event.x, event.y))) {
                        (first as Ref.ObjectRef<Any?>).element = node
                        return androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                    }
                }
                androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
            // Registers one blog item per element of a plain list. The count is fixed when this
            // runs, and no keys are given.
            1 -> {
                val scope = arg as LazyListScope
                val list = first as List<*>
                val size = list.size
                val theme = second as BlogTheme
                val clickHandler = third as BlogItemClickHandler
                val content = ItemContent(theme, list, clickHandler, 0)
                ListScope_.items(scope, size, null, ComposableLambda(-490536462, content, true), 6)
                Unit
            }
            // Same as variant 1, but for paged items. The count is itemCount at the moment the
            // builder runs, so pages loaded later appear only when the builder runs again.
            2 -> {
                val scope = arg as LazyListScope
                val items = first as LazyPagingItems<*>
                val count = items.itemCount()
                val theme = second as BlogTheme
                val clickHandler = third as BlogItemClickHandler
                val content = ItemContent(theme, items, clickHandler, 1)
                ListScope_.items(scope, count, null, ComposableLambda(-1148237610, content, true), 6)
                Unit
            }
            // Focus-search visitor. The node the search started from always yields false. Reaching
            // the owner's root node throws instead of calling the callback. Any other node returns
            // the Boolean the captured callback gives for it.
            3 -> {
                val node = arg as FocusTargetNode
                var found = false
                if (node != first as FocusTargetNode) {
                    if (node == (second as b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (third as Function1<Any?, *>).invoke(node) as Boolean
                }
                found
            }
            // Keys come from IndexedItemLambda mode 0 and content types from mode 1, both over the
            // same list. The footer is added as a single item after all list items, so it always
            // comes last and appears even when the list is empty.
            4 -> {
                val scope = arg as LazyListScope
                val list = first as List<*>
                val size = list.size
                val keys = IndexedItemLambda(list, 0)
                val contentTypes = IndexedItemLambda(list, 1)
                val theme = second as ListCellTheme
                val content = ItemContent(list, theme, third as Function1<*, *>)
                val itemContent = ComposableLambda(-632812321, content, true)
                val intervalContent = scope as ListIntervalContent
                intervalContent.items(size, keys, contentTypes, itemContent)
                val footer = ThemedFooter(theme, 0)
                ListScope_.item(intervalContent, ComposableLambda(1842222857, footer, true))
                Unit
            }
            // Only the first expanded group contributes items, and the loop returns right after
            // registering it. If no group is expanded, or the list is empty, this throws
            // NoSuchElementException, so callers must ensure an expanded group exists.
            5 -> {
                val scope = arg as LazyListScope
                for (group in first as List<FilterGroup>) {
                    if (group.isExpanded) {
                        val options = group.options
                        val size = options.size
                        val keys = IndexedItemLambda(options, 2)
                        val theme = second as FiltersTheme
                        val content = FilterOptionContent(theme, options, third as Function2<*, *, *>, group)
                        ListScope_.items(scope, size, keys, ComposableLambda(1529642056, content, true), 4)
                        return Unit
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            // Registers active filter chips. The keys come from FilterKeyLambda over the same
            // list.
            6 -> {
                val scope = arg as LazyListScope
                val list = first as ArrayList<*>
                val size = list.size
                val keys = FilterKeyLambda(list, 0)
                val clickHandler = third as ActiveFilterClickHandler
                val theme = second as ActiveFiltersStackTheme
                val content = ItemContent(theme, list, clickHandler, 3)
                ListScope_.items(scope, size, keys, ComposableLambda(-553053508, content, true), 4)
                Unit
            }
            // Constrains the scope's top to the captured horizontal anchor, its start to the
            // reference's start and its end to the third anchor, then applies a spread dimension
            // spec.
            7 -> {
                val scope = arg as ConstrainScope
                g1_2.r(scope.top, first as HorizontalAnchor, 0.0f, 6)
                val reference = second as ConstrainedLayoutReference
                c_2.v(scope.start, reference.start)
                val endAnchor = third as VerticalAnchor
                c_2.v(scope.end, endAnchor)
                scope.setDimension(DimensionSpec("spread"))
                Unit
            }
            // The item count is read from the feed state's posts when the builder runs. The
            // content receives the State itself rather than the list, so item rendering reads the
            // current value.
            8 -> {
                val scope = arg as LazyListScope
                val feedState: State<*> = first as MutableState<*>
                val size = (feedState.value as BlogFeedState).posts.size
                val theme = second as BlogTheme
                val actions = third as BlogFeedActions
                val content = ItemContent(theme, actions, feedState, 4)
                ListScope_.items(scope, size, null, ComposableLambda(-965362602, content, true), 6)
                Unit
            }
            // The disposable effect returns the DisposeAction built from the list, the second
            // capture and the item. The effect scope is not otherwise used.
            9 -> {
                val scope = arg as DisposableEffectScope
                val list = first as SnapshotStateList<Any?>
                val item = third as Any
                DisposeAction(list, second, item)
            }
            // Any missing State falls back to an identity value: alpha 1, scale 1 and a centred
            // transform origin. For example, an alpha state of 0.4 with no scale state gives alpha
            // 0.4 and scale 1 on both axes. A single scale value drives both X and Y.
            10 -> {
                val layer = arg as GraphicsLayerScope
                val alpha = first as State<*>?
                layer.setAlpha(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                val scale = second as State<*>?
                layer.setScaleX(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = third as State<*>?
                layer.setTransformOrigin(
                    if (origin != null) (origin.value as TransformOrigin).packedValue else TransformOrigin.CENTER
                )
                Unit
            }
            // Picks the transform origin for an enter/exit state by ordinal. Ordinals 0 and 2
            // always give the centre. Ordinal 1 gives the captured origin, or the centre when that
            // is null. Any other ordinal throws UnmatchedBranchException. The result is a new
            // TransformOrigin wrapping the packed value.
            11 -> {
                val ordinal = (arg as EnterExitState).ordinal
                val enter = second as EnterTransition
                val exit = third as ExitTransition
                var origin: TransformOrigin? = null
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw UnmatchedBranchException(0)
                        }
                        val exitData = (exit as ExitTransitionImpl).data
                        val enterData = (enter as EnterTransitionImpl).data
                    } else {
                        origin = first as TransformOrigin?
                    }
                } else {
                    val enterData = (enter as EnterTransitionImpl).data
                    val exitData = (exit as ExitTransitionImpl).data
                }
                TransformOrigin(if (origin != null) origin.packedValue else TransformOrigin.CENTER)
            }
            // The back stack entry is added to the list when the effect starts. The returned
            // DisposeAction receives the owner, entry and list for the matching cleanup.
            12 -> {
                val scope = arg as DisposableEffectScope
                val entry = second as NavBackStackEntry
                val list = first as SnapshotStateList<Any?>
                list.add(entry)
                val owner = third as Any
                DisposeAction(owner, entry, list)
            }
            // Homepage links are launched as a coroutine task with the pager state. Every other
            // config type goes to LinkNavigation with the home fragment's link context. A null
            // config also takes that path, because its type reads as null.
            13 -> {
                val config = arg as LinkConfig?
                if (config?.type == LinkConfigType.Homepage) {
                    val panelState = third as PagerState
                    val task = HomepageLinkTask(config, panelState, null)
                    Launcher.launch(first as CoroutineScope, null, null, task, 3)
                } else {
                    LinkNavigation.open((second as HomeFragment).linkContext(), config)
                }
                Unit
            }
            // Navigates with the destination passed in and both captured bundles, the second
            // capture first and the third after it. The result of navigate is returned to the
            // caller.
            14 -> {
                val destination = arg as NavDestination
                val arguments = third as Bundle
                NavHostController_.navigate(first as NavHostController, destination, second as Bundle, arguments)
            }
            // Applies one animation step of scroll delta through nested scrolling and cancels the
            // animation job when less than the full delta was consumed.
            15 -> {
                val delta = (arg as Number).toFloat()
                val animator = first as ScrollAnimator
                // The sign is applied before dispatch and again to the consumed amount, so
                // consumed is in the same direction as delta. For example, delta 10 with
                // reverseDirection false becomes -10. If dispatch consumes -4, consumed is 4, and
                // 4 < 10 cancels the job.
                val sign = if (animator.reverseDirection) 1.0f else -1.0f
                val scaledDelta = sign * delta
                val logic = animator.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaledDelta))
                val scopeLogic = (third as NestedScrollScope).logic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(ScrollLogic_.dispatchScroll(scopeLogic, scopeLogic.latestSource, offset, 1))
                ) * sign
                // Comparing absolute values makes the check work for both scroll directions.
                // Consuming exactly the whole delta leaves the job running.
                if (abs(consumed) < abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    val job = second as Job
                    val exception = CancellationException(message)
                    exception.initCause(null)
                    job.cancel(exception)
                }
                Unit
            }
            // The top is tied to the bottom of the first reference, so the cell sits below it.
            16 -> {
                val scope = arg as ConstrainScope
                val top = scope.top
                val reference = first as ConstrainedLayoutReference
                g1_2.r(top, reference.bottom, 0.0f, 6)
                // The start and end anchors depend on whether add to basket is enabled. Without it
                // the cell spans the reference from its start to its end.
                val startTarget = if ((second as ProductCellOptions).isAddToBasketEnabled) {
                    (third as ConstrainedLayoutReference).end
                } else {
                    reference.start
                }
                c_2.v(scope.start, startTarget)
                // The second capture is already cast above, so it is used directly here. With add
                // to basket enabled, the cell runs from the third reference's end to the first
                // reference's start, which places it between the two.
                val endTarget = if (second.isAddToBasketEnabled) {
                    reference.start
                } else {
                    reference.end
                }
                c_2.v(scope.end, endTarget)
                scope.setDimension(DimensionSpec("spread"))
                Unit
            }
            // Registers one grid cell per element of the entry's value list. The content receives
            // the whole entry so each cell can read both key and value.
            17 -> {
                val scope = arg as LazyGridScope
                val entry = first as Map.Entry<*, *>
                val size = (entry.value as List<*>).size
                val grid = second as VCategoryGrid
                val content = ItemContent(entry, grid, third as Function1<*, *>)
                GridScope_.items(scope, size, ComposableLambda(-1829739010, content, true))
                Unit
            }
            // Content types come from IndexedItemLambda mode 5, and no keys are supplied, so items
            // are identified by position.
            18 -> {
                val scope = arg as LazyListScope
                val list = first as List<*>
                val size = list.size
                val contentTypes = IndexedItemLambda(list, 5)
                val carousel = second as VLoyaltyRewardsCarousel
                val content = ItemContent(list, carousel, third as Function4<*, *, *, *, *>)
                val itemContent = ComposableLambda(-632812321, content, true)
                (scope as ListIntervalContent).items(size, null, contentTypes, itemContent)
                Unit
            }
            // Registers one related-product item per list entry, with no keys.
            19 -> {
                val scope = arg as LazyListScope
                val list = first as List<*>
                val size = list.size
                val selector = second as VRelatedProductsSelector
                val content = ItemContent(list, selector, third as Function1<*, *>)
                ListScope_.items(scope, size, null, ComposableLambda(131242159, content, true), 6)
                Unit
            }
            // Keyboard action. Empty text does nothing and leaves the keyboard open. Non-empty
            // text is passed to the submit callback first, and only then is the keyboard hidden,
            // if a controller was captured.
            20 -> {
                val scope = arg as KeyboardActionScope
                val textState: State<*> = first as MutableState<*>
                if ((textState.value as CharSequence).length > 0) {
                    (second as Function1<Any?, *>).invoke(textState.value)
                    val keyboardController = third as SoftwareKeyboardController?
                    if (keyboardController != null) {
                        (keyboardController as DelegatingKeyboardController).hide()
                    }
                }
                Unit
            }
            // Removes the pre-draw listener whether or not an error was passed. A ViewTreeObserver
            // that is no longer alive cannot be used, so in that case the listener is removed
            // through the view's current observer.
            21 -> {
                val error = arg as Throwable?
                val observer = second as ViewTreeObserver
                val listener = third as ViewTreeObserver.OnPreDrawListener
                val target = first as ViewTarget
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    target.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
                Unit
            }
            // Places content shifted by the offset node's x and y, rounded to pixels with the
            // measure scope's density. An RTL-aware node uses placeRelative, which mirrors the
            // shift in right-to-left layouts. Otherwise place keeps the offset as given.
            22 -> {
                val placementScope = arg as PlacementScope
                val offsetNode = first as OffsetNode
                val rtlAware = offsetNode.rtlAware
                val density: Density = third as MeasureScope
                val placeable = second as Placeable
                if (rtlAware) {
                    PlacementScope_.placeRelative(
                        placementScope, placeable, density.roundToPx(offsetNode.x), density.roundToPx(offsetNode.y)
                    )
                } else {
                    PlacementScope_.place(
                        placementScope, placeable, density.roundToPx(offsetNode.x), density.roundToPx(offsetNode.y)
                    )
                }
                Unit
            }
            // The offset lambda is evaluated during placement, not during measurement, so its
            // values are read late. The content is placed with a layer either way. For example, x
            // 10 and y 20 pack to 10 shl 32 or 20, and unpack back to 10 and 20.
            23 -> {
                val placementScope = arg as PlacementScope
                val offsetNode = first as OffsetLambdaNode
                val packed = offsetNode.offset.invoke(second as MeasureScope).packedValue
                val rtlAware = offsetNode.rtlAware
                val placeable = third as Placeable
                // the packed offset keeps x in the high 32 bits and y in the low 32 bits
                if (rtlAware) {
                    PlacementScope_.placeRelativeWithLayer(
                        placementScope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt()
                    )
                } else {
                    PlacementScope_.placeWithLayer(
                        placementScope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12
                    )
                }
                Unit
            }
            // Places the content inset by the padding node's start and top, converted to pixels.
            // An RTL-aware node places it relatively, so the start inset moves to the right edge
            // in right-to-left layouts.
            24 -> {
                val placementScope = arg as PlacementScope
                val paddingNode = first as PaddingNode
                val rtlAware = paddingNode.rtlAware
                val density: Density = third as MeasureScope
                val placeable = second as Placeable
                if (rtlAware) {
                    PlacementScope_.placeRelative(
                        placementScope, placeable, density.roundToPx(paddingNode.start), density.roundToPx(paddingNode.top)
                    )
                } else {
                    PlacementScope_.place(
                        placementScope, placeable, density.roundToPx(paddingNode.start), density.roundToPx(paddingNode.top)
                    )
                }
                Unit
            }
            // Places the measured content at an offset taken from the node's padding values,
            // rounded to pixels. Only the x value is looked up with the layout direction.
            25 -> {
                val placementScope = arg as PlacementScope
                val paddingNode = third as PaddingValuesNode
                val padding: PaddingValues = paddingNode.paddingValues
                val measureScope = second as MeasureScope
                val x = measureScope.roundToPx(padding.b(measureScope.layoutDirection))
                val y = measureScope.roundToPx(paddingNode.paddingValues.d())
                PlacementScope_.place(placementScope, first as Placeable, x, y)
                Unit
            }
            26 -> {
                val placementScope = arg as PlacementScope
                val items = first as ArrayList<*>
                val size = items.size
                val pinnedItem = second as MeasuredItem?
                for (index in 0 until size) {
                    val item = items[index] as MeasuredItem
                    if (item !== pinnedItem) {
                        item.place(placementScope, false)
                    }
                }
                // the pinned item is placed last so it is drawn above the others
                pinnedItem?.place(placementScope, false)
                // read so that placement observes this state
                (third as MutableState<*>).value
                Unit
            }
            // Delegates to LoginTokenLambda with the same three captures and returns its result.
            27 -> login.LoginTokenLambda(first, second, third).invoke(arg)
            // Handles the result of the OTP customer-create call. A success with a customer saves
            // it and starts creation follow-up work. A success with no customer, or a failure,
            // resets the UI state and starts an error task. Any other result type does nothing.
            28 -> {
                val result = arg as GraphCallResult<*>
                val model = first as OtpViewModel
                val uiState = model.uiState
                if (result is GraphCallResult.Success<*>) {
                    val data = result.response.data as Storefront.Mutation?
                    val payload = data?.customerCreatePayload()
                    // A null mutation, payload or customer all lead to the missing-customer branch
                    // below.
                    val customer = if (payload != null) payload.get("customer") as Customer? else null
                    if (customer != null) {
                        val rawId = (customer.get("id") as ID).value
                        // The raw customer ID is shortened before it is logged and stored under
                        // "customerId". The email is stored under "username" even when it is null.
                        val customerId = IdFormat.shortId(rawId)
                        Timber.i("Saving new customer $customerId to the preferences and platform")
                        val preferences = model.userPreferences
                        PreferenceWriter.putString(preferences.storage, "customerId", customerId)
                        val email = customer.get("email") as String?
                        PreferenceWriter.putString(preferences.storage, "username", email)
                        val scope = e0.j(model)
                        val userInfo = second as OtpUserInfo
                        val list = third as List<*>
                        // The follow-up task runs on the IO dispatcher in the model's scope, with
                        // the user info and list captured when the callback was built.
                        Launcher.launch(
                            scope, IoDispatcher.INSTANCE, null, CustomerCreatedTask(model, customer, userInfo, list, null), 2
                        )
                    } else {
                        // Compare-and-set retry loop: the copy is rebuilt from the latest value
                        // until no concurrent update came in between, so other fields changed
                        // meanwhile are not lost.
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(value, VerifyState.copy(value, false, 2))) {
                                break
                            }
                        }
                        Launcher.launch(e0.j(model), null, null, MissingCustomerTask(null, result, model), 3)
                    }
                } else if (result is GraphCallResult.Failure) {
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value, VerifyState.copy(value, false, 2))) {
                            break
                        }
                    }
                    // The failure task is launched on the IO dispatcher, while the
                    // missing-customer task above uses the launcher's default.
                    val scope = e0.j(model)
                    Launcher.launch(scope, IoDispatcher.INSTANCE, null, OtpFailureTask(null, result, model), 2)
                }
                Unit
            }
            else -> {
                // Handles an add-to-basket or notify request for a product. An out-of-stock
                // product that is not a preview does nothing. A preview product takes the notify
                // path. Everything else takes the basket path.
                val state = arg as ProductState
                if (!state.isOutOfStock || state.isPreview) {
                    val preview = state.isPreview
                    val view = first as ComposeView
                    val pdpState: State<*> = third as MutableState<*>
                    val screen = second as ProductFragment
                    if (preview) {
                        val theme = (pdpState.value as PdpState).theme
                        val notificationOptions: NotificationOptions? = theme?.notificationOptions
                        val notificationBehavior: NotificationBehavior? = notificationOptions?.notificationBehavior
                        // A theme, options or behaviour that is null maps to -1, so it always
                        // falls through to the notify-me screen.
                        val mapped = if (notificationBehavior == null) {
                            -1
                        } else {
                            NotificationBehaviorMappings.`$SwitchMap$com$dorravex$model$theme$plp$NotificationBehavior`[notificationBehavior.ordinal]
                        }
                        // Only mapped value 1 with a selected variation registers a back-in-stock
                        // notification directly. All other cases open the notify-me screen for the
                        // product.
                        if (mapped == 1) {
                            val selectedVariation: ProductVariationState? =
                                (pdpState.value as PdpState).variantState.selectedVariation
                            if (selectedVariation != null) {
                                screen.viewModel().notifyWhenAvailable(
                                    state.id, selectedVariation.id, NotificationResultCallback(view, 0)
                                )
                            } else {
                                val navigator = screen.navigator()
                                val id = state.id
                                navigator.showNotifyMe(id)
                            }
                        } else {
                            val navigator = screen.navigator()
                            val id = state.id
                            navigator.showNotifyMe(id)
                        }
                    } else {
                        // A subscription-only product needs a selling plan on the selected
                        // variation. Without one, or with no variation selected, the selling-plan
                        // prompt is shown and nothing is added.
                        if (state.isSubscriptionOnly) {
                            val selectedVariation = (pdpState.value as PdpState).variantState.selectedVariation
                            if (selectedVariation?.selectedSellingPlan == null) {
                                screen.addToBasketViewUtil.show(SellingPlanRequired.INSTANCE)
                                return Unit
                            }
                        }
                        if ((pdpState.value as PdpState).variantState.selectedVariation != null) {
                            val selectedVariation = (pdpState.value as PdpState).variantState.selectedVariation!!
                            // An out-of-stock selected variation gets a back-in-stock notification
                            // with callback mode 1 instead of being added.
                            if (!selectedVariation.isInStock) {
                                val variation = (pdpState.value as PdpState).variantState.selectedVariation
                                if (variation != null) {
                                    screen.viewModel().notifyWhenAvailable(
                                        state.id, variation.id, NotificationResultCallback(view, 1)
                                    )
                                }
                            } else {
                                val model: ModularProductViewModel = screen.viewModel()
                                // The variation added is read from the view model's current UI
                                // state, not from the captured PDP state.
                                val variation = screen.viewModel().uiState.value
                                    .variantState.selectedVariation
                                model.addToBasket(variation?.id)
                            }
                        } else {
                            val productState = (pdpState.value as PdpState).productData.productState
                            // A product with exactly one variation adds it directly, without
                            // asking the user to choose.
                            if (productState?.variations?.size == 1) {
                                val model: ModularProductViewModel = screen.viewModel()
                                val onlyVariation = (pdpState.value as PdpState).productData.productState
                                    ?.variations?.firstOrNull()
                                model.addToBasket(onlyVariation?.id)
                            } else {
                                val currentProduct = (pdpState.value as PdpState).productData.productState
                                var allOptionsSelected = false
                                if (currentProduct != null) {
                                    val options: List<OptionConfig>? = currentProduct.options
                                    // All options count as chosen when the number of selected
                                    // options equals the product's option count. For example, 3
                                    // options with 2 selected opens the variant selector. A
                                    // product with null options never counts as complete.
                                    if (options != null && options.size ==
                                        (pdpState.value as PdpState).variantState.selectedOptionsSelector.size
                                    ) {
                                        allOptionsSelected = true
                                    }
                                }
                                if (allOptionsSelected) {
                                    val model: ModularProductViewModel = screen.viewModel()
                                    val variation = screen.viewModel().uiState.value
                                        .variantState.selectedVariation
                                    model.addToBasket(variation?.id)
                                } else {
                                    val navigator = screen.navigator()
                                    val id = state.id
                                    navigator.showVariantSelector(id)
                                }
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
