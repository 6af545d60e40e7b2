/*
 * Packs many unrelated single-argument callbacks into one function object. A caller builds it with
 * a numeric kind and two captured values, and invoke casts the argument and those values to the
 * types that kind expects before running that branch. The branches cover lazy-list item emission,
 * filter selection, bookmark refresh, child placement, transition and back-stack bookkeeping,
 * navigation options, drawing, observer cleanup, paging load states, and pointer, scroll and
 * slider input. Instances share no state, and each branch returns either Unit or a value built for
 * its caller.
 */
@file:Suppress("INVISIBLE_SETTER")

package app.product.cell

import android.support.v4.media.session.DestinationHierarchy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.auth.EntryMeasure
import animation.TransitionContent
import app.auth.TransitionHolder
import app.auth.TransitionTarget
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.ui.product.card.legacy.BookmarkView
import composable.TrackedLambda
import content.ListItemData
import app.ui.content.ListItemLambda
import app.prefs.EventLiveData
import instagram.feed.InstagramFeedFragment
import filter.FilterGroupState
import filter.FilterItem
import geometry.OffsetMath
import gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import gestures.PagingStateHolder
import gestures.ScrollContext
import gestures.ScrollController
import gestures.ScrollDelta
import gestures.ScrollOffset
import gestures.ScrollRequest
import gestures.ScrollerHost
import gestures.SliderState
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import graphics.LayerBlockNode
import graphics.LayoutHolder
import androidx.compose.ui.graphics.Brush
import graphs.GraphHelpers
import interaction.ObserverEntry
import interaction.ObserverRegistry
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.lazy.LazyListScope
import lists.ItemTypeLambda
import app.filter.ui.ListActionLambda
import app.thunk.LoadStatesCollector as AuthenticationClient
import loyalty.ui.LoyaltyEmptyContent
import loyalty.LoyaltyTransactionsState
import motion.VelocityMath
import navigation.AnimBuilder
import app.navigation.NavGraph
import navigation.NavLambdas
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavController
import androidx.navigation.PopUpToBuilder
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import node.NodeLocals
import androidx.paging.compose.LazyPagingItems
import androidx.paging.LoadType
import app.thunk.LoadStateValue
import androidx.paging.CombinedLoadStates
import app.thunk.PagingState
import app.callbacks.DensityLocals
import androidx.compose.ui.unit.Density
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.runtime.State
import scroll.AnimationWrapper
import app.login.screen.ScrollHandler
import transition.ChildAnimation
import transition.ContentEntry
import androidx.compose.animation.core.Transition
import androidx.navigation.NavBackStackEntry
import app.ui2.NavChild
import androidx.compose.animation.core.FiniteAnimationSpec
import app.ui2.NavEffect
import app.navigation.NavOptionsHolder
import app.ui2.NavResult
import transition.Profile
import unit.DrawUtils
import unit.IntOffsetValue
import unit.IntOffsets
import app.ui4.PointerHelpers_ as ComposeHelpers
import util.OffsetPacking
import androidx.compose.ui.input.pointer.util.VelocityTracker

/**
 * Single-argument lambda shared by many call sites; [kind] selects which body runs.
 */
