/*
 * Zero-argument function object whose invoke() runs one of many fixed actions, chosen by kind,
 * against the receiver held by its superclass; most kinds return Unit. Most kinds forward to a
 * single method of a view model, fragment or dispatcher, or set a ToggleHolder flag. State kinds
 * replace immutable state copies through compareAndSet retry loops or a direct assignment, and the
 * column-size kind also saves the choice to shared preferences. Kind 3 runs three passes of focus
 * invalidation over a FocusInvalidationManager's pending collections, walking each node's
 * delegates and descendants, then calls onChangesApplied and checks that nothing is left
 * unprocessed. Kind 19 returns a content capture wrapper or null, and kind 21 returns whatever v()
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feature.screens

import account.ui.ViewState
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.AndroidComposeView
import app.core2.ConfigProvider
import events.BasketEvent
import onboarding.notifications.NotificationsFragment
import app.prefs.AppPreferences
import app.productlist.ProductListState
import app.thunk.ToggleHolder
import k0.setValue
import actions.ActionDispatcher
import capture.CaptureSessionWrapper
import capture.ContentCaptureApi29
import capture.ContentCaptureApi30
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.presentation.plp.ProductsListViewModel
import errors.ErrorHelpers
import androidx.compose.ui.focus.FocusEventModifierNode
import focus.FocusEvents
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import app.ui.screens2.ModifierUtils
import runtime.NodeVector

/**
 * All constructor arguments except kind go to o_2, with flags passed ahead of obj and owner. kind
 * alone selects the branch in invoke, and any value outside 0 to 28 falls to the BasketViewModel
 * branch.
 */
