@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.productactions

import account.ui.AccountFragment
import account.ui.AccountViewModelFunction
import android.content.Context
import android.content.DialogInterface
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import app.bridge.ReportingHelper
import app.core2.AppConstants
import app.core2.ApplicationComponentImpl
import app.customer.AccountSessionManager
import app.dialogs.ConfirmDialogBuilder
import app.marketing.FirebaseEvents
import app.prefs.EncryptedCustomerStore
import app.product.cell.apparentToRealOffset as apparentOffsetOf
import app.product.cell.placeAt as placeAtOf
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.base.LinkConfig
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.google.firebase.analytics.FirebaseAnalytics
import pricing.VennSharedPreferences

// The members ActionRunner's kinds call under other names (R8's or the account screen's), handed on to the
// library's or the app's own members; private library fields are read by reflection.

private fun Any.field(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

// Kind 0: the notifications prompt's answer.
internal fun VennSharedPreferences.setNotificationsManaged(value: Boolean) = setNotifications(value)

// Kind 4: the account screen's loyalty tap.

/** The account screen's analytics: the app context and the account session (its stored customer). */
internal class AccountAnalytics(val context: Context, val customerRepository: AccountSessionManager)

internal fun AccountFragment.analytics(): AccountAnalytics = AccountAnalytics(requireContext(), viewModel.customerRepository)

/** The signed-in customer as stored, or null. */
internal fun AccountSessionManager.getCustomer(): Customer? = vennSharedPreferences.customer

private val AccountFragment.component: ApplicationComponentImpl get() = generatedComponent() as ApplicationComponentImpl

internal val AccountFragment.loyaltyLionRequestFactory: ReportingHelper
    get() = component.appComponent.let {
        ReportingHelper(it.createDebugMetaLoader(), it.encryptedCustomerStore.get() as EncryptedCustomerStore)
    }

internal val AccountFragment.appConstants: AppConstants get() = component.appComponent.createDeliveryHelper()

internal val FirebaseEvents.analytics: FirebaseAnalytics? get() = firebaseAnalytics

/** Exponea's track call with the event's properties as a plain map. */
internal fun l1.p_2.s(properties: HashMap<String, Any?>, exponea: Exponea, timestamp: Double?, eventType: String) =
    s(PropertiesList(properties as HashMap<String, Any>), exponea, timestamp, eventType)

internal fun attributes.EventProperties.a(value: Any?, key: String) = put(value, key)

// Kind 6: the counter.
internal fun MutableIntState.f(): Int = intValue

internal fun MutableIntState.g(value: Int) {
    intValue = value
}

// Kind 8: the confirm dialog.
internal fun ConfirmDialogBuilder.c(): ConfirmDialogBuilder = withDefaults()

internal fun ConfirmDialogBuilder.b(listener: DialogInterface.OnClickListener): ConfirmDialogBuilder = onConfirm(listener)

internal fun ConfirmDialogBuilder.a(listener: DialogInterface.OnClickListener): ConfirmDialogBuilder = onCancel(listener)

// Kinds 9 and 10: the account action run for a link; an action that takes the link is handed it.
internal operator fun AccountViewModelFunction.invoke(link: LinkConfig?) {
    val action = field(AccountViewModelFunction::class.java, "action")
    if (action is Function1<*, *>) (action as (LinkConfig?) -> Any?).invoke(link) else invoke()
}

// Kind 16: the rulers of a measure result, provided in its placeable's scope.
internal val androidx.compose.ui.node.OwnerScope.a: androidx.compose.ui.layout.MeasureResult
    get() = javaClass.getDeclaredMethod("getResult").apply { isAccessible = true }.invoke(this) as androidx.compose.ui.layout.MeasureResult

internal fun androidx.compose.ui.layout.MeasureResult.c() = rulers

// Kind 11: a text field value's selection and composition.
internal val TextFieldValue.b: TextRange get() = selection

internal val TextFieldValue.c: TextRange? get() = composition

internal fun f1.I_2.a(first: TextRange, second: TextRange): Boolean = first == second

// Kind 12: a text's link scope, its annotators applied.
internal val TextLinkScope.a: AnnotatedString get() = initialText

internal var TextLinkScope.c: AnnotatedString?
    get() = this.text
    set(value) {
        if (value != null) this.text = value
    }

internal val TextLinkScope.d: List<*> get() = field(TextLinkScope::class.java, "annotators") as List<*>

internal fun AnnotatedString.Builder.b(text: AnnotatedString) = append(text)

internal fun AnnotatedString.Builder.h(): AnnotatedString = toAnnotatedString()

// Kind 13: the keyboard action.
internal val LegacyTextFieldState.u: (ImeAction) -> Unit get() = onImeActionPerformed

internal val ImeOptions.e: ImeAction get() = imeAction

// Kind 14: the node chain walk of a layout node's collapsed semantics.
internal val LayoutNode.w: NodeChain get() = this.nodes

internal val NodeChain.f: Modifier.Node get() = head

internal val NodeChain.e: Modifier.Node get() = tail

internal val Modifier.Node.c: Int get() = kindSet

internal val Modifier.Node.d: Int get() = aggregateChildKindSet

internal val Modifier.Node.e: Modifier.Node? get() = parent

internal val Modifier.Node.f: Modifier.Node? get() = child

internal val DelegatingNode.o: Modifier.Node? get() = delegate

internal fun SemanticsModifierNode.p(): Boolean = shouldMergeDescendantSemantics

internal fun SemanticsModifierNode.t0(): Boolean = shouldClearDescendantSemantics

internal fun SemanticsModifierNode.j(config: SemanticsConfiguration) = with(this) { config.applySemantics() }

internal var SemanticsConfiguration.c: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) {
        isMergingSemanticsOfDescendants = value
    }

