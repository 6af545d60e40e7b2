/*
 * Packs many zero-argument callbacks into one class. A caller builds an ActionLambda with a kind
 * number and up to two captured values, and invoke() later switches on kind, casts first and
 * second to the types that branch expects, and runs it. Some kinds resolve a ViewModel factory
 * from a lazily created owner. Others run a login action and then pass on a focus manager, launch
 * view-model coroutines, or route product and link actions. No state is kept besides the three
 * constructor fields, so an instance runs the same branch on every call.
 */
package app.ui.action

import androidx.compose.foundation.pager.PagerState
import androidx.fragment.app.Q
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.ui.callbacks.ComposeLambda_ as ComposeLambda
import app.currency.CurrencyFragment
import login.LoginFragment
import login.LoginScreenAction
import app.navigation.showNavigationTarget
import app.navigation.showWebView
import app.otp.OtpFragment
import app.page.PageFragment
import forgotPassword.ForgotPasswordFragment
import app.pdp.jobs.PdpState
import app.pdp.jobs.PdpStateCallback
import app.pdp.jobs.ProductFragment
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.config.FooterLink
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pricing.ProductWrapper
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/*
 * One of several captured actions; [kind] selects which one runs,
 * [first] and [second] hold what it captured.
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Pairs the function with state under kind 3, so invoke() passes the state captured here to
     * that function, never one read at call time.
     */
    constructor(function: (ProductVariationState) -> Unit, state: ProductVariationState) : this(3, function, state)

    /**
     * Each branch casts first and second without checks, so a kind built with values of other
     * types throws ClassCastException when invoked, not when constructed. Branches ending in Unit
     * return Unit instead of the result of their last call.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Only builds and returns a message text from the payload held in second; no callback
            // runs in this branch.
            0 ->
                "PushBase_8.3.0_PushMessageListener handleCustomAction() : Custom action callback. Payload: ${second as String}"

            1 -> {
                val router = (first as LoginFragment).router
                val link = second as FooterLink
                // A null payload is passed as an empty string, so showWebView always receives a
                // non-null value; the title is passed as it stands.
                router.showWebView(link.payload ?: "", link.title)
                Unit
            }

            2 -> {
                // Reading the Lazy creates the owner on first use. The owner's own default factory
                // wins when it has one; otherwise the fragment's factory is returned. Kinds 15,
                // 16, 17, 19 and 22 follow the same rule with other fragments.
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as LoginFragment).defaultViewModelProviderFactory
            }

            3 ->
                (first as (ProductVariationState) -> Unit).invoke(second as ProductVariationState)

            4 -> {
                // The wrapped value is read on every call, so the current content is used. Cj.p_2
                // combines it with the value read from the grid state before both go to P.j_2.
                // Kinds 18 and 27 repeat this shape with other types.
                val content = (first as k0.C_2<*>).value as P.i_2
                val state = second as LazyGridState
                val nearestRange = state.b.f.value
                P.j_2(state, content, Cj.p_2(nearestRange, content))
            }

            5 -> {
                (first as LoginScreenAction).invoke()
                // The action runs first and only then is the focus manager handed to C0.g_2_.a.
                // Kinds 6 to 13 do exactly the same and differ only in the kind number the caller
                // chose.
                C0.g_2_.a(second as FocusManager)
                Unit
            }

            6 -> {
                (first as LoginScreenAction).invoke()
                C0.g_2_.a(second as FocusManager)
                Unit
            }

            7 -> {
                (first as LoginScreenAction).invoke()
                C0.g_2_.a(second as FocusManager)
                Unit
            }

            8 -> {
                (first as LoginScreenAction).invoke()
                C0.g_2_.a(second as FocusManager)
                Unit
            }

            9 -> {
                val action = first as LoginScreenAction
                action.invoke()
                C0.g_2_.a(second as FocusManager)
                Unit
            }

            10 -> {
                (first as LoginScreenAction).invoke()
                C0.g_2_.a(second as FocusManager)
                Unit
            }

            11 -> {
                (first as LoginScreenAction).invoke()
                C0.g_2_.a(second as FocusManager)
                Unit
            }

            12 -> {
                (first as LoginScreenAction).invoke()
                C0.g_2_.a(second as FocusManager)
                Unit
            }

            13 -> {
                (first as LoginScreenAction).invoke()
                C0.g_2_.a(second as FocusManager)
                Unit
            }

            14 -> {
                val fragment = first as CurrencyFragment
                val vm = fragment.currencyViewModel
                val option = second as InternationalPricingOption
                // launch returns at once, so the call below runs without waiting for
                // applyPricingOption to finish. The launched work is cancelled if the view model's
                // scope is cleared first.
                vm.viewModelScope.launch {
                    vm.applyPricingOption(option)
                }
                fragment.parentFragmentManager.Q()
                Unit
            }

            15 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as CurrencyFragment).defaultViewModelProviderFactory
            }

            16 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as ForgotPasswordFragment).defaultViewModelProviderFactory
            }

            17 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as PageFragment).defaultViewModelProviderFactory
            }

            18 -> {
                val content = (first as k0.C_2<*>).value as R.d_2
                val state = second as R.x_2
                val nearestRange = state.a.h.value
                R.e_2(state, content, Cj.p_2(nearestRange, content))
            }

            19 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as OtpFragment).defaultViewModelProviderFactory
            }

            20 -> {
                val model = first as OtpViewModel
                val destination = second as String
                // sendOtp runs on the IO dispatcher inside the view model's scope, and this branch
                // returns Unit without waiting for it to complete.
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.sendOtp(destination)
                }
                Unit
            }

            21 -> {
                val buttonLinker = (first as ProductFragment).buttonLinker
                val config = LinkConfig(LinkConfigType.BuyNow)
                // productState must be non-null when this runs, or the !! throws
                // NullPointerException. The state is read from the holder at call time, not when
                // the lambda was built.
                val productState = ((second as k0.X_2<*>).value as PdpState).data.productState!!
                buttonLinker.handleLink(config, ProductWrapper(productState))
                Unit
            }

            22 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as ProductFragment).defaultViewModelProviderFactory
            }

            23 -> {
                // The nested ActionLambda runs only when a variation is selected. With none
                // selected, nothing runs and Unit is returned.
                if ((first as PdpState).userInputData.selectedVariation != null) {
                    (second as ActionLambda).invoke()
                }
                Unit
            }

            24 -> {
                val pdpState = first as PdpState
                // With no productState the callback is skipped and Unit is returned. Kind 25
                // applies the same guard to a different callback type.
                pdpState.data.productState?.let { productState -> (second as PdpStateCallback).invoke(productState) }
                Unit
            }

            25 -> {
                val pdpState = first as PdpState
                pdpState.data.productState?.let { (second as ComposeLambda).invoke(it) }
                Unit
            }

            // 26 (the shop's "new in" entry) moved to app.discover.NewInAction.

            27 -> {
                val content = (first as k0.C_2<*>).value as S.u_2
                val state = second as PagerState
                val nearestRange = state.c.f.value
                S.v_2(state, content, Cj.p_2(nearestRange, content))
            }

            28 -> {
                val pair = (first as TypeDeserializer).a
                // Passes the ProtoBuf type from second, together with the pair's second part, to
                // b0 and returns its result.
                pair.a.e.b0(second as ProtoBuf.Type, pair.b)
            }

            // Falls back to the bounds of the attached node when no rectangle was given.
            else -> {
                // Every kind not matched above lands here, so first must be a Rect or null.
                val rect = first as Rect?
                if (rect == null) {
                    // When the check on Q0().m_2 is false, takeIf yields null and the branch
                    // returns null. Otherwise 0L and the result of S on it.c are passed to
                    // F7.h_2.k.
                    val coordinator = (second as W0.b0_2).takeIf { it.Q0().m_2 }
                    coordinator?.let { F7.h_2.k(0L, w.d_2.S(it.c)) }
                } else {
                    rect
                }
            }
        }
}