class ReferenceInvoker(arity: Int, owner: Any?, obj: Class<*>?, name: String?, signature: String?, flags: Int, val kind: Int) : o_2(arity, flags, obj, owner, name, signature), Function0<Any?> {
    /**
     * Each branch casts receiver to the type it expects, so a receiver of another type makes that
     * branch throw ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 to 2 forward to FilterViewModel: 0 loads filters, 1 applies the filter, 2 clears
        // the error.
        0 -> {
            (receiver as FilterViewModel).loadFilters()
            Unit
        }
        1 -> {
            (receiver as FilterViewModel).applyFilter()
            Unit
        }
        2 -> {
            (receiver as FilterViewModel).clearError()
            Unit
        }
        3 -> {
            // Kind 3 works in three passes. Properties nodes gather focus targets into
            // targetNodes. Event nodes are then checked against those targets and may receive
            // onFocusEvent. Finally every gathered target that is still attached is re-evaluated.
            val receiver = receiver as FocusInvalidationManager
            val focusPropertiesModifierNodeVector = receiver.propertiesNodes
            val elements = focusPropertiesModifierNodeVector.b
            val metadata = focusPropertiesModifierNodeVector.a
            // length is the index of the last metadata word scanned. A metadata array of size 3
            // gives 1, and a size below 2 makes it negative, so the scan is skipped.
            val length = metadata.size - 2
            val focusTargetNodes = receiver.targetNodes
            if (length >= 0) {
                var i = 0
                while (true) {
                    // Each metadata Long holds eight one-byte slot markers, lowest byte first; the
                    // loop shifts j right by 8 per slot, so the low byte always describes the
                    // current slot.
                    var j = metadata[i]
                    // Only groups that contain at least one occupied slot are visited
                    if (((j.inv() shl 7) and j and -9187201950435737472L) != -9187201950435737472L) {
                        // Every group but the last gives 8 slots, and the last gives 7. With
                        // length 1, i = 0 makes (0 - 1).inv() ushr 31 = 0, so slotCount is 8,
                        // while i = 1 makes (0).inv() ushr 31 = 1, so slotCount is 7.
                        val slotCount = 8 - ((i - length).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A slot is occupied when its low byte is below 128; any other byte
                            // value skips the slot.
                            if ((j and 0xffL) < 128L) {
                                // Elements are stored flat, eight per metadata word, so group 2,
                                // slot 3 is elements[19].
                                val entry = elements[(i shl 3) + slot] as Modifier.Node
                                // A detached properties node is skipped. For an attached one, the
                                // node and its delegates are searched first, then its descendants.
                                if (entry.node.isAttached) {
                                    var mutableVector: NodeVector<Modifier.Node>? = null
                                    // The walk starts at the entry's node and only moves on
                                    // through delegate chains of DelegatingNodes whose kindSet has
                                    // bit 1024.
                                    var node: Modifier.Node? = entry.node
                                    while (node != null) {
                                        if (node is FocusTargetNode) {
                                            // Every FocusTargetNode reached is handed to
                                            // focusTargetNodes.a; other nodes are only searched
                                            // for delegates.
                                            focusTargetNodes.a(node)
                                        } else if ((node.kindSet and 1024) != 0 && node is DelegatingNode) {
                                            var delegate: Modifier.Node? = node.delegate
                                            var delegateCount = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 1024) != 0) {
                                                    // Only delegates whose kindSet carries bit 1024 are
                                                    // counted; others are passed over through child.
                                                    delegateCount++
                                                    if (delegateCount == 1) {
                                                        // The first matching delegate becomes the next node
                                                        // directly, so a single match needs no vector.
                                                        node = delegate
                                                    } else {
                                                        if (mutableVector == null) {
                                                            // The vector, backed by a 16-element array, is
                                                            // allocated lazily, only when a second matching
                                                            // delegate turns up.
                                                            mutableVector = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                                        }
                                                        // The current node is pushed once and then cleared,
                                                        // so later matches go into the vector as well and
                                                        // the walk resumes from the vector.
                                                        if (node != null) {
                                                            mutableVector.add(node)
                                                            node = null
                                                        }
                                                        mutableVector.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (delegateCount == 1) {
                                                // continue re-runs the outer while on the single
                                                // matching delegate and skips the pop below.
                                                continue
                                            }
                                        }
                                        // In all other cases the next pending node comes from
                                        // ModifierUtils.pop; the walk ends when that yields null.
                                        node = ModifierUtils.pop(mutableVector)
                                    }
                                    val parent = entry.node
                                    // Attachment is checked again before visiting children, and a
                                    // detached node throws IllegalStateException here.
                                    if (!parent.isAttached) {
                                        throw IllegalStateException("visitChildren called on an unattached node")
                                    }
                                    val vector = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                    // The stack is seeded with the direct child when there is one,
                                    // and otherwise through ModifierUtils.addChildren on the
                                    // parent.
                                    val child = parent.child
                                    if (child == null) {
                                        ModifierUtils.addChildren(vector, parent)
                                    } else {
                                        vector.add(child)
                                    }
                                    // Depth-first: the most recently added node is handled first.
                                    while (vector.isNotEmpty()) {
                                        val top = vector.removeAt(vector.size - 1)
                                        // A node whose aggregateChildKindSet lacks bit 1024 is not
                                        // searched itself; its children are queued instead.
                                        if ((top.aggregateChildKindSet and 1024) == 0) {
                                            ModifierUtils.addChildren(vector, top)
                                            continue
                                        }
                                        var delegatableNode: Modifier.Node? = top
                                        // The child chain is followed to the first node whose
                                        // kindSet has bit 1024. That node and its delegates are
                                        // searched as above, then break stops the chain, so nodes
                                        // further down it are not reached from this entry.
                                        while (delegatableNode != null) {
                                            if ((delegatableNode.kindSet and 1024) != 0) {
                                                var nestedVector: NodeVector<Modifier.Node>? = null
                                                while (delegatableNode != null) {
                                                    if (delegatableNode is FocusTargetNode) {
                                                        focusTargetNodes.a(delegatableNode)
                                                    } else if ((delegatableNode.kindSet and 1024) != 0 && delegatableNode is DelegatingNode) {
                                                        var delegate: Modifier.Node? = delegatableNode.delegate
                                                        var delegateCount = 0
                                                        while (delegate != null) {
                                                            if ((delegate.kindSet and 1024) != 0) {
                                                                delegateCount++
                                                                if (delegateCount == 1) {
                                                                    delegatableNode = delegate
                                                                } else {
                                                                    if (nestedVector == null) {
                                                                        nestedVector = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                                                    }
                                                                    if (delegatableNode != null) {
                                                                        nestedVector.add(delegatableNode)
                                                                        delegatableNode = null
                                                                    }
                                                                    nestedVector.add(delegate)
                                                                }
                                                            }
                                                            delegate = delegate.child
                                                        }
                                                        if (delegateCount == 1) {
                                                            continue
                                                        }
                                                    }
                                                    delegatableNode = ModifierUtils.pop(nestedVector)
                                                }
                                                // Leaving here returns to the stack loop, which pops
                                                // the next queued node.
                                                break
                                            } else {
                                                delegatableNode = delegatableNode.child
                                            }
                                        }
                                    }
                                }
                            }
                            // Moves the next slot's marker into the low byte.
                            j = j shr 8
                        }
                        // A group scanned with fewer than 8 slots is the last one, so the scan
                        // ends after it.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    // The index check also ends the scan when the last group is skipped as having
                    // no occupied slot.
                    if (i == length) {
                        break
                    }
                    i++
                }
            }
            focusPropertiesModifierNodeVector.b()
            // Second pass: each pending event node is looked at, and it receives onFocusEvent here
            // only when no focus target under it passes focusTargetNodes.c.
            val newFocusTargetNodeVector = receiver.eventNodes
            val eventElements = newFocusTargetNodeVector.b
            val eventMetadata = newFocusTargetNodeVector.a
            val lastIndex = eventMetadata.size - 2
            val invalidatedTargets = receiver.invalidatedTargets
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var j = eventMetadata[i]
                    if (((j.inv() shl 7) and j and -9187201950435737472L) != -9187201950435737472L) {
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((j and 0xffL) < 128L) {
                                // The same element is used as a FocusEventModifierNode to receive
                                // onFocusEvent and as a Modifier.Node for attachment and tree
                                // access.
                                val nextFocusTargetNode = eventElements[(i shl 3) + slot] as FocusEventModifierNode
                                val eventNode = nextFocusTargetNode as Modifier.Node
                                // A detached event node gets Inactive directly, without any walk.
                                if (!eventNode.node.isAttached) {
                                    nextFocusTargetNode.onFocusEvent(FocusStateImpl.Inactive)
                                } else {
                                    // focusTargetNode keeps the last target found.
                                    // interceptedChild becomes true once a second target is found.
                                    // disappearedChild stays true unless some target passes
                                    // focusTargetNodes.c.
                                    var focusTargetNode: FocusTargetNode? = null
                                    var mutableVector: NodeVector<Modifier.Node>? = null
                                    var disappearedChild = true
                                    var interceptedChild = false
                                    var node: Modifier.Node? = eventNode.node
                                    while (node != null) {
                                        if (node is FocusTargetNode) {
                                            val target = node
                                            if (focusTargetNode != null) {
                                                interceptedChild = true
                                            }
                                            // A target that passes focusTargetNodes.c is handed to
                                            // invalidatedTargets.a, and the event node then gets
                                            // no onFocusEvent call in this pass.
                                            if (focusTargetNodes.c(target)) {
                                                invalidatedTargets.a(target)
                                                disappearedChild = false
                                            }
                                            focusTargetNode = target
                                        } else if ((node.kindSet and 1024) != 0 && node is DelegatingNode) {
                                            // Same delegate walk as in the first pass, now also
                                            // updating the three flags for each target reached.
                                            var delegate: Modifier.Node? = node.delegate
                                            var delegateCount = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 1024) != 0) {
                                                    delegateCount++
                                                    if (delegateCount == 1) {
                                                        node = delegate
                                                    } else {
                                                        if (mutableVector == null) {
                                                            mutableVector = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                                        }
                                                        if (node != null) {
                                                            mutableVector.add(node)
                                                            node = null
                                                        }
                                                        mutableVector.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (delegateCount == 1) {
                                                continue
                                            }
                                        }
                                        node = ModifierUtils.pop(mutableVector)
                                    }
                                    // Same attachment check and depth-first child search as in the
                                    // first pass, applying the same target checks as above.
                                    val parent = eventNode.node
                                    if (!parent.isAttached) {
                                        throw IllegalStateException("visitChildren called on an unattached node")
                                    }
                                    val vector = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                    val child = parent.child
                                    if (child == null) {
                                        ModifierUtils.addChildren(vector, parent)
                                    } else {
                                        vector.add(child)
                                    }
                                    while (vector.isNotEmpty()) {
                                        val top = vector.removeAt(vector.size - 1)
                                        // As in the first pass, a subtree without bit 1024 in
                                        // aggregateChildKindSet only has its children queued.
                                        if ((top.aggregateChildKindSet and 1024) == 0) {
                                            ModifierUtils.addChildren(vector, top)
                                        } else {
                                            var delegatableNode: Modifier.Node? = top
                                            while (delegatableNode != null) {
                                                if ((delegatableNode.kindSet and 1024) != 0) {
                                                    var nestedVector: NodeVector<Modifier.Node>? = null
                                                    while (delegatableNode != null) {
                                                        if (delegatableNode is FocusTargetNode) {
                                                            val target = delegatableNode
                                                            if (focusTargetNode != null) {
                                                                interceptedChild = true
                                                            }
                                                            if (focusTargetNodes.c(target)) {
                                                                invalidatedTargets.a(target)
                                                                disappearedChild = false
                                                            }
                                                            focusTargetNode = target
                                                        } else if ((delegatableNode.kindSet and 1024) != 0 && delegatableNode is DelegatingNode) {
                                                            var delegate: Modifier.Node? = delegatableNode.delegate
                                                            var delegateCount = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 1024) != 0) {
                                                                    delegateCount++
                                                                    if (delegateCount == 1) {
                                                                        delegatableNode = delegate
                                                                    } else {
                                                                        if (nestedVector == null) {
                                                                            nestedVector = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                                                        }
                                                                        if (delegatableNode != null) {
                                                                            nestedVector.add(delegatableNode)
                                                                            delegatableNode = null
                                                                        }
                                                                        nestedVector.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (delegateCount == 1) {
                                                                continue
                                                            }
                                                        }
                                                        delegatableNode = ModifierUtils.pop(nestedVector)
                                                    }
                                                    break
                                                } else {
                                                    delegatableNode = delegatableNode.child
                                                }
                                            }
                                        }
                                    }
                                    // Worked cases when no target passed the check: none found
                                    // gives Inactive, exactly one gives that target's
                                    // currentState(), and two or more give FocusEvents.stateOf on
                                    // the event node.
                                    if (disappearedChild) {
                                        nextFocusTargetNode.onFocusEvent(when {
                                            interceptedChild -> FocusEvents.stateOf(nextFocusTargetNode)
                                            focusTargetNode != null -> focusTargetNode.currentState()
                                            else -> FocusStateImpl.Inactive
                                        })
                                    }
                                }
                            }
                            j = j shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            newFocusTargetNodeVector.b()
            // Third pass: each gathered target that is still attached has its focus recomputed by
            // invalidateFocus.
            val invalidateFocusTargets = focusTargetNodes
            val targetElements = invalidateFocusTargets.b
            val targetMetadata = invalidateFocusTargets.a
            val lastIndex2 = targetMetadata.size - 2
            if (lastIndex2 >= 0) {
                var i = 0
                while (true) {
                    var j = targetMetadata[i]
                    if (((j.inv() shl 7) and j and -9187201950435737472L) != -9187201950435737472L) {
                        val slotCount = 8 - ((i - lastIndex2).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((j and 0xffL) < 128L) {
                                val focusTargetNode = targetElements[(i shl 3) + slot] as FocusTargetNode
                                if (focusTargetNode.isAttached) {
                                    // The state is read before invalidateFocus so a change can be
                                    // detected afterwards.
                                    val invalidateNodes = focusTargetNode.currentState()
                                    focusTargetNode.invalidateFocus()
                                    // Events are re-sent when the state changed, for example
                                    // Inactive becoming Active, or when invalidatedTargets.c
                                    // accepts the target even though its state is unchanged.
                                    if (invalidateNodes != focusTargetNode.currentState() || invalidatedTargets.c(focusTargetNode)) {
                                        FocusEvents.invalidateEvents(focusTargetNode)
                                    }
                                }
                            }
                            j = j shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (i == lastIndex2) {
                        break
                    }
                    i++
                }
            }
            // b() is called on the target collection and on invalidatedTargets before
            // onChangesApplied runs.
            invalidateFocusTargets.b()
            invalidatedTargets.b()
            receiver.onChangesApplied.invoke()
            // After onChangesApplied, a false g() on any of the three collections raises an
            // illegal-state error through ErrorHelpers, naming which kind of node is left.
            if (!focusPropertiesModifierNodeVector.g()) {
                ErrorHelpers.throwIllegalState("Unprocessed FocusProperties nodes")
            }
            if (!newFocusTargetNodeVector.g()) {
                ErrorHelpers.throwIllegalState("Unprocessed FocusEvent nodes")
            }
            if (!invalidateFocusTargets.g()) {
                ErrorHelpers.throwIllegalState("Unprocessed FocusTarget nodes")
            }
            Unit
        }
        4 -> {
            // c is invoked only when f reports Inactive; any other state leaves it alone.
            val receiver = receiver as androidx.compose.ui.focus.b_2
            if (receiver.f.currentState() == FocusStateImpl.Inactive) {
                receiver.c.invoke()
            }
            Unit
        }
        // Kind 5 sets the ToggleHolder flag to true, and kinds 6 and 7 both set it to false.
        5 -> {
            (receiver as ToggleHolder).flag.setValue(true)
            Unit
        }
        6 -> {
            (receiver as ToggleHolder).flag.setValue(false)
            Unit
        }
        7 -> {
            (receiver as ToggleHolder).flag.setValue(false)
            Unit
        }
        // Kinds 8 to 14 each make one LockScreenViewModel call. refreshLockStatus serves 8, 11 and
        // 14, showPasswordScreen serves 9 and 12, and subscribeToPushTopic serves 10 and 13.
        8 -> {
            (receiver as LockScreenViewModel).refreshLockStatus()
            Unit
        }
        9 -> {
            (receiver as LockScreenViewModel).showPasswordScreen()
            Unit
        }
        10 -> {
            (receiver as LockScreenViewModel).subscribeToPushTopic()
            Unit
        }
        11 -> {
            (receiver as LockScreenViewModel).refreshLockStatus()
            Unit
        }
        12 -> {
            (receiver as LockScreenViewModel).showPasswordScreen()
            Unit
        }
        13 -> {
            (receiver as LockScreenViewModel).subscribeToPushTopic()
            Unit
        }
        14 -> {
            (receiver as LockScreenViewModel).refreshLockStatus()
            Unit
        }
        // Kinds 15 to 17 all call advanceOnboarding.
        15 -> {
            (receiver as NotificationsFragment).advanceOnboarding()
            Unit
        }
        16 -> {
            (receiver as NotificationsFragment).advanceOnboarding()
            Unit
        }
        17 -> {
            (receiver as NotificationsFragment).advanceOnboarding()
            Unit
        }
        18 -> {
            var updateAction: ViewState
            var nextAction: ViewState
            // Read-copy-compareAndSet loop: if the state changes between the read and the write,
            // the copy is rebuilt from the newer value, so only handleScreenEvent is replaced and
            // other fields are kept.
            val state = (receiver as AccountScreenViewModel).accountState
            do {
                updateAction = state.value
                nextAction = updateAction.copy(
                    handleScreenEvent = BasketEvent(
                        LinkConfig(LinkConfigType.Login)
                    )
                )
            } while (!state.compareAndSet(updateAction, nextAction))
            Unit
        }
        19 -> {
            val receiver = receiver as View
            // Worked cases: API 30 and up sets content capture importance to 1 and then looks up a
            // session. API 29 only looks up the session. Below 29 the result stays null.
            val sdk = Build.VERSION.SDK_INT
            var result: Any? = null
            if (sdk >= 30) {
                ContentCaptureApi30.setImportantForContentCapture(receiver, 1)
            }
            if (sdk >= 29) {
                val session: ContentCaptureSession? = ContentCaptureApi29.getSession(receiver)
                // A null session leaves result null, so callers get either a CaptureSessionWrapper
                // around the session and view, or null.
                if (session != null) {
                    result = CaptureSessionWrapper(session, receiver)
                }
            }
            result
        }
        20 -> {
            val receiver = receiver as AndroidComposeView
            // hasFocus also covers a focused descendant, so focus is cleared when the view or
            // anything inside it holds focus.
            if (receiver.isFocused || receiver.hasFocus()) {
                receiver.clearFocus()
            }
            Unit
        }
        // Unlike most kinds, this one returns v()'s result instead of Unit.
        21 -> (receiver as AndroidComposeView).v()
        22 -> {
            var update: ProductListState
            var updateAction: ProductListState
            // Sets hasMoreProducts to false through the same retry loop and keeps every other
            // field of the latest state.
            val ownerBackFlow = (receiver as ProductsListViewModel).productsStateFlow
            do {
                update = ownerBackFlow.value
                updateAction = update.copy(hasMoreProducts = false)
            } while (!ownerBackFlow.compareAndSet(update, updateAction))
            Unit
        }
        23 -> {
            // Toggles orientation: HORIZONTAL becomes VERTICAL, and any other value becomes
            // HORIZONTAL. The new copy is written with a plain assignment of the value read here.
            val cardOrientationModel = (receiver as ProductsListViewModel).productsStateFlow
            val value = cardOrientationModel.value
            val orientation = cardOrientationModel.value.cardOrientation
            cardOrientationModel.value = value.copy(
                cardOrientation = if (orientation == ProductCardOrientation.HORIZONTAL) ProductCardOrientation.VERTICAL else ProductCardOrientation.HORIZONTAL
            )
            Unit
        }
        24 -> {
            (receiver as ProductsListViewModel).fetchProducts()
            Unit
        }
        25 -> {
            val buyNowModelNew = receiver as ProductsListViewModel
            // The !! throws NullPointerException when the current theme has no productListTheme or
            // no customColumnSizeButtons.
            val columnSizeButtons = (buyNowModelNew.vennConfig as ConfigProvider).currentTheme().productListTheme?.customColumnSizeButtons!!
            val currentButton = buyNowModelNew.productsState.value.columnSizeButton
            // Cycle to the next configured column size, wrapping around to the first one
            val nextIndex = columnSizeButtons.indexOf(currentButton) + 1
            // Example with buttons [A, B, C]: current B gives nextIndex 2, so C. Current C gives
            // nextIndex 3, equal to size, so A. A current value not in the list gives -1 + 1 = 0,
            // so A. An empty list throws IndexOutOfBoundsException.
            val nextColumnSize = if (columnSizeButtons.size == nextIndex) columnSizeButtons[0] else columnSizeButtons[nextIndex]
            var value: ProductListState
            // The retry loop copies only columnSizeButton into whatever state is current at write
            // time.
            do {
                value = buyNowModelNew.productsStateFlow.value
            } while (!buyNowModelNew.productsStateFlow.compareAndSet(value, value.copy(columnSizeButton = nextColumnSize)))
            // A button without columns is saved as -1 under plpColumnSize. apply() writes the
            // preference asynchronously, after the in-memory state has already changed.
            val columns = nextColumnSize.columns ?: -1
            (buyNowModelNew.vennSharedPreferences as AppPreferences).preferences.edit().putInt("plpColumnSize", columns).apply()
            Unit
        }
        // Kinds 26 and 27 both call dispatch.
        26 -> {
            (receiver as ActionDispatcher).dispatch()
            Unit
        }
        27 -> {
            (receiver as ActionDispatcher).dispatch()
            Unit
        }
        // Kind 28 and every kind not listed above call updateCheckoutEnabled.
        28 -> {
            (receiver as BasketViewModel).updateCheckoutEnabled()
            Unit
        }
        else -> {
            (receiver as BasketViewModel).updateCheckoutEnabled()
            Unit
        }
    }
}
