/*
 * Bundles many unrelated zero-argument callbacks into one class. Each instance stores an integer
 * kind and two untyped captured values, and invoke runs the branch that kind selects, casting the
 * values to what that branch needs. Callers construct an instance with matching values and pass it
 * on as a Function0, and nothing runs until invoke is called. The result is either Unit or a
 * computed value such as a view-model factory, a list of types or annotated text. Instances share
 * no state with each other, but several branches change their captured objects (stored scroll
 * values, cached text, MutableState, preferences), so repeated calls build on earlier ones.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.productactions

import account.ui.DismissDialogListener
import accountdetails.ComposeAccountDetailsFragment
import android.app.DatePickerDialog
import android.content.Context
import android.view.KeyEvent
import android.webkit.PermissionRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.account.AccountActions
import account.ui.AccountFragment
import account.ui.ProfileFragment
import app.account.SettingsItem
import accountdetails.AccountDetailsFragment
import app.basketevents.ItemAdded
import app.basketevents.SellingPlanMissing
import app.callbacks.PendingAction
import app.exponea.ExponeaTracker
import account.ui.AccountViewModelFunction
import app.feature.screens.ReferenceInvoker
import app.marketing.AdjustEventFactory
import app.marketing.AnalyticsEvent
import app.marketing.AppsFlyerTracker
import app.marketing.FirebaseEvents
import app.marketing.MoEngageHelper
import app.ui.subscription.ModularProductFragment
import app.ui.subscription.PackedSubscription
import app.ui.subscription.SubscriptionManagementFragment
import app.bridge.buildPath
import app.pdp.jobs.PdpState
import app.product.OnClick
import app.ui.fragments.DialogClickListener
import app.webview.CheckoutError
import app.webview.ErrorHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier.Node as x0p_2
import kotlin.jvm.internal.Ref
import pricing.VennSharedPreferences
import timber.log.Timber
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.OwnerScope
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TailModifierNode
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.viewinterop.AndroidViewHolder
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A zero-arg callback that runs the action picked by [kind] on the two captured
 * values [first] and [second].
 */