internal var SemanticsConfiguration.b: Boolean
    get() = isClearingSemantics
    set(value) {
        isClearingSemantics = value
    }

internal fun MutableVector<Any?>.b(node: Any?) {
    add(node)
}

// Kind 15: the measure pass's placement of the outer coordinator.
internal fun LayoutNodeLayoutDelegate.a(): Placeable = outerCoordinator

internal val LayoutNodeLayoutDelegate.a: LayoutNode get() = outerCoordinator.layoutNode

/** The coordinator that wraps this one (the placeable is a node coordinator). */
internal val Placeable.n: Placeable? get() = (this as NodeCoordinator).wrappedBy

internal val Placeable.i: Placeable.PlacementScope get() = (this as NodeCoordinator).placementScope

private val measurePass = LayoutNodeLayoutDelegate.MeasurePassDelegate::class.java

/** The layer block the outer coordinator is placed with (private in compose-ui). */
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.A: Function1<*, *>?
    get() = field(measurePass, "placeOuterCoordinatorLayerBlock") as Function1<*, *>?

internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.B: IntOffset
    get() = (field(measurePass, "placeOuterCoordinatorPosition") as Long).let { IntOffset((it shr 32).toInt(), it.toInt()) }

internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.C: Float
    get() = field(measurePass, "placeOuterCoordinatorZIndex") as Float

internal val Placeable.e: IntOffset get() = apparentOffsetOf

internal fun IntOffset.Companion.c(position: IntOffset, offset: IntOffset): IntOffset = position + offset

/** placeAt (protected in compose-ui). */
internal fun Placeable.d0(position: IntOffset, zIndex: Float, layerBlock: Function1<*, *>?) =
    placeAtOf(position, zIndex, layerBlock as (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?)

/** The owner's placement scope (its interface member, which the lowered call doesn't reach on the internal type). */
internal val androidx.compose.ui.node.Owner.placementScope: Placeable.PlacementScope
    get() = androidx.compose.ui.node.Owner::class.java.getMethod("getPlacementScope").invoke(this) as Placeable.PlacementScope
