@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.feature.screens

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.b_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import app.ui.screens2.ModifierUtils
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.presentation.plp.ProductsListViewModel

// Parts that ReferenceInvoker's kinds name: compose-ui 1.7.6's focus invalidation pass (kind 3), the focus owner's
// clear-focus check (kind 4) and the compose view's focused rectangle (kind 21), whose private members are read by
// reflection; and the view-model callbacks under the names the kinds call.

private fun FocusInvalidationManager.field(name: String): Any? =
    FocusInvalidationManager::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/** The pending focus-properties nodes. */
internal val FocusInvalidationManager.propertiesNodes get() = field("focusPropertiesNodes") as MutableScatterSet<FocusPropertiesModifierNode>

/** The pending focus targets. */
internal val FocusInvalidationManager.targetNodes get() = field("focusTargetNodes") as MutableScatterSet<FocusTargetNode>

/** The pending focus-event nodes. */
internal val FocusInvalidationManager.eventNodes get() = field("focusEventNodes") as MutableScatterSet<FocusEventModifierNode>

/** The targets whose event nodes are told again after their invalidation. */
internal val FocusInvalidationManager.invalidatedTargets get() = field("focusTargetsWithInvalidatedFocusEvents") as MutableScatterSet<FocusTargetNode>

/** What runs when a pass has applied its changes: the owner's own focus check. */
internal val FocusInvalidationManager.onChangesApplied get() = field("invalidateOwnerFocusState") as () -> Unit

/** The set's metadata words (one byte a slot, under 128 when the slot holds an element). */
internal val ScatterSet<*>.a: LongArray get() = metadata

/** The set's slots. */
internal val ScatterSet<*>.b: Array<Any?> get() = this.elements

internal fun <E> MutableScatterSet<E>.a(element: E): Boolean = add(element)

internal fun <E> ScatterSet<E>.c(element: E): Boolean = contains(element)

/** True when the set holds nothing. */
internal fun ScatterSet<*>.g(): Boolean = isEmpty()

internal fun MutableScatterSet<*>.b() = clear()

/** A focus target's state now. */
internal fun FocusTargetNode.currentState(): FocusStateImpl = focusState

/** Takes the last node of the walk's stack, or null when there is none. */
fun ModifierUtils.pop(vector: MutableVector<Modifier.Node>?): Modifier.Node? =
    if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)

/** Puts the first nodes of [node]'s layout node's children on the walk's stack, the first child on top. */
fun ModifierUtils.addChildren(vector: MutableVector<Modifier.Node>, node: Modifier.Node) {
    val children = node.requireLayoutNode()._children
    for (i in children.size - 1 downTo 0) vector.add(children[i].nodes.head)
}

/** The focus owner's root focus target. */
internal val b_2.f: FocusTargetNode get() = rootFocusNode

/** The focus owner's clear-focus callback (a private field). */
internal val b_2.c: () -> Unit
    get() = b_2::class.java.getDeclaredField("onClearFocusForOwner").also { it.isAccessible = true }.get(this) as () -> Unit

/** The compose view's focused rectangle. */
internal fun AndroidComposeView.v(): Rect? = focusedRect()

/** The product list's state. */
val ProductsListViewModel.productsStateFlow get() = productsState

/** The list's "load more": the button goes, and the grid asks the pager for the next page. */
fun ProductsListViewModel.fetchProducts() = onLoadMoreClicked()

/** The filter screen's apply: publishes the choices for the list and closes. */
fun FilterViewModel.applyFilter() = onClickDone()

/** The terms box that gates the checkout button. */
fun BasketViewModel.updateCheckoutEnabled() = onTermsAndConditionCheckboxClicked()
