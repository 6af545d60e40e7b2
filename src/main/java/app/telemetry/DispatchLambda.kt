/*
 * Bundles many unrelated zero-argument callbacks into one Function0. Each instance holds three
 * untyped slots and an integer kind, and invoke switches on the kind, casts the slots to the types
 * that branch needs and runs it. Some branches only build a message string; others update Compose
 * state holders, navigate, hand work to view-model scopes, open links, or step through Compose
 * scrolling and lookahead layout. The secondary constructors fix the kind and put each argument
 * into the slot its branch reads, so a wrong slot shows up as a cast failure only when invoke
 * runs. The result is a string, Unit, or whatever a branch computes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE")

package app.telemetry

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import address.AddOrEditAddressFragment
import address.AddressFormData
import app.actions.FirstInstallOnboardingFragment
import app.deeplink.ScreenNavigator
import app.links.applyLinkConfig
import app.otp.OtpVerifyCall as OtpVerifyAction
import app.pager.PagerScrollBlock
import app.story.StoryFragment
import app.ui.fragments.Router
import app.ui.subscription.PackedSubscription
import app.ui.subscription.ReadyState
import app.ui.subscription.RemoveReminderJob
import app.ui.subscription.SubscriptionManagementFragment
import app.ui.subscription.LoadingSubscriptionState as SubscriptionState
import pricing.ButtonLinker
import com.dorravex.android.R
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import com.dorravex.model.api.order.LineItemInfo
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.config.OnboardingTheme
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.LinkableButton
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlin.jvm.functions.Function0 as F0
import android.view.View
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.MutableVectorWithMutationTracking
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.IntSize
import androidx.customview.poolingcontainer.PoolingContainerListener
import kotlin.reflect.jvm.internal.impl.protobuf.Parser
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlinx.coroutines.CoroutineScope

class DispatchLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int,
) : Lambda<Any?>(0), F0<Any?> {

    /**
     * Puts the tag in the second slot and the payload in the third, which is the order kind 3
     * reads them in.
     */
    constructor(clickHandler: Cb.e_2, payload: Lb.b_2, tag: String?) :
            this(clickHandler, tag, payload, 3)

    /**
     * Keeps the arguments in the order given, since kind 16 reads the responder, the coordinates
     * and the bounds provider from slots one to three.
     */
    constructor(responder: BringIntoViewResponderNode, coordinates: W0.b0_2, boundsProvider: F0<*>) :
            this(responder, coordinates, boundsProvider, 16)

    /**
     * Swaps the first two arguments so the router lands in the first slot and the category id in
     * the second, as kind 20 expects.
     */
    constructor(categoryId: String?, router: Router, showFilters: k0.X_2<Boolean>) :
            this(router, categoryId, showFilters, 20)

    /**
     * Kind 10 reads the callback, the plan and the visibility holder in this same order.
     */
    constructor(onSelect: (SellingPlan?) -> Unit, plan: SellingPlan?, sheetVisible: k0.X_2<Boolean>) :
            this(onSelect, plan, sheetVisible, 10)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Builds text only; arg3 is tested for null and never printed, so the cached value itself
        // does not enter the message.
        0 -> {
            "PushBase_8.3.0_MemoryCache getBitmapFromUrl(): Cache for image ${arg2 as String?} exists - ${arg3 != null}"
        }
        1 -> {
            val listener = AppComponent.forInstance((arg1 as PendingCall).sdkInstance).listener
            Oa.g_2.a(listener.a.d, 0, null, null, Nb.a_2(listener, 3), 7)
            Unit
        }
        2 -> {
            "Core_UserAttributeHandler processUserUniqueId(): " +
                    "Existing Id: ${arg2 as String?}, New Id: ${arg3 as String?} "
        }
        3 -> {
            "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : dismiss notification: " +
                    "${(arg3 as Lb.b_2).i.f}, Notification Tag: ${arg2 as String?}"
        }
        4 -> {
            val shape = (arg2 as Modifier.Node).q
            val p = arg3 as LayoutNodeDrawScope
            // The outline comes from the node's q with p.a.b(), the layout direction and the scope
            // itself. This branch returns Unit, so the outline reaches the caller only through the
            // ObjectRef in arg1, which must be read after invoke.
            val outline = shape.createOutline_Pq9zytI(p.a.b(), p.getLayoutDirection(), p)
            (arg1 as Ref.ObjectRef<Any?>).element = outline
            Unit
        }
        5 -> {
            val block = PagerScrollBlock(arg2 as PagerState, arg3 as List<*>, null)
            kj.F_2.A(arg1 as CoroutineScope, null, null, block, 3)
            Unit
        }
        6 -> {
            val node = arg1 as ContentInViewNode
            val requests = node.r
            // Works from the end of the request vector. On each pass the last request's bounds
            // provider is evaluated: a request with null bounds, or with bounds J0 accepts, is
            // removed and its continuation resumed with success. The loop stops at the first
            // request whose non-null bounds J0 rejects, leaving it and every earlier request
            // queued.
            while (requests.a.m()) {
                val vector = requests.a
                // Indexing at c - 1 on an empty vector would read index -1, so emptiness is
                // checked first.
                if (vector.k()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val bounds = (vector.a[vector.c - 1] as ContentInViewNode.Request).a.invoke()
                if (bounds != null && !node.J0(bounds, node.v)) break
                vector.o(vector.c - 1).b.resumeWith(Result.success(Unit))
            }
            // Flag u is cleared only once I0 returns bounds that J0 accepts; null bounds leave it
            // set. After that, the animation state's e is recomputed from the node and the spec in
            // arg3.
            if (node.u) {
                val bounds = node.I0()
                if (bounds != null && node.J0(bounds, node.v)) node.u = false
            }
            (arg2 as UpdatableAnimationState).e = K.G_2_.H0(node, arg3 as BringIntoViewSpec)
            Unit
        }
        // kinds 7, 8 and 9 (a product's, a related product's and the see-more tap) are app.products.RelatedProductsClickLambda.
        10 -> {
            val sheetVisible = arg3 as k0.X_2<Boolean>
            // Hiding the sheet before calling onSelect means a second invoke finds it already
            // hidden and does nothing, so the callback runs at most once each time the sheet is
            // shown.
            if (sheetVisible.value) {
                sheetVisible.value = false
                (arg1 as (SellingPlan?) -> Unit).invoke(arg2 as SellingPlan?)
            }
            Unit
        }
        // kind 11 (the lock page's notify-me / enter click) is app.telemetry.StoreAccessAction.
        12 -> {
            val value = (arg1 as k0.C_2<*>).value as O.g_2
            val scope = arg2 as LazyListState
            // Cj.p_2 works from scope.d.f.value and the holder's current value, and the branch
            // returns whatever O.h_2 returns.
            val keyIndexMap = Cj.p_2(scope.d.f.value, value)
            O.h_2(scope, value, arg3 as LazyItemScopeImpl, keyIndexMap)
        }
        // Delegates to a fresh LinkButtonAction and returns its result; the callback in arg1 may
        // be null.
        13 -> LinkButtonAction(arg1 as (() -> Unit)?, arg2 as ButtonLinker, arg3 as LinkableButton).invoke()
        14 -> {
            // isRegister comes from the user info in arg3 and the code string from arg2; both are
            // captured into the OtpVerifyAction passed to kj.F_2.A with the model's
            // viewModelScope.
            val register = (arg3 as OtpUserInfo).isRegister
            val model = arg1 as OtpViewModel
            kj.F_2.A(model.viewModelScope, tj.d_2.b, null, OtpVerifyAction(model, register, arg2 as String?, null), 2)
            Unit
        }
        15 -> {
            // Both holders are read at invoke time, not at construction, and the index from arg3
            // is cut to Int by toInt(), so 2.9 becomes 2.
            S.u_2(
                (arg1 as k0.X_2<*>).value as Function4<Any?, Any?, Any?, Any?, Unit>,
                (arg2 as k0.X_2<*>).value as Function1<Any?, Any?>?,
                ((arg3 as F0<*>).invoke() as Number).toInt(),
            )
        }
        16 -> {
            val coordinates = arg2 as W0.b0_2
            val boundsProvider = arg3 as F0<*>
            val requester = arg1 as BringIntoViewResponderNode
            // When T.j_2_.H0 yields null bounds the branch returns null; otherwise the parent is
            // checked before the bounds are transformed.
            val bounds = T.j_2_.H0(requester, coordinates, boundsProvider)
            var result: Any? = null
            if (bounds != null) {
                val parent = requester.n
                // When IntSize.a(parent.v, 0L) holds, the branch throws and produces no result.
                if (IntSize.a(parent.v, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // flips the sign of both packed offset components
                result = bounds.h(parent.L0(bounds, parent.v) xor -0x7fffffff80000000L)
            }
            result
        }
        17 -> {
            val hasNext = arg1 as k0.X_2<Boolean>
            // A true hasNext is consumed by one call without moving the index, so the index
            // advances only on a later call. It never passes the list's last index: with three
            // items the value stops at 2, and with an empty list (lastIndex -1) it never moves.
            if (hasNext.value) {
                hasNext.value = false
            } else {
                val currentIndex = arg3 as k0.X_2<Int>
                if (currentIndex.value < (arg2 as List<*>).lastIndex) currentIndex.value++
            }
            Unit
        }
        18 -> {
            // An index already beyond the last index does nothing. With an empty list lastIndex is
            // -1, so index 0 neither advances nor goes back.
            val index = arg3 as k0.b0_2
            val visibility = arg1 as List<*>
            // A call either advances the index or, when made at the last index, goes back
            // instead, so the last item is shown before leaving.
            if (index.f() < visibility.lastIndex) index.g(index.f() + 1)
            else if (index.f() == visibility.lastIndex) {
                ((arg2 as StoryFragment).navigator() as ScreenNavigator).goBack()
            }
            Unit
        }
        19 -> {
            val hasNext = arg1 as k0.X_2<Boolean>
            // Consumes hasNext in one call, the same way kind 17 does, but the index is a k0.b0_2
            // read with f() and written with g().
            if (hasNext.value) {
                hasNext.value = false
            } else {
                val progressIndex = arg3 as k0.b0_2
                if (progressIndex.f() < (arg2 as List<*>).lastIndex) progressIndex.g(progressIndex.f() + 1)
            }
            Unit
        }
        20 -> {
            // A null category id cannot be navigated to, so the holder in arg3 is set to true
            // instead. A non-null id calls showCategoryFilters with a null second argument.
            val id = arg2 as String?
            if (id != null) (arg1 as ScreenNavigator).showCategoryFilters(id, null)
            else (arg3 as k0.X_2<Boolean>).value = true
            Unit
        }
        21 -> {
            // Returns the Parser's b result for the stream in arg2, using the table taken from the
            // member scope in arg3.
            val table = (arg3 as DeserializedMemberScope).b.a.p
            (arg1 as Parser<*>).b(arg2 as ByteArrayInputStream, table)
        }
        22 -> {
            val annotation = (arg2 as AnnotatedString.Range<*>).a as LinkAnnotation
            val launcher = arg3 as AndroidUriHandler
            // Only Url annotations act; a Clickable annotation does nothing here.
            when (annotation) {
                is LinkAnnotation.Url -> try {
                    val url = annotation.a
                    try {
                        // Wrapping ActivityNotFoundException as IllegalArgumentException lets the
                        // single outer catch cover it together with any IllegalArgumentException
                        // raised while the intent is built or started.
                        launcher.a.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        throw IllegalArgumentException("Can't open $url.", e)
                    }
                } catch (e: IllegalArgumentException) {
                    // a link that cannot be opened is ignored
                }
                is LinkAnnotation.Clickable -> {
                }
            }
            Unit
        }
        23 -> {
            // The passes below run in a fixed order over the nodes K() returns on delegate.x.a,
            // using each node's t().s. First h is saved and reset, then q.d is cleared, then the
            // lookahead delegate's z0().b() runs with layout.h set on the O0() of each node in
            // arg3's list, and finally t0() is called where needed and q.d is copied into q.e.
            val delegate = arg1 as LayoutNodeLayoutDelegate.LookaheadPassDelegate
            val layoutDelegate = delegate.x
            // j is zeroed before any pass runs.
            layoutDelegate.j = 0
            val holder = layoutDelegate.a.K()
            val size = holder.c
            if (size > 0) {
                val nodes = holder.a
                var index = 0
                do {
                    val pl = (nodes[index] as LayoutNode).t().s!!
                    pl.g = pl.h
                    // Int.MAX_VALUE is the value the fourth pass tests for. A node that had h = 4
                    // and still holds Int.MAX_VALUE after z0().b() gets t0(). A node whose h is
                    // set to any other value gets no call, and neither does one whose g was
                    // already Int.MAX_VALUE.
                    pl.h = Int.MAX_VALUE
                    if (pl.i == 2) pl.i = 3
                } while (++index < size)
            }

            val layoutDelegate2 = delegate.x
            val holder2 = layoutDelegate2.a.K()
            val size2 = holder2.c
            if (size2 > 0) {
                val nodes = holder2.a
                var index = 0
                do {
                    val pl = (nodes[index] as LayoutNode).t().s!!
                    pl.q.d = false
                } while (++index < size2)
            }

            // layout.h is set on each O0() result before z0().b() runs and forced back to false
            // afterwards, so it holds only for that call. The reset runs only if delegate.z().L is
            // still non-null when it is read again.
            val layout = delegate.z().L
            val chain = arg3 as LayoutNodeLayoutDelegate
            if (layout != null) {
                val placing = layout.h
                val cords = chain.a.p() as MutableVectorWithMutationTracking<*>
                val count = cords.a.c
                for (index in 0 until count) {
                    (cords.get(index) as LayoutNode).w.d.O0()?.h = placing
                }
            }

            (arg2 as LookaheadDelegate).z0().b()

            if (delegate.z().L != null) {
                val cords = chain.a.p() as MutableVectorWithMutationTracking<*>
                val count = cords.a.c
                for (index in 0 until count) {
                    (cords.get(index) as LayoutNode).w.d.O0()?.h = false
                }
            }

            val root = layoutDelegate2.a
            val holder3 = root.K()
            val size3 = holder3.c
            if (size3 > 0) {
                val nodes = holder3.a
                var index = 0
                do {
                    val pl = (nodes[index] as LayoutNode).t().s!!
                    if (pl.g != pl.h && pl.h == Int.MAX_VALUE) {
                        pl.t0()
                    }
                } while (++index < size3)
            }

            val holder4 = root.K()
            val size4 = holder4.c
            if (size4 > 0) {
                val nodes = holder4.a
                var index = 0
                do {
                    val pl = (nodes[index] as LayoutNode).t().s!!
                    val q = pl.q
                    // Copies each node's current q.d into q.e. The second pass set q.d to false,
                    // so q.e gets false unless z0().b() changed q.d.
                    q.e = q.d
                } while (++index < size4)
            }
            Unit
        }
        24 -> {
            val canvas = arg2 as Canvas
            val layer = arg3 as GraphicsLayer
            (arg1 as W0.b0_2).K0(canvas, layer)
            Unit
        }
        25 -> {
            val dialogVisible = arg1 as k0.X_2<Boolean>
            dialogVisible.value = false
            val vm = (arg2 as SubscriptionManagementFragment).viewModelDelegate.value
            // The subscription id is turned into a String for the job.
            val planId = (arg3 as PackedSubscription).subscription.id.toString()
            val state = vm.state
            // readyData must be read before the state is overwritten. Once the state holds
            // LoadingSubscriptionState the as? cast yields null, so reading it afterwards would
            // always pass null to RemoveReminderJob. A state that was not ready gives null anyway.
            val readyData = (state.value as? ReadyState)?.data
            state.value = SubscriptionState
            kj.F_2.A(vm.viewModelScope, null, null, RemoveReminderJob(vm, planId, readyData, null), 3)
            Unit
        }
        26 -> {
            // Undoes two registrations: the attach-state listener on the view, and the pooling
            // listener in the collection Sj.b_2.n0 returns for that view.
            val view = arg1 as AbstractComposeView
            view.removeOnAttachStateChangeListener(arg2 as View.OnAttachStateChangeListener)
            val listener = arg3 as PoolingContainerListener
            Sj.b_2.n0(view).a.remove(listener)
            Unit
        }
        27 -> {
            val current = arg3 as k0.b0_2
            val pages = (arg1 as OnboardingTheme).onboardingPages
            // At or past the last page it calls navigateAfterOnboarding instead of advancing. With
            // an empty page list lastIndex is -1, so the first call already navigates away.
            if (current.f() < pages.lastIndex) current.g(current.f() + 1)
            else (arg2 as FirstInstallOnboardingFragment).navigateAfterOnboarding()
            Unit
        }
        28 -> {
            val vm = (arg1 as AddOrEditAddressFragment).viewModel
            val geographIndex = arg2 as String
            vm.updateField(geographIndex, AddressFormData.COUNTRY)
            val swipeable = arg3 as k0.X_2<Boolean>
            swipeable.value = false
            Unit
        }
        else -> {
            // Reached by every kind not matched above. A null line item, or one with no tracking
            // link, shows a short toast; otherwise a Url LinkConfig carrying the link goes to the
            // ButtonLinker.
            val activity = arg1 as LineItemInfo?
            if (activity?.trackingLink == null) {
                val ctx = arg2 as Context
                Toast.makeText(ctx, ctx.getText(R.string.app_pref_edit_lbl), Toast.LENGTH_SHORT).show()
            } else {
                val link = LinkConfig(
                    type = LinkConfigType.Url,
                    trackingLink = activity.trackingLink,
                )
                (arg3 as ButtonLinker).applyLinkConfig(link)
            }
            Unit
        }
    }
}