class ActionRunner(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each branch casts first and second to the types it expects, so an instance whose kind does
     * not match its captured values throws ClassCastException here. Branches that only have side
     * effects return Unit, and the rest return the value they compute.
     */
    override fun invoke(): Any? {
        when (kind) {
            28 -> {
                // Kind 28 passes the captured checkout error to the holder's onError callback.
                val holder = first as ErrorHolder
                val error = second as CheckoutError
                holder.onError.invoke(error); return Unit
            }
            27 -> {
                // Kind 27 reads the lazy value of the constructor's e, and a null list is treated
                // as empty. The result has one entry per element, in order, each being L applied
                // with the refiner.
                val supertypes = (first as NewCapturedTypeConstructor).e.value as List<*>?
                return (supertypes ?: emptyList<Any?>())
                    .map { type -> (type as UnwrappedType).L(second as KotlinTypeRefiner) }
            }
            26 -> {
                // Kind 26 compares each axis's current value, read by invoking that axis's a
                // function, with the value stored by the previous call in c for x or d for y.
                val observation = first as ScrollObservationScope
                val horizontal = observation.e
                val vertical = observation.f
                val oldX = observation.c
                val oldY = observation.d
                // An axis that is null, or that has no stored previous value yet, counts as zero
                // movement. Example: stored c = 10f and a current horizontal value of 25f give
                // deltaX = 15f.
                val deltaX: Float = if (horizontal != null && oldX != null)
                    ((horizontal.a as Function0<*>).invoke() as Number).toFloat() - oldX
                else 0.0f
                val deltaY: Float = if (vertical != null && oldY != null)
                    ((vertical.a as Function0<*>).invoke() as Number).toFloat() - oldY
                else 0.0f
                // When both deltas are zero, no accessibility updates run and only the stored
                // values are refreshed below.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val delegate = second as AndroidComposeViewAccessibilityDelegateCompat
                    // virtualId is taken from the observation's a before any update and is reused
                    // for the per-axis entries in n and o and for the layout node lookup.
                    val virtualId = delegate.v(observation.a)
                    // If delegate.k().f(delegate.k) finds a node, the bounds that delegate.b gives
                    // for it are written to the node info in l_2, but only when l_2 is non-null.
                    val focused = delegate.k().f(delegate.k)
                    if (focused != null) {
                        try {
                            val info = delegate.l_2
                            if (info != null) {
                                info.a.setBoundsInScreen(delegate.b(focused))
                            }
                        } catch (e: IllegalStateException) {
                            // ignored; the bounds are left unchanged
                        }
                    }
                    // The view is invalidated whenever either delta is non-zero, even if no layout
                    // node is found below.
                    delegate.a.invalidate()
                    // The axis entries and r(layoutNode) are recorded only when virtualId resolves
                    // to an entry that has a layout node.
                    val layoutNode = delegate.k().f(virtualId)?.a?.c
                    if (layoutNode != null) {
                        if (horizontal != null) delegate.n.i(virtualId, horizontal)
                        if (vertical != null) delegate.o.i(virtualId, vertical)
                        delegate.r(layoutNode)
                    }
                }
                // The latest value of each present axis is stored on every call, whether it moved
                // or not, so the next delta is measured from here. An absent axis keeps its old
                // stored value.
                if (horizontal != null) observation.c = (horizontal.a as Function0<*>).invoke() as Float?
                if (vertical != null) observation.d = (vertical.a as Function0<*>).invoke() as Float?
                return Unit
            }
            25 -> {
                // Kind 25 detaches a view holder. removeViewInLayout takes it out without
                // requesting a new layout pass. The layout node that comes back from removing the
                // holder's entry is then the key for clearing layoutNodeToHolder, so both maps
                // drop the pair together.
                val view = first as AndroidComposeView
                val holder = second as AndroidViewHolder
                view.androidViewsHandler.removeViewInLayout(holder)
                val layoutNodeToHolder = view.androidViewsHandler.layoutNodeToHolder
                val layoutNode = view.androidViewsHandler.holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which resets the detached holder's
                // accessibility importance.
                holder.importantForAccessibility = 0
                return Unit
            }
            24 -> {
                // Kind 24 forwards the key event and returns whatever AndroidComposeView.c
                // returns.
                return AndroidComposeView.c(first as AndroidComposeView, second as KeyEvent)
            }
            23 -> {
                // Kind 23 gets the type by calling the wrapped type's c function on every invoke,
                // then returns the refiner's a of that type.
                val type = ((second as LazyWrappedType).c as Function0<*>).invoke() as KotlinTypeMarker
                return (first as KotlinTypeRefiner).a(type)
            }
            22 -> {
                // Kind 22 forces the lazy owner first. If that owner provides its own default
                // factory, that factory is returned; otherwise the captured fragment's default
                // factory is used. Kinds 20, 18, 17, 5 and 3 follow the same rule with other
                // fragments.
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as SubscriptionManagementFragment).defaultViewModelProviderFactory
            }
            21 -> {
                val x = first as PackedSubscription
                // Kind 21 shows the date picker for every status except the exact string
                // CANCELLED.
                if (x.subscription.status != "CANCELLED") (second as DatePickerDialog).show()
                return Unit
            }
            20 -> {
                // This is the same owner-then-fragment factory choice as kind 22, falling back to
                // the product fragment.
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as ModularProductFragment).defaultViewModelProviderFactory
            }
            19 -> {
                // Kind 19 builds a QuickAddAction from the fragment and its PdpState holder and
                // runs it at once instead of returning it.
                QuickAddAction(first as ModularProductFragment, second as MutableState<PdpState>).invoke()
                return Unit
            }
            18 -> {
                // This is the same factory choice as kind 22, with AccountDetailsFragment as the
                // fallback.
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as AccountDetailsFragment).defaultViewModelProviderFactory
            }
            17 -> {
                // This is the same factory choice as kind 22, with ComposeAccountDetailsFragment
                // as the fallback.
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as ComposeAccountDetailsFragment).defaultViewModelProviderFactory
            }
            16 -> {
                // Kind 16 does nothing when the scope's a.c() gives null. Otherwise it passes
                // W0.M_2 of the captured placeable to that block.
                val block = (first as OwnerScope).a.c()
                if (block != null) {
                    val owner = second as LookaheadCapablePlaceable
                    block.invoke(W0.M_2(owner))
                }
                return Unit
            }
            15 -> {
                val measureScope = first as LayoutNodeLayoutDelegate
                // Kind 15 takes the placement scope from n?.i of the delegate's a(). Only when
                // that is null does it fall back to the scope reached through W0.G_2.a on the
                // delegate's a.
                val placementScope = measureScope.a().n?.i
                    ?: W0.G_2.a(measureScope.a).placementScope
                val layerData = second as LayoutNodeLayoutDelegate.MeasurePassDelegate
                val layerBlock = layerData.A
                // Both branches place the same placeable at the offset built from B and the
                // placeable's e, with C as z-index. The only difference is that the else branch
                // passes layer block A where this one passes null.
                if (layerBlock == null) {
                    val placeable = measureScope.a()
                    val position = layerData.B
                    val zIndex = layerData.C
                    U0.U_2_.a(placementScope, placeable)
                    placeable.d0(IntOffset.c(position, placeable.e), zIndex, null)
                } else {
                    val placeable = measureScope.a()
                    val position = layerData.B
                    val zIndex = layerData.C
                    U0.U_2_.a(placementScope, placeable)
                    placeable.d0(IntOffset.c(position, placeable.e), zIndex, layerBlock)
                }
                return Unit
            }
            14 -> {
                // Kind 14 checks bit 8 of nodes.f.d first, and when that bit is clear it skips the
                // whole walk.
                val nodes = (first as LayoutNode).w
                if ((nodes.f.d and 8) != 0) {
                    var node: x0p_2? = nodes.e as TailModifierNode
                    // The outer loop follows e links starting from the tail. Each node whose c has
                    // bit 8 set starts an inner walk over that node and the delegates below it.
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            var current: x0p_2? = node
                            var stack: MutableVector<Any?>? = null
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    // When p() is true, a new SemanticsConfiguration replaces the shared element
                                    // and gets c = true. From that node on, t0() and j() act on
                                    // the new object.
                                    val config = second as Ref.ObjectRef<SemanticsConfiguration>
                                    if (current.p()) {
                                        val merged = SemanticsConfiguration()
                                        config.element = merged
                                        merged.c = true
                                    }
                                    if (current.t0()) {
                                        config.element.b = true
                                    }
                                    current.j(config.element)
                                } else if ((current.c and 8) != 0 && current is DelegatingNode) {
                                    // The children of a DelegatingNode, reached through o and then
                                    // f links, are scanned for bit 8. Example: if children A and C
                                    // match and B does not, A becomes current. At C the stack is
                                    // created, A and C are pushed and current is cleared, so a
                                    // count of 2 skips the continue.
                                    var child: x0p_2? = current.o
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = m0.d_2(arrayOfNulls<x0p_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    // a single matching child is visited directly
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // In every other case (a semantics node, a non-matching node, or a
                                // delegating node with zero or several matching children), the
                                // next current comes from W0.f_2.f(stack), and the inner loop ends
                                // once that is null.
                                current = W0.f_2.f(stack)
                            }
                        }
                        node = node.e
                    }
                }
                return Unit
            }
            13 -> {
                val state = first as LegacyTextFieldState
                // Kind 13 passes l1.k_2 of the IME options' e to the state's u callback and
                // returns true whatever the callback did.
                val action = (second as ImeOptions).e
                state.u.invoke(l1.k_2(action))
                return true
            }
            12 -> {
                // Kind 12 keeps its text cached in the controller's c.
                val controller = first as TextLinkScope?
                var text: AnnotatedString?
                if (controller != null) {
                    val updates = controller.d
                    // When d has no entries, the cached c is reused. Otherwise the text is rebuilt
                    // from a by applying every entry of d, in order, to one builder scope, and the
                    // result replaces c.
                    if (updates.isEmpty()) {
                        text = controller.c
                    } else {
                        val builder = AnnotatedString.Builder()
                        builder.b(controller.a)
                        val builderScope = W.l0_2(builder)
                        for (i in 0 until updates.size) {
                            (updates[i] as Function1<Any?, Any?>).invoke(builderScope)
                        }
                        text = builder.h()
                    }
                    controller.c = text
                    // A null text, or a null controller, falls back to returning the captured
                    // second value.
                    if (text != null) {
                        return text
                    }
                }
                return second as AnnotatedString?
            }
            11 -> {
                val newValue = first as TextFieldValue
                val state = second as MutableState<TextFieldValue>
                // Kind 11 always writes newValue when the f1.I_2.a check on its b and the current
                // b is false. When that check is true, it writes only if the c fields differ.
                val selection = state.value.b
                if (f1.I_2.a(newValue.b, selection)) {
                    val composition = state.value.c
                    if (newValue.c != composition) {
                        state.value = newValue
                    }
                } else {
                    state.value = newValue
                }
                return Unit
            }
            10 -> {
                // Kind 10 passes the captured link straight to the callback, and kind 9 below does
                // the same with a settings item's link.
                val callback = first as AccountViewModelFunction
                val link = second as LinkConfig
                callback.invoke(link)
                return Unit
            }
            9 -> {
                val item = second as SettingsItem
                val callback = first as AccountViewModelFunction
                callback.invoke(item.link)
                return Unit
            }
            8 -> {
                // Kind 8 builds a dialog from the context with a DialogClickListener on the
                // captured actions and a DismissDialogListener, then shows it immediately.
                m8.b_2(first as Context).c()
                    .b(DialogClickListener(
                        second as AccountActions, 2))
                    .a(
                        DismissDialogListener(2)).show()
                return Unit
            }
            7 -> {
                val scope = first as DeserializedClassDescriptor
                // Kind 7 passes the descriptor's w_3 and the enum entry to o0 on l.a.e and returns
                // the result copied into a list.
                val members = scope.l.a.e
                return (members.o0(scope.w_3, second as ProtoBuf.EnumEntry) as Iterable<*>).toList()
            }
            6 -> {
                val v = first as MutableState<Boolean>
                // Kind 6 clears the flag when it is set. When the flag is already false, it calls
                // g(f() - 1) on ic, but only while f() is positive. Example: f() = 3 calls g(2),
                // while f() = 0 changes nothing.
                if (v.value) {
                    v.value = false
                } else {
                    val ic = second as k0.b0_2
                    if (ic.f() > 0) ic.g((ic.f() - 1))
                }
                return Unit
            }
            5 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as AccountFragment).defaultViewModelProviderFactory
            }
            4 -> {
                // Kind 4 sends one event to each analytics library that is configured, then opens
                // the web view.
                Timber.d("Clicked loyalty lion")
                val fragment = first as AccountFragment
                val tracker = fragment.analytics()
                val customer = tracker.customerRepository.getCustomer()
                // Events are sent only when getCustomer() returns a customer, but the web view
                // below opens even when it returns null.
                if (customer != null) {
                    val bundle = bundleOf(
                        ("customer_id" to customer.id),
                        ("customer_email" to customer.email))
                    // Skipped when FirebaseEvents.analytics is null.
                    FirebaseEvents.analytics?.logEvent("influenced_by_loyalty_lion", bundle)
                    val context = tracker.context
                    // Each of the AppsFlyer, Exponea, MoEngage and Adjust calls runs only when
                    // that library's key or token is non-empty, so skipping one does not affect
                    // the others.
                    if (AppsFlyerTracker.devKey.isNotEmpty()) {
                        AppsFlyerLib.getInstance().logEvent(context,
                            "influenced_by_loyalty_lion", HashMap<String, Any?>().apply {
                                put("customer_id", customer.id)
                                put("customer_email", customer.email)
                            })
                    }
                    if (ExponeaTracker.projectToken.isNotEmpty()) {
                        val properties = HashMap<String, Any?>().apply {
                            put("customer_id", customer.id)
                            put("customer_email", customer.email)
                            // Only the Exponea properties add data_source = app next to the
                            // customer fields.
                            put("data_source", "app")
                        }
                        l1.p_2.s(properties, Exponea, null, "influenced_by_loyalty_lion")
                    }
                    if (MoEngageHelper.appId.isNotEmpty()) {
                        val properties = C6.I_2(9, false)
                        properties.a(customer.id, "customer_id")
                        properties.a(customer.email, "customer_email")
                        // The MoEngage event is also skipped when ra.m.c is null, even if an app
                        // id is set.
                        val instance = ra.m.c
                        if (instance != null) {
                            instance.e.W(Fa.c_2("TRACK_EVENT", false,
                                Ba.q_2(instance, context, "influenced_by_loyalty_lion", properties, 8)))
                        }
                    }
                    if (AdjustEventFactory.appToken.isNotEmpty()) {
                        // The Adjust event token comes from AdjustEventFactory.eventToken for the
                        // loyalty event, and the customer fields are sent as partner parameters.
                        Adjust.trackEvent(AdjustEvent(AdjustEventFactory.eventToken(
                            AnalyticsEvent.INFLUENCED_BY_LOYALTY_LION)).apply {
                                addPartnerParameter("customer_id", customer.id)
                                addPartnerParameter("customer_email", customer.email)
                            })
                    }
                }
                // The path from buildPath is appended to the fixed base address, and second is
                // passed as the second argument of showWebView.
                val loyaltyPath = fragment.loyaltyLionRequestFactory.buildPath()
                val navigator = fragment.navigator()
                // throws when appConstants has not been injected
                fragment.appConstants
                navigator.showWebView(
                    "https://api.storeplatform.example" + loyaltyPath,
                    second as String)
                return Unit
            }
            3 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as ProfileFragment).defaultViewModelProviderFactory
            }
            2 -> {
                // Kind 2 reads the product's id and passes only that id to the click handler.
                val id = (second as ProductState).id
                (first as OnClick).invoke(id)
                return Unit
            }
            1 -> {
                val t = first as PendingAction
                // Kind 1 runs the pending action first, so the shared callback runs only after it
                // returns.
                t.invoke()
                (second as ReferenceInvoker).invoke()
                return Unit
            }
            0 -> {
                val g = first as VennSharedPreferences
                // Kind 0 writes false with setNotificationsManaged, then calls
                // markNotificationsManaged, and runs the callback only after both calls.
                g.setNotificationsManaged(false)
                g.markNotificationsManaged()
                (second as ReferenceInvoker).invoke()
                return Unit
            }
            else -> {
                // Every kind not matched above, including values outside 0 to 28, forwards the
                // permission request to the holder's permissionHandler.
                val holder = first as ErrorHolder
                val request = second as PermissionRequest
                holder.permissionHandler.onPermissionRequest(request)
                return Unit
            }
        }
    }
}