class MultiActionLambda(
    val kind: Int,
    val param: Any?,
    val context: Any?
) : (Any?) -> Any? {

    /**
     * Builds the filter callback: kind is fixed at 1, the group list becomes param and the
     * two-argument action becomes context, which matches the casts in branch 1.
     */
    constructor(
        fn: (Any?, Any?) -> Any?,
        group: List<*>
    ) : this(kind = 1, param = group, context = fn)

    /**
     * Nothing checks kind against the captured values at construction, so a mismatch between kind,
     * param, context and p1 only surfaces here as a ClassCastException. Any kind not matched
     * explicitly, including negative values or values above 28, runs the final branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val list = p1 as LazyListScope
                val items = param as List<*>
                // Emits one lazy item per element with null keys; every item's content is a
                // ContentLambda built over the whole list and the theme.
                list.items(items.size, null, TrackedLambda(805035349,
                    ContentLambda(0, items, context as ProductCellTheme), true
                ))
                Unit
            }
            1 -> {
                val item = p1 as FilterItem
                val group = param as List<FilterGroupState>
                // Picks the first group holding a value equal to the item's value, so the earliest
                // match wins when values repeat; for example, groups A{red} and B{red, blue} with
                // item red resolve to A. first throws NoSuchElementException when no group
                // matches.
                val source = group.first { it.values.any { inner -> inner.value == item.value } }
                @Suppress("UNCHECKED_CAST")
                val action = context as ((FilterGroupState, FilterItem) -> Unit)
                // The action receives the owning group and the item, and the branch yields Unit.
                Unit.also { action(source, item) }
            }
            2 -> {
                // The bookmark state comes from looking up the captured id in the view's
                // repository, not from the delivered item; the cast only asserts the item's type.
                p1 as WishlistItem
                val view = param as BookmarkView
                view.updateBookmark(view.wishlistRepository.isInWishlist(context as String))
                Unit
            }
            3 -> {
                // Branches 3 to 5 all place the captured child at the origin with a layer block.
                // Here the block comes from the node, in 4 from the holder, and in 5 from a new
                // ListItemLambda over the data.
                val req = context as LayerBlockNode
                (p1 as Placeable.PlacementScope).placeWithLayer(param as Placeable, 0, 0, req.layerBlock)
                Unit
            }
            4 -> {
                (p1 as Placeable.PlacementScope).placeWithLayer(param as Placeable, 0, 0,
                    (context as LayoutHolder).layerBlock)
                Unit
            }
            5 -> {
                val data = context as ListItemData
                (p1 as Placeable.PlacementScope).placeWithLayer(param as Placeable, 0, 0,
                    ListItemLambda(data, 0))
                Unit
            }
            6 -> {
                val layout = p1 as Placeable.PlacementScope
                val entry = context as EntryMeasure
                // The z-index is read from the entry's state on every placement, so a change to it
                // applies the next time this runs.
                val zIndex = entry.zIndex.floatValue
                val request = param as Placeable
                val position = OffsetPacking.intOffset(0, 0)
                // prepareForPlacement is called on the same child before placeAt, and the final
                // position is the origin shifted by the child's apparentToRealOffset.
                layout.prepareForPlacement(request)
                request.placeAt(IntOffsets.plus(position, request.apparentToRealOffset), zIndex, null)
                Unit
            }
            7 -> {
                val entry = p1 as Transition.Segment<Any?>
                val holder = param as TransitionHolder
                // Looks up the packed sizes for the segment's initial and target states; a state
                // missing from the map contributes a packed value of 0L.
                val bounds = holder.targetSizeMap[entry.initialState]
                val offsets = if (bounds != null) (bounds.value as IntOffsetValue).packedValue else 0L
                val next = holder.targetSizeMap[entry.targetState]
                val nextOffsets = if (next != null) (next.value as IntOffsetValue).packedValue else 0L
                val action = (context as TransitionContent)
                    .sizeTransform.value
                // When the content has a size transform, its spec is built from the two packed
                // sizes. A null transform or a null spec falls back to NavEffect.spring.
                action?.let {
                    it.sizeAnimationSpec.invoke(IntOffsetValue(offsets), IntOffsetValue(nextOffsets)) as FiniteAnimationSpec<*>?
                } ?: NavEffect.spring(null, 7, 0.0f)
            }
            8 -> {
                // compareAndSet clears the flag in the same atomic step that tests it, so when
                // several observers share one event, only one of them receives a given pending
                // value.
                val event = param as EventLiveData
                // Delivers the value only once per pending flag.
                if ((event.pending as AtomicBoolean).compareAndSet(true, false)) {
                    (context as Observer<Any?>).onChanged(p1)
                }
                Unit
            }
            9 -> {
                // Adds the entry to the profile and marks the profile active before returning a
                // NavOptionsHolder tagged 0 that wraps both objects.
                val stateStore = param as Profile
                val resetStack = context as NavBackStackEntry
                stateStore.entries.add(resetStack)
                stateStore.active.value = true
                NavOptionsHolder(0, stateStore, resetStack)
            }
            10 -> {
                val scope = param as CoroutineScope
                val destination = context as Transition<*>
                // UNDISPATCHED runs the NavChild block on the calling thread until its first
                // suspension, before launch returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = NavChild(destination, null))
                NavResult(0)
            }
            11 -> {
                val child = param as Transition<*>
                // Registers context as a child of the param transition; the returned holder,
                // tagged 1, keeps both transitions.
                child.children.add(context as Transition<*>)
                NavOptionsHolder(1, child, context)
            }
            12 -> {
                val destination = param as Transition<*>
                NavOptionsHolder(2, destination, context as ContentEntry)
            }
            13 -> {
                val destination = param as Transition<*>
                // Appends the child animation to the transition's list and returns a holder tagged
                // 3 over both.
                destination.animations.add(context as ChildAnimation)
                NavOptionsHolder(3, destination, context)
            }
            14 -> {
                val scope = p1 as NavOptionsBuilder
                // enter and exit are preset to -1 before the shared anim builder runs, so any
                // field the builder leaves untouched is copied to the options as -1.
                val animBuilder = NavLambdas.anim
                val anim = AnimBuilder()
                anim.enter = -1
                anim.exit = -1
                animBuilder.invoke(anim)
                scope.builder.enterAnim = anim.enter
                scope.builder.exitAnim = anim.exit
                val destination = param as androidx.navigation.NavDestination
                // Only a NavGraph destination can trigger the pop-up; for any other destination,
                // only the animations are applied.
                if (destination is NavGraph) {
                    val navController = context as NavController
                    // Pops up to the start destination unless the current parent graph is part of the target's hierarchy.
                    if (DestinationHierarchy.hierarchy(destination).none { it == navController.currentDestination?.parent }) {
                        // The pop-up target is the graph's start destination. inclusive is set to
                        // false first, then both inclusive and saveState are taken from a fresh
                        // PopUpToBuilder after the shared popUpTo lambda has configured it.
                        val startId = GraphHelpers.findStartDestination(navController.graph).id
                        val popUpToBuilder = NavLambdas.popUpTo
                        scope.popUpToId = startId
                        scope.inclusive = false
                        val options = PopUpToBuilder()
                        popUpToBuilder.invoke(options)
                        scope.inclusive = options.inclusive
                        scope.saveState = options.saveState
                    }
                }
                Unit
            }
            15 -> {
                val scope = p1 as ContentDrawScope
                // Branches 15 and 16 draw the content first so the brush-filled path paints over
                // it. Branch 15 accepts only a generic outline, and any other outline type fails
                // the cast.
                scope.drawContent()
                scope.drawPath((param as Outline.Generic).path, context as Brush)
                Unit
            }
            16 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                scope.drawPath(param as Path, context as Brush)
                Unit
            }
            17 -> {
                // Runs on completion and removes the observer entry from the registry whatever the
                // throwable is.
                val throwable = p1 as Throwable
                (param as ObserverRegistry)
                    .remove(context as ObserverEntry<Any?>)
                Unit
            }
            18 -> {
                val entry = param as NavController
                val owner = context as LifecycleOwner
                // Rebinding only when the owner changes avoids adding the same observer to one
                // lifecycle twice. The observer is removed from the previous owner, if there is
                // one, before being added to the new one.
                if (owner != entry.lifecycleOwner) {
                    val previous = entry.lifecycleOwner
                    val observer = entry.lifecycleObserver
                    previous?.lifecycle?.removeObserver(observer)
                    entry.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                NavResult(1)
            }
            19 -> {
                val state = param as State<Any?>
                val entry = context as NavBackStackEntry
                // Wraps the state and the back-stack entry in a holder tagged 5, with no other
                // effect.
                NavOptionsHolder(5, state, entry)
            }
            20 -> {
                // A null CombinedLoadStates starts from PagingState.initial with a null mediator.
                val data = p1 as CombinedLoadStates?
                val state = data?.source ?: PagingState.initial
                val loaded = data?.mediator
                val direction = param as LoadType
                val newState = LoadStateValue.loading
                // The LoadType ordinal chooses which of the three slots passed to copy receives
                // the loading value; for example, APPEND (ordinal 2) passes loading only in the
                // third slot.
                val loadState = when (direction.ordinal) {
                    0 -> state.copy(newState, null, null, 6)
                    1 -> state.copy(null, newState, null, 5)
                    2 -> state.copy(null, null, newState, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
                (context as AuthenticationClient).combine(
                    data,
                    loadState,
                    loaded
                )
            }
            21 -> {
                // Runs on completion and drops the scroll request from the host's queue regardless
                // of the throwable.
                val throwable = p1 as Throwable
                (param as ScrollerHost)
                    .queue.remove(context as ScrollRequest)
                Unit
            }
            22 -> {
                val drawParams = p1 as PointerInputChange
                val drawScope = param as VelocityTracker
                // Feeds each pointer change into the tracker, then computes velocity using a value
                // built from the current density for both axes. Tracking is reset afterwards so
                // the next gesture starts empty.
                ComposeHelpers.addPointerChange(drawScope, drawParams)
                val requestHolder = context as PagingStateHolder
                val density = (NodeLocals.currentValueOf(
                    requestHolder,
                    DensityLocals.localDensity
                )).density
                val spac = drawScope.calculateVelocity(
                    VelocityMath.velocity(density, density)
                )
                drawScope.resetTracking()
                // A NaN axis is replaced with 0 before sending. trySend does not suspend, so a
                // send the channel cannot accept is not delivered. With no channel, nothing is
                // sent, but the tracker is still reset.
                requestHolder.velocityChannel?.let { controller ->
                    val x = DrawUtils.x(spac).let { if (java.lang.Float.isNaN(it)) 0f else it }
                    val y = DrawUtils.y(spac).let { if (java.lang.Float.isNaN(it)) 0f else it }
                    controller.trySend(ScrollDelta(VelocityMath.velocity(x, y)))
                }
                Unit
            }
            23 -> {
                val delta = (p1 as ScrollOffset).value
                val context = context as ScrollContext
                // The delta is negated when reverseDirection is set, and then only the axis
                // matching the orientation is kept; for example, a vertical, reversed delta of (3,
                // 10) gives -10.
                val rawMultiplier = if (context.reverseDirection) -1.0f else 1.0f
                val newOffset = OffsetMath.times(delta, rawMultiplier)
                val default = if (context.orientation == Orientation.Vertical) {
                    OffsetMath.y(newOffset)
                } else {
                    OffsetMath.x(newOffset)
                }
                val controller = param as ScrollHandler
                val animationState = controller.state.owner as AnimationWrapper
                // The chosen axis value is converted by the state and written as the pending
                // delta, and velocity is zeroed.
                val deltaOffset = controller.state.toScrollDelta(default)
                animationState.state.delta.floatValue = deltaOffset
                animationState.state.velocity.floatValue = 0.0f
                Unit
            }
            24 -> {
                val offset = (p1 as ScrollOffset).value
                val isHorizontal = (context as ScrollController).orientation == Orientation.Horizontal
                val scrolledOffset = if (isHorizontal) OffsetMath.copy(0.0f, 1, offset) else OffsetMath.copy(0.0f, 2, offset)
                val container = param as DraggableState
                // source is set to 1 before either path reads it.
                container.controller.source = 1
                val driver = container.controller.overscroll
                // The overscroll driver is used only when it exists and the scroll state can move
                // in at least one direction; otherwise the offset goes straight to dispatchScroll.
                if (driver != null && (container.controller.scrollState.canScrollForward || container.controller.scrollState.canScrollBackward)) {
                    driver.applyToScroll(scrolledOffset, container.controller.source, container.controller.performScroll)
                } else {
                    ScrollController.dispatchScroll(container.controller, container.controller.scope, scrolledOffset, 1)
                }
                Unit
            }
            25 -> {
                (p1 as Number).toLong()
                val sliderState = param as SliderState
                // The accumulated delta is read and cleared before the callback runs, so any delta
                // added during the callback is kept for the next call instead of being applied
                // twice.
                val pending = sliderState.pendingDelta
                sliderState.pendingDelta = 0.0f
                (context as kotlin.jvm.functions.Function1<Float, kotlin.Unit>)
                    .invoke(pending)
                Unit
            }
            26 -> {
                val scope = p1 as LazyListScope
                val wrapper = param as LazyPagingItems<*>?
                val group = wrapper?.itemCount ?: 0
                scope.items(group, null, TrackedLambda(209337707,
                    ContentLambda(2, context as InstagramFeedFragment, wrapper), true
                ))
                Unit
            }
            27 -> {
                val scope = p1 as LazyListScope
                val stateModel = param as LoyaltyTransactionsState
                // The comparison with true treats both a null list and an empty list as empty, and
                // emits the single empty-state item in either case.
                if (stateModel.data.transactions?.isNotEmpty() != true) {
                    scope.item(LoyaltyEmptyContent.content)
                } else {
                    stateModel.data.transactions?.let { list ->
                        scope.items(list.size, null, ItemTypeLambda(list, 4),
                            TrackedLambda(-632812321,
                                ContentLambda(3, list, context as TransactionsTheme), true
                            )
                        )
                    }
                }
                Unit
            }
            28 -> {
                val next = p1 as String
                val item = context as OptionsSelectorItem
                (param as kotlin.jvm.functions.Function2<String, String, kotlin.Unit>)
                    .invoke(item.optionName, next)
                Unit
            }
            else -> {
                // Every unmatched kind lands here, so the captured values must be an ArrayList and
                // a VProductTagCarousel. Items get their content type from a ListActionLambda over
                // the same list.
                val scope = p1 as LazyListScope
                val items = param as ArrayList<Any?>
                val actions = ListActionLambda(items, 3)
                val receiver = context as VProductTagCarousel
                scope.items(items.size, null, actions,
                    TrackedLambda(-632812321, ContentLambda(4, items, receiver), true)
                )
                Unit
            }
        }
    }
}
