/*
 * Packs many unrelated one-argument callbacks into one class that picks its body by the integer
 * kind, with two captured values, first and second, carried along for that body to use. Each call
 * casts the argument and both captured values to the types its case expects, so a wrong pairing
 * fails with ClassCastException only when invoked, not when constructed. Cases cover lazy list and
 * layout placement, text field and key handling, lifecycle and component-callback registration,
 * product link clicks and basket adds, OTP login results, logout tracking and enum entry lookup
 * for reflection metadata. Some cases return Unit and others return a list, a view, a Boolean or
 * another call's result, so the code that builds an instance must know which kind it chose.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR")

package ui.modules

import N.J0_2
import android.content.Context
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.google.firebase.analytics.FirebaseAnalytics
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventMetric
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.config.AuthType
import com.dorravex.model.shared.PageContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.vlayout.VReviewCards
import com.dorravex.model.vlayout.VSelectorOptions
import com.dorravex.model.vlayout.VSingleGalveNor
import com.dorravex.ui.views.VennButton
import k0.P0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import timber.log.Timber
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CancellationException
import k0.*
import android.content.ComponentCallbacks2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.shopify.buy3.GraphCallResult
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlinx.coroutines.Deferred
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.text.input.TextFieldValue
import com.shopify.buy3.Storefront

// Several single-argument lambda bodies share this class; [kind] selects which one runs.
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Routes a selector and its product-state callback into kind 6, which hands both captured
     * values to SelectorRestockLambda.
     */
    constructor(selector: VSingleGalveNor, function: (ProductState) -> Unit) : this(6, selector, function)

    /**
     * Routes a state holder and a callback into kind 1, which writes the incoming number into the
     * holder before calling the callback.
     */
    constructor(state: k0.b0_2, function: (Any?) -> Unit) : this(1, state, function)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(x: Any?): Any? = when (kind) {
        0 -> {
            val scope = x as LazyListScope
            // The review response must already be loaded; a null response throws
            // NullPointerException from the !! cast instead of producing an empty list.
            val response = (first as JudgeMeResponse?)!!
            // The number of reviews sets how many item slots are requested, so a response holding
            // 12 reviews gives 12 slots, all sharing one item-content builder made from the cards
            // and the response.
            val size = response.reviews.size
            val cards = second as VReviewCards
            val itemContent = Af.j_2(5, cards, response)
            O.items(scope, size, null, s0.a_2(1987019869, itemContent, true), 6)
            Unit
        }

        1 -> {
            // Any Number is accepted and truncated by toInt, so a Double of 3.7 is stored as 3.
            val value = (x as Number).toInt()
            val state = first as k0.b0_2
            state.value = value
            (second as (Any?) -> Any?).invoke(state.value)
            Unit
        }

        2 -> {
            // The argument is the completion cause of the deferred held in second: null means it
            // finished normally, a CancellationException means it was cancelled, and anything else
            // is an error.
            val th = x as Throwable?
            val sub = first as x1.i_2
            if (th != null) {
                if (th is CancellationException) {
                    sub.d = true
                    val run = sub.b
                    // The three references are cleared only when cancel(true) on the pending run
                    // returns true; if that call returns false they are left in place, though d
                    // has already been set.
                    if (run != null && run.b.cancel(true)) {
                        sub.a = null
                        sub.b = null
                        sub.c = null
                    }
                } else {
                    // Errors other than cancellation go to b with the throwable and skip the
                    // cancellation bookkeeping above.
                    sub.b(th)
                }
            } else {
                // On success the value is read from the deferred captured in second and passed to
                // a; this branch runs only when no throwable arrived.
                sub.a((second as Deferred<*>).y())
            }
            Unit
        }

        3 -> {
            val owner = first as J0_2
            val key = owner.t
            val host = second as View
            // The listener setup runs only while the counter t is still 0, so the first invocation
            // wires the view and later invocations only bump the counter.
            if (key == 0) {
                val lis = owner.u
                ui.view.util.K_2.m(host, lis)
                // Insets are requested at once only when the view is already attached; a detached
                // view skips this request.
                if (host.isAttachedToWindow) {
                    host.requestApplyInsets()
                }
                host.addOnAttachStateChangeListener(lis)
                ui.view.util.U_2.p(host, lis)
            }
            // Incremented on every call, so a second call sees t == 1 and skips the setup; the
            // case returns the result of the call that follows.
            owner.t++
            H.O_2(6, owner, host)
        }

        // Kinds 4, 5 and 6 each build a new delegate from the captured pair on every call and
        // return the delegate's result unchanged.
        4 -> login.LoginCustomerIdLambda(first, second).invoke(x)

        5 -> login.MultipassLoginLambda(first, second).invoke(x)

        6 -> app.variants.SelectorRestockLambda(first, second).invoke(x)

        7 -> {
            // The argument is only cast as a type check; the view is built from the captured
            // Context in first, not from this one.
            x as Context
            try {
                // The controller is hidden and RESIZE_MODE_ZOOM fills the frame by cropping; the
                // player is read from the reference once, when the view is created.
                PlayerView(first as Context).apply {
                    val playerRef = second as Ref.ObjectRef<*>
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    player = playerRef.element as Player?
                }
            } catch (e: Exception) {
                Timber.e(e, "Error creating PlayerView")
                View(first as Context)
            }
        }

        8 -> {
            // Builds, for one grid line index, a pair of item index and child constraints for each
            // item on that line, in order.
            val index = (x as Number).toInt()
            val parts = (first as P.x_2).b(index)
            val spans = parts.c as List<*>
            val list = ArrayList<Pair<Int, Constraints>>(spans.size)
            // Item indexes count up from the line's first index, and offsets add up the spans seen
            // so far.
            var itemIndex = parts.b
            var offset = 0
            for (i in 0 until spans.size) {
                val span = (spans[i] as GridItemSpan).a.toInt()
                // Constraints come from the running offset and this item's span. With a first
                // index of 10 and spans 1, 2, 1, the pairs use offsets 0, 1 and 3, for items 10,
                // 11 and 12.
                val constraints = (second as P.n_2).a(offset, span)
                list.add(Pair(itemIndex, Constraints(constraints)))
                itemIndex++
                offset += span
            }
            list
        }

        9 -> {
            val checked = x as Boolean
            val state = first as P6.a_2
            // The state's c value is refreshed from a() before the callback runs, so the callback
            // runs after that update.
            state.c.value = state.a()
            (second as (Any?) -> Any?).invoke(checked)
            Unit
        }

        10 -> {
            val lifecycle = first as Lifecycle
            val observer = second as LifecycleObserver
            // The observer is added first; the case then returns whatever the following call
            // builds from the same lifecycle and observer pair.
            lifecycle.a(observer)
            H.O_2(7, lifecycle, observer)
        }

        11 -> {
            val bus = first as Q.T_2
            val key = second
            // The captured key is removed from bus.c before the case returns the result of the
            // following call built from the same pair.
            bus.c.remove(key)
            H.O_2(8, bus, key)
        }

        12 -> {
            val event = x as MotionEvent
            val touchFilter = second as Q0.u_2
            // Only the ACTION_DOWN result is recorded, 2 when the filter consumed it and 3 when it
            // did not; later events in the gesture still reach the filter, but their results are
            // dropped.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                val consumed = touchFilter.onTouchEvent.invoke(event) as Boolean
                (first as Cj.p_2).b = if (!consumed) 3 else 2
            } else {
                touchFilter.onTouchEvent.invoke(event)
            }
            Unit
        }

        13 -> {
            // A null config has a null type, which differs from both AddToBasket and BuyNow, so on
            // a product page a null config takes the generic link branch.
            val config = x as LinkConfig?
            val pageState: P0_2<*> = second as k0.X_2<Any?>
            val productState = (pageState.value as PageContent).displayData.productState
            val host = first as Qd.o_2
            // Without a product on the page, the click is passed to w.d_2.P along with host.p()
            // and is never treated as a basket action.
            if (productState == null) {
                w.d_2.P(host.p(), config)
            } else if (config?.type != LinkConfigType.AddToBasket &&
                config?.type != LinkConfigType.BuyNow) {
                // The product is read again from the page state, and nothing happens if it has
                // become null since the earlier read.
                val currentProduct = (pageState.value as PageContent).displayData.productState
                if (currentProduct != null) {
                    if (config?.type == LinkConfigType.ShareProduct) {
                        val clickHandler = host.p()
                        val viewModel: PageViewModel = host.r()
                        val sharedProduct = (viewModel.pageContent.value as PageContent).displayData.productState
                        val path = sharedProduct?.productUrl
                        // The !! cannot throw here, because config.type has just matched
                        // ShareProduct; the link value is replaced with one built from the view
                        // model's current product URL, which may be null.
                        val shareConfig = config!!.copy(linkValue = viewModel.linkBuilder.u(path))
                        val domainProduct = qe.b_2(currentProduct)
                        (clickHandler as kd.h_2).c(shareConfig, domainProduct)
                    } else {
                        val clickHandler = host.p()
                        val domainProduct = qe.b_2(currentProduct)
                        (clickHandler as kd.h_2).c(config, domainProduct)
                    }
                }
            } else {
                // AddToBasket and BuyNow start a task made from the view model, launched through
                // kj.F_2.A, and do not go through the click handler used for other links.
                val viewModel: PageViewModel = host.r()
                kj.F_2.A(
                    androidx.lifecycle.e0.j(viewModel),
                    null,
                    null,
                    Qd.S_2(viewModel, null, null, null, null),
                    3
                )
            }
            Unit
        }

        14 -> {
            val measureScope = x as Placeable.PlacementScope
            val positionedItems = first as ArrayList<*>
            val layoutResult = second as R.k_2
            for (i in 0 until positionedItems.size) {
                val item = positionedItems[i] as R.p_2
                // A k of -1 means the item was never positioned, and placing it then throws
                // IllegalArgumentException.
                if (item.k == -1) {
                    throw IllegalArgumentException("position() should be called first")
                }

                val placeables = item.c as List<*>
                for (j in 0 until placeables.size) {
                    val placeable = placeables[j] as Placeable
                    val isVertical = item.d
                    val mainAxisSize = if (isVertical) placeable.b else placeable.a
                    // The offset packs x in the high 32 bits and y in the low 32 bits of one Long.
                    var offset = item.l
                    val key = item.b
                    item.h.a(j, key)
                    // Reversed layouts mirror the offset along the main axis.
                    if (layoutResult.l) {
                        // When mirrored, only the main-axis coordinate changes: for a vertical
                        // item with k 1000, y 100 and height 50, the new y is 1000 - 100 - 50 =
                        // 850, and x stays as it is.
                        val offsetX = if (isVertical) {
                            (offset shr 32).toInt()
                        } else {
                            item.k - (offset shr 32).toInt() - mainAxisSize
                        }

                        val offsetY = if (isVertical) {
                            item.k - (offset and 0xFFFFFFFFL).toInt() - mainAxisSize
                        } else {
                            (offset and 0xFFFFFFFFL).toInt()
                        }

                        // The mirrored pair is packed back into a single Long before being placed.
                        offset = n6.e0.e(offsetX, offsetY)
                    }
                    U0.U_2B.h(measureScope, placeable, IntOffset.c(offset, layoutResult.i))
                }
            }

            layoutResult.a.s.value
            Unit
        }

        15 -> {
            // A Success result that carries a non-empty error list is handled as an error;
            // otherwise the multipass token field of the mutation decides what runs next. A
            // Failure result clears the state and starts the y_2 task.
            val result = x as GraphCallResult<*>
            val viewModel = first as OtpViewModel
            val uiState = viewModel.uiState
            if (result is GraphCallResult.Success<*>) {
                val wrapper = result.a
                if ((wrapper.b as List<*>).isNotEmpty()) {
                    // Retries until j accepts the swap, rebuilding the copy from the freshly read
                    // value each time, so the update is always made from the latest state.
                    do {
                        val current = uiState.value
                    } while (!uiState.j(current, Rc.s.a(current as Rc.s, false, 2)))
                    kj.F_2.A(
                        androidx.lifecycle.e0.j(viewModel),
                        null,
                        null,
                        Rc.v_2(null, result, viewModel),
                        3
                    )
                } else {
                    val mutation = wrapper.a as Storefront.Mutation?
                    if ((mutation?.a("customerAccessTokenCreateWithMultipass") as Wb.C_2?) != null) {
                        val multiPassData = mutation?.a("customerAccessTokenCreateWithMultipass") as Wb.C_2?
                        if (multiPassData != null) {
                            // Customer user errors clear the state and start the w_2 task. With no
                            // errors the state is left as it is, and the x_2 task is started with
                            // the token description from second on tj.d_2.b.
                            if ((multiPassData.a("customerUserErrors") as List<*>).size > 0) {
                                do {
                                    val current = uiState.value
                                } while (!uiState.j(current, Rc.s.a(current as Rc.s, false, 2)))
                                kj.F_2.A(
                                    androidx.lifecycle.e0.j(viewModel),
                                    null,
                                    null,
                                    Rc.w_2(viewModel, multiPassData, null),
                                    3
                                )
                            } else {
                                kj.F_2.A(
                                    androidx.lifecycle.e0.j(viewModel),
                                    tj.d_2.b,
                                    null,
                                    Rc.x_2(
                                        viewModel,
                                        multiPassData,
                                        second as MultipassTokenDescription,
                                        null
                                    ),
                                    2
                                )
                            }
                        }
                    }
                }
            } else if (result is GraphCallResult.Failure) {
                do {
                    val current = uiState.value
                } while (!uiState.j(current, Rc.s.a(current as Rc.s, false, 2)))
                kj.F_2.A(
                    androidx.lifecycle.e0.j(viewModel),
                    null,
                    null,
                    Rc.y_2(null, result, viewModel),
                    3
                )
            }
            Unit
        }

        16 -> {
            val input = x as String
            val fragment = first as Rd.g0_2
            // The text is submitted to the view model before the scroll task is launched with the
            // captured ScrollState in the view model's scope.
            fragment.q().onTextSubmitted(input, null)
            val scope = androidx.lifecycle.e0.j(fragment.q())
            val scrollState = second as ScrollState
            kj.F_2.A(
                scope,
                null,
                null,
                Rd.Z_2(scrollState, null),
                3
            )
            Unit
        }

        17 -> {
            val config = x as LinkConfig?
            val product = ((first as k0.X_2<Any?>).value as Rd.U_2).g.productState
            if (product != null) {
                val fragment = second as Rd.g0_2
                if (config?.type != LinkConfigType.AddToBasket && config?.type != LinkConfigType.BuyNow) {
                    if (config?.type == LinkConfigType.ShareProduct) {
                        val linker = fragment.buttonLinker
                        val viewModel: ModularProductViewModel = fragment.q()
                        val productState = (viewModel.uiState.value as Rd.U_2).g.productState
                        val data = productState?.productUrl
                        // As on the page path, the !! is safe because the type matched
                        // ShareProduct, and the share link is built from the current product URL.
                        val shareConfig = config!!.copy(linkValue = viewModel.linkBuilder.u(data))
                        (linker as kd.h_2).c(shareConfig, qe.b_2(product))
                    } else {
                        val linker = fragment.buttonLinker
                        (linker as kd.h_2).c(config, qe.b_2(product))
                    }
                } else if ((fragment.q().uiState.value as Rd.U_2).h.selectedVariation != null) {
                    val viewModel: ModularProductViewModel = fragment.q()
                    val variation: ProductVariationState? =
                        (fragment.q().uiState.value as Rd.U_2).h.selectedVariation
                    viewModel.addToBasket(variation?.id)
                } else {
                    fragment.q().addToBasket()
                }
            }
            Unit
        }

        // Kind 18 (a product row's add-to-bag button) is moved out to ui/modules/AddToBagViewLambda.kt.


        19 -> {
            // Only the plain text of the captured TextFieldValue is passed on; its selection and
            // composition are dropped.
            val text = (second as TextFieldValue).a.a
            O9.a_2.W(first as Ne.u_2, text)
            Unit
        }

        20 -> {
            val vm = first as AccountScreenViewModel
            val uiState = vm.uiState
            // The logout link is chosen inside the retry loop, so a retry recomputes it:
            // accountRequired true gives LogoutSplash, otherwise emailOTP gives LogoutHome, and
            // anything else gives LogoutLogin. A null accountRequired counts as false.
            do {
                val current = uiState.value
                val uiStateAux = current as Uc.t_2
                val configProvider = vm.configProvider as app.core2.I_2
                val config = if (configProvider.b().accountRequired == true) {
                    LinkConfig(type = LinkConfigType.LogoutSplash)
                } else if (configProvider.b().authenticationType == AuthType.emailOTP) {
                    LinkConfig(type = LinkConfigType.LogoutHome)
                } else {
                    LinkConfig(type = LinkConfigType.LogoutLogin)
                }
            } while (!uiState.j(current, Uc.t_2.a(uiStateAux, null, false, Vi.k_2(config), 7)))

            val analytics = vm.analytics
            val firebaseAnalytics: FirebaseAnalytics? = gc.h_2.b
            // Each analytics target below is notified only when its own guard passes, either a
            // non-null instance or a non-empty gc list, so a missing target is skipped and the
            // rest still run.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("logged_out", null)
            }
            if (gc.l.b.isNotEmpty()) {
                val tracker = d5.b_2.a()
                tracker.a(e5.d_2.PROFILE_DEIDENTIFIED, null)
            }
            val context = analytics.a
            if (gc.d_2.b.isNotEmpty()) {
                AppsFlyerLib.getInstance().logEvent(context, "logged_out", HashMap())
            }
            if (hc.f_2.b.isNotEmpty()) {
                val properties = androidx.recyclerview.widget.k_2.r("data_source", "app")
                l1.p_2.s(properties, Exponea, null, "logged_out")
            }
            if (gc.k_2.b.isNotEmpty()) {
                val sdkInstance = ra.m.c
                if (sdkInstance != null) {
                    val userHandler = ra.i_2.e(sdkInstance)
                    val handlerInstance = userHandler.a
                    // A failed submission of the logout task is caught as Throwable and reported
                    // through the handler, so the later track event and trackers still run.
                    try {
                        val executor = handlerInstance.e
                        val logoutTask = ra.d_2(userHandler, context, 0)
                        executor.W(Fa.c_2("LOGOUT_USER", false, logoutTask))
                    } catch (e: Throwable) {
                        Oa.g_2.a(handlerInstance.d, 1, e, null, ra.h_2(userHandler, 13), 4)
                    }
                }
                val eventProperties = C6.I_2(9, false)
                val trackInstance = ra.m.c
                if (trackInstance != null) {
                    val trackTask = Ba.q_2(trackInstance, context, "logged_out", eventProperties, 8)
                    trackInstance.e.W(Fa.c_2("TRACK_EVENT", false, trackTask))
                }
            }
            if (gc.j_2.b.isNotEmpty()) {
                Klaviyo.resetProfile()
                Klaviyo.createEvent(Event(EventMetric.CUSTOM("logged_out")))
            }
            val userTracker = gc.e_2.b
            if (userTracker != null) {
                Timber.d("clearUser called")
                // The user record is rebuilt with only the visitor id kept and every other field
                // cleared or emptied, then stored back on the tracker.
                val visitorId = userTracker.c.a()
                Z5.b_2.T(visitorId, "visitorId")
                val user = y5.j_2()
                user.a = visitorId
                user.b = null
                user.c = null
                user.d = null
                user.e = null
                user.f = null
                user.g = Collections.emptyMap()
                userTracker.d = user
            }
            if (gc.c_2.b.isNotEmpty()) {
                Adjust.trackEvent(AdjustEvent(gc.c_2.c(gc.a_2.LOGGED_OUT)))
            }
            (second as () -> Any?).invoke()
            Unit
        }

        21 -> {
            val productId = x as Name
            val resolver = first as s4.i_2
            // Names with no entry in the map make the case return null instead of throwing.
            val entry = (resolver.b as Map<*, *>)[productId] as ProtoBuf.EnumEntry?
            if (entry != null) {
                val viewModel = second as DeserializedClassDescriptor
                // Builds the result from the components of the captured descriptor, the looked-up
                // name, the lazy name set held in resolver.d, and annotations made from the
                // matched enum entry.
                ki.r_2.o(
                    (viewModel.l.a as DeserializationComponents).a,
                    viewModel,
                    productId,
                    resolver.d as NotNullLazyValue<Set<Name>>,
                    DeserializedAnnotations((viewModel.l.a as DeserializationComponents).a, Tc.a_2(7, viewModel, entry)),
                    hi.Q_2.a
                )
            } else {
                null
            }
        }

        22 -> {
            val newItem = x as TextFieldValue
            val currentItem = first as TextFieldValue
            // Equality of TextFieldValue covers text, selection and composition, so the callback
            // fires only for a real change, such as moving the cursor alone.
            if (currentItem != newItem) {
                (second as (Any?) -> Any?).invoke(newItem)
            }
            Unit
        }

        23 -> {
            val event = (x as androidx.compose.ui.input.key.KeyEvent).a
            // Returns true, consuming the event, only for the back key while handle state is
            // Selection and the extra type check passes; after calling e(null) on second, and
            // false otherwise.
            if ((first as LegacyTextFieldState).a() == HandleState.Selection &&
                event.keyCode == KeyEvent.KEYCODE_BACK &&
                a.a_2.K(O0.c_2.J(event), 1)) {
                (second as a0.J_2).e(null)
                true
            } else {
                false
            }
        }

        24 -> {
            val measureScope = x as Placeable.PlacementScope
            val provider = (second as N.W_2).b as () -> Any?
            val placeables = W.X_2.n(first as List<*>, provider)

            // A null result from n means nothing is placed in this pass.
            if (placeables != null) {
                for (i in 0 until placeables.size) {
                    val pair = placeables[i] as Pair<*, *>
                    val placeable = pair.first as Placeable
                    val offset = pair.second as (() -> Any?)?
                    U0.U_2B.e(measureScope, placeable, if (offset != null) (offset.invoke() as IntOffset).a else 0L)
                }
            }

            Unit
        }

        25 -> {
            val event = (x as androidx.compose.ui.input.key.KeyEvent).a
            val device = event.device
            // Only key events from a physical, non-virtual device that supports D-pad input, pass
            // the type check, and do not come from a plain keyboard source reach the key code
            // checks.
            if (device != null &&
                device.supportsSource(InputDevice.SOURCE_DPAD) &&
                !device.isVirtual &&
                a.a_2.K(O0.c_2.J(event), 2) &&
                event.source != InputDevice.SOURCE_KEYBOARD) {
                val focusManager = first as FocusManager
                // The codes are checked in order and the first match wins; only the last one
                // returns true, after calling b() on the keyboard controller if one is set.
                if (W.X_2.m(19, event)) {
                    (focusManager as androidx.compose.ui.focus.b_2).e(5)
                } else if (W.X_2.m(20, event)) {
                    (focusManager as androidx.compose.ui.focus.b_2).e(6)
                } else if (W.X_2.m(21, event)) {
                    (focusManager as androidx.compose.ui.focus.b_2).e(3)
                } else if (W.X_2.m(22, event)) {
                    (focusManager as androidx.compose.ui.focus.b_2).e(4)
                } else if (W.X_2.m(23, event)) {
                    val keyboardController = (second as LegacyTextFieldState).c
                    if (keyboardController != null) {
                        (keyboardController as SoftwareKeyboardController).b()
                    }
                    true
                } else {
                    false
                }
            } else {
                // Every other event returns false and is left unhandled.
                false
            }
        }

        26 -> {
            val mutableState = first as k0.X_2<Any?>
            val key = second as MutableInteractionSource
            // Returns the result of H.O_2 built from the captured state and interaction source,
            // without reading the argument.
            H.O_2(9, mutableState, key)
        }

        27 -> {
            val measureScope = x as Placeable.PlacementScope
            // Items in the first list carry fixed offsets; either list may be null and is then
            // skipped.
            val placeables1 = first as List<*>?
            if (placeables1 != null) {
                for (i in 0 until placeables1.size) {
                    val pair = placeables1[i] as Pair<*, *>
                    U0.U_2B.e(measureScope, pair.first as Placeable, (pair.second as IntOffset).a)
                }
            }

            val placeables2 = second as List<*>?
            if (placeables2 != null) {
                for (i in 0 until placeables2.size) {
                    val pair = placeables2[i] as Pair<*, *>
                    val placeable = pair.first as Placeable
                    // Offsets in the second list are read at placement time through their lambdas,
                    // and a null lambda places the item at 0L.
                    val offset = pair.second as (() -> Any?)?
                    U0.U_2B.e(measureScope, placeable, if (offset != null) (offset.invoke() as IntOffset).a else 0L)
                }
            }

            Unit
        }

        28 -> {
            val context = first as Context
            val callbacks = second as ComponentCallbacks2
            // Callbacks are registered on the application context rather than on the captured
            // Context, so the registration is not tied to that context's own lifetime.
            context.applicationContext.registerComponentCallbacks(callbacks)
            H.O_2(
                11,
                context,
                callbacks
            )
        }

        else -> {
            // Any kind without its own branch lands here, including 18 and any value outside 0 to
            // 28; it matches kind 28 except for the 12 passed on.
            val context = first as Context
            val callbacks = second as ComponentCallbacks2
            context.applicationContext.registerComponentCallbacks(callbacks)
            H.O_2(
                12,
                context,
                callbacks
            )
        }
    }
}
