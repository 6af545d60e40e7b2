/*
 * Runs one of many small behaviours chosen by caseIndex, which is fixed at construction, with
 * capturedValue cast to whatever type that case expects. Most cases take a Composer and an int and
 * wrap a screen's content in VennTheme or DecoratedColumnLoader, often after reading a view-model
 * state through k0.d_2.w. The other cases decide whether a gesture is consumed, compute alignment
 * offsets, update paging hint holders or launch coroutines on a view model or node. Whoever builds
 * an instance must pair the index with a capturedValue and arguments of the matching types;
 * otherwise the casts throw ClassCastException when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feature.screens

import app.discover.ShopFragment
import s1.Z
import s1.a
import s1.c
import s1.d
import s1.g
import s1.i
import s1.j
import D0.a
import D0.b
import D0.c
import D0.d
import D0.e
import D0.f
import D0.i
import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import U0.f
import U0.g
import U0.l

import account.ui.AccountAction
import account.ui.AccountFragment
import account.ui.AccountLinkCallback
import account.ui.AccountLinkTypeMapping
import account.ui.AccountScreenContent
import account.ui.DismissDialogListener
import account.ui.FetchRechargePortalCoroutine
import account.ui.ViewState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.brands.BrandsController
import pricing.VennConfig
import app.currency.CurrencyFragment
import app.dialogs.ConfirmDialogBuilder
import app.feature.details.DetailsFragment
import app.feature.info.InfoContent
import app.feature.info.InfoFragment
import app.feature.pages.BrandsControllerLambda
import app.page.PageFragment
import app.links.LinkHandler
import app.navbar.ImageComposables
import androidx.fragment.app.Q
import app.pdp.jobs.ModularProductCoroutine
import app.pdp.jobs.ProductFragment
import app.shop.ui.ShopLambda
import app.theme.VennTheme
import app.filters.FilterUiState
import app.ui.fragments.FragmentDialogListener
import app.ui.fragments.BrandsPaging as FragmentStyle
import app.ui.lambdas.SharedContentLambda
import locals.LocalVennConfig
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.brands.BrameLorTheme
import kotlin.jvm.internal.Ref
import loyalty.ui.LoyaltyContent
import loyalty.ui.LoyaltyFragment
import loyalty.ui.ProductListClickAction
import loyalty.ui.ProductListScreen as ProductListHolder
import k0.*
import E0.*
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.LoadType
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.graphics.Color

/**
 * One instance always runs the same branch, because caseIndex never changes; capturedValue is only
 * ever read through the cast that branch applies.
 */
public class ScreenContentLambda(val capturedValue: Any?, val caseIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * The return type depends on the branch: Unit for rendering and side-effect cases, Boolean for
     * cases 3, 5 and 10, alignment results or IntOffset for cases 14 to 18, and whatever P.b_2
     * returns for case 20.
     */
    override public fun invoke(captured: Any?, captured2: Any?): Any? {
        when (caseIndex) {
    0 -> {
        val composer = captured as Composer
        // This guard opens every Composer case. If the second argument masked with 0xb equals 2
        // and composer.C() returns true, only composer.P() runs and no content is built. For
        // example, 3 masks to 3, so content is always built, while 2 masks to 2 and composer.C()
        // decides.
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val fragment = capturedValue as OrderScreenRecord
            // The state holder is created in this pass and handed to ScreenLambda2 together with
            // the fragment, so the content lambda reads state.value itself.
            val state = k0.d_2.w(fragment.viewModel.state, composer)
            VennTheme(fragment.vennConfig, null, false, s0.b_2.c(-1498090195, ScreenLambda2(0, fragment, state), composer), composer, 3080, 6)
        }
        return Unit
    }
    1 -> {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val fragment = capturedValue as FilterFragment2
            val state = k0.d_2.w(fragment.viewModel.state, composer)
            val dismissEvent = state.value.dismissEvent
            // getContentIfNotHandled is called only on a non-null event, and Q() runs only when it
            // yields a value. This check happens before the content is built, in the same
            // composition pass.
            if (dismissEvent != null && dismissEvent.getContentIfNotHandled() != null) {
                fragment.parentFragmentManager.Q()
            }
            // This case uses DecoratedColumnLoader instead of VennTheme but passes the same
            // trailing arguments 3080 and 6.
            app.ui.utils.DecoratedColumnLoader(fragment.vennConfig, null, false, s0.b_2.c(1426519568, ScreenLambda2(1, fragment, state), composer), composer, 3080, 6)
        }
        return Unit
    }
    2 -> {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val fragment = capturedValue as PageFragment
            // No view-model state is read here. Unlike cases 0 and 1, the fragment's
            // resourceProvider is passed, together with the trailing arguments 3144 and 4.
            VennTheme(fragment.vennConfig, fragment.resourceProvider, false, s0.b_2.c(-466255251, BrandsControllerLambda(fragment), composer), composer, 3144, 4)
        }
        return Unit
    }
    3 -> {
        // Decides whether a zoom/pan gesture is consumed by the zoomable node
        val pan = (captured as Offset).a
        val zoom = (captured2 as Number).toFloat()
        val node = capturedValue as Ej.D_2
        var consume = true
        // When node.q is false, the gesture is never consumed and node.x is neither read nor
        // written.
        if (node.q) {
            val cached = node.x
            var shouldConsume: Boolean
            // Once node.x holds a decision, it is reused for every later call until some other
            // code sets it back to null.
            if (cached != null) {
                shouldConsume = cached
            } else {
                // Any zoom other than exactly 1.0f means consume. Only a zoom of 1.0f with
                // node.p.c() also not 1.0f reaches the direction checks.
                if (zoom == 1.0f) {
                    if (node.p.c() == 1.0f) {
                        shouldConsume = false
                    } else if (node.s != Ej.a_2.NotZoomed) {
                        val zoomState = node.p
                        // If Offset.e(pan) is 30 and Offset.f(pan) is 5, the ratio is 6, so the
                        // first branch runs. If Offset.f(pan) is 0 and Offset.e(pan) is not, the
                        // ratio is Infinity and the first branch also runs. If both are 0, the
                        // ratio is NaN, both comparisons fail and the gesture is consumed.
                        val ratio = Math.abs(Offset.e(pan)) / Math.abs(Offset.f(pan))
                        if (ratio > 3.0f) {
                            val offsetX = zoomState.e
                            // The gesture is consumed unless either Offset.e(pan) is negative
                            // while offsetX.e() equals offsetX.f, or it is positive while
                            // offsetX.e() equals offsetX.g.
                            shouldConsume = !(Offset.e(pan) < 0.0f) || (offsetX.e() as Number).toFloat() != offsetX.f
                            if (Offset.e(pan) > 0.0f && (offsetX.e() as Number).toFloat() == offsetX.g) {
                                shouldConsume = false
                            }
                        } else if (!(ratio < 0.33)) {
                            shouldConsume = true
                        } else {
                            val offsetY = zoomState.f
                            // This mirrors the first branch, using Offset.f(pan) and offsetY in
                            // place of Offset.e(pan) and offsetX.
                            shouldConsume = !(Offset.f(pan) < 0.0f) || (offsetY.e() as Number).toFloat() != offsetY.f
                            if (Offset.f(pan) > 0.0f && (offsetY.e() as Number).toFloat() == offsetY.g) {
                                shouldConsume = false
                            }
                        }
                    } else {
                        shouldConsume = true
                    }
                } else {
                    shouldConsume = true
                }
                // The freshly computed decision is cached, so the branches above run only once
                // while node.x stays non-null.
                node.x = shouldConsume
            }
            if (!shouldConsume) {
                consume = false
            }
        } else {
            consume = false
        }
        return consume
    }
    4 -> {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val fragment = capturedValue as ShopFragment
            VennTheme(fragment.vennConfig, null, false, s0.b_2.c(148221731, ShopLambda(fragment), composer), composer, 3080, 6)
        }
        return Unit
    }
    5 -> {
        val current = captured as EnterExitState
        val target = captured2 as EnterExitState
        val postExit = EnterExitState.PostExit
        // The result is true only when both the current and target states are PostExit and the
        // captured node's c.d is false. Every other combination returns false.
        return if (current != postExit || target != postExit || (capturedValue as G.P_2).c.d) {
            false
        } else {
            true
        }
    }
    6 -> {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val fragment = capturedValue as BrandsController
            val state = k0.d_2.w(fragment.viewModel.uiState, composer)
            app.ui.utils.DecoratedColumnLoader(fragment.vennConfig, null, false, s0.b_2.c(1577839597, ScreenLambda2(4, fragment, state), composer), composer, 3080, 6)
        }
        return Unit
    }
    8 -> {
        val prependHint = captured as J3.C_2
        val appendHint = captured2 as J3.C_2
        val hint = capturedValue as J3.B1_2
        // The two holders are checked independently against their own stored hint, so a single
        // hint can replace both. When J3.A_2.d accepts it, the hint is stored in a before being
        // passed to b.b.
        if (J3.A_2.d(hint, prependHint.a, LoadType.PREPEND)) {
            prependHint.a = hint
            prependHint.b.b(hint)
        }
        if (J3.A_2.d(hint, appendHint.a, LoadType.APPEND)) {
            appendHint.a = hint
            appendHint.b.b(hint)
        }
        return Unit
    }
    9 -> {
        val scope = captured as PointerInputChange
        val value = (captured2 as Number).toFloat()
        // scope.a() is called before the float is stored. Each call overwrites the previous value
        // held in the FloatRef.
        scope.a()
        (capturedValue as Ref.FloatRef).element = value
        return Unit
    }
    10 -> {
        val first = (captured as Number).toFloat()
        val second = (captured2 as Number).toFloat()
        val node = capturedValue as K.W0_2
        // The two floats are handed to a K.U0_2 launched through kj.F_2.A on node.v0(). The branch
        // returns true right away without waiting for it.
        kj.F_2.A(node.v0(), null, null, K.U0_2(node, first, second, null), 3)
        return true
    }
    11 -> {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val loyaltyFragment = capturedValue as LoyaltyFragment
            VennTheme(loyaltyFragment.vennConfig, loyaltyFragment.resourceProvider, false, s0.b_2.c(-795831434, LoyaltyContent(loyaltyFragment), composer), composer, 3144, 4)
        }
        return Unit
    }
    12 -> {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val holder = capturedValue as ProductListHolder
            VennTheme(holder.vennConfig, null, false, s0.b_2.c(468481591, ProductListClickAction(holder), composer), composer, 3080, 6)
        }
        return Unit
    }
    // kind 13 (the lock screen content) is ScreenContent in app/lockscreen/ScreenContent.kt.
    14 -> {
        val size = (captured as Number).toInt()
        val layoutDirection = captured2 as LayoutDirection
        // The alignment is evaluated with 0 as the first argument and the given int as the second,
        // so the result is that alignment's position within the given int.
        return (capturedValue as Alignment.Horizontal).a(0, size, layoutDirection)
    }
    15 -> {
        val size = (captured as Number).toInt()
        return (capturedValue as Alignment.Vertical).a(0, size)
    }
    16 -> {
        // IntSize.a is a packed long. Case 16 uses its low 32 bits, and case 18 uses its high 32
        // bits via shr 32. For example, 0x0000006400000032 gives 50 in the low half and 100 in the
        // high half.
        val size = (captured as IntSize).a
        // The result goes into the second slot of n6.e0.e, with 0 in the first. Case 18 does the
        // reverse.
        val offset = n6.e0.e(0, (capturedValue as Alignment.Vertical).a(0, (size and 0xffffffffL).toInt()))
        return IntOffset(offset)
    }
    17 -> {
        val size = (captured as IntSize).a
        val layoutDirection = captured2 as LayoutDirection
        // Unlike cases 16 and 18, the whole packed size and the layout direction go to the
        // two-dimensional Alignment, with 0L as the first argument.
        val offset = (capturedValue as Alignment).a(0L, size, layoutDirection)
        return IntOffset(offset)
    }
    18 -> {
        val size = (captured as IntSize).a
        val layoutDirection = captured2 as LayoutDirection
        val offset = n6.e0.e((capturedValue as Alignment.Horizontal).a(0, (size shr 32).toInt(), layoutDirection), 0)
        return IntOffset(offset)
    }
    19 -> {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            b0.c1_2.a(capturedValue as Painter, null, null, 0L, composer, 56, 12)
        }
        return Unit
    }
    20 -> {
        val scope = captured as LazyGridItemSpanScope
        @Suppress("UNCHECKED_CAST")
        val value = ((capturedValue as (Any?) -> Any?).invoke(scope) as GridItemSpan).a
        return P.b_2(value)
    }
    21 -> {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val fragment = capturedValue as CurrencyFragment
            // selectedCurrency is read once, so every row built below compares against the same
            // value.
            val selectedCurrency = fragment.currencyViewModel.selectedCurrency
            val modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, Color.e, E0.P_2.a)
            val measurePolicy = N.z_2.a(N.m.e, x0.b_2.m, composer, 6)
            val composerImpl = composer
            // The compound key hash and the local map are read from the composer before the node
            // factory call, then written along with the measure policy and the modifier through
            // k0.d_2.X.
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = x0.a_2.d(composer, modifier)
            val nodeFactory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, measurePolicy, W0.j_2.f)
            k0.d_2.X(composer, localMap, W0.j_2.e)
            val setCompoundKeyHash = W0.j_2.g
            // J1.c_2.s runs only when O is true or when L() returns something other than the hash
            // read earlier.
            if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                J1.c_2.s(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
            }
            k0.d_2.X(composer, materializedModifier, W0.j_2.d)
            val defaultInternationalPricingOptions = fragment.vennConfig.appConfig().defaultInternationalPricingOptions
            // Each V call with a fixed key is matched by p(false) even when no row is emitted,
            // such as a null default option or an empty option list. The final p(true) follows
            // both groups.
            composerImpl.V(10731087)
            // The default option, when present, is always rendered before the list options, which
            // keep their list order.
            if (defaultInternationalPricingOptions != null) {
                CurrencyFragment.pricingOptionRow(fragment, defaultInternationalPricingOptions, selectedCurrency, composer, 584)
            }
            composerImpl.p(false)
            composerImpl.V(10736830)
            for (option in fragment.vennConfig.appConfig().internationalPricingOptions) {
                CurrencyFragment.pricingOptionRow(fragment, option, selectedCurrency, composer, 584)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        return Unit
    }
    22 -> {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val fragment = capturedValue as InfoFragment
            VennTheme(fragment.vennConfig, fragment.resourceProvider, false, s0.b_2.c(1101063602, InfoContent(fragment), composer), composer, 3144, 4)
        }
        return Unit
    }
    23 -> {
        val oneTimeProductOverride = captured as String
        val overriddenProduct = captured2 as Function1<*, *>
        val model = (capturedValue as ProductFragment).viewModel
        // Both arguments pass straight into ModularProductCoroutine, launched on
        // androidx.lifecycle.e0.j(model) with tj.d_2.b. The branch returns before the coroutine
        // finishes.
        kj.F_2.A(androidx.lifecycle.e0.j(model), tj.d_2.b, null, ModularProductCoroutine(model, oneTimeProductOverride, overriddenProduct, null), 2)
        return Unit
    }
    // 24 (the shop screen) moved to app.discover.ShopScreenState.
    25 -> {
        val pagerState = capturedValue as PagerState
        // The first argument is ignored. The int goes through pagerState.i, and the result is
        // handed to pagerState.r.g.
        val page = pagerState.i((captured2 as Number).toInt())
        pagerState.r.g(page)
        return Unit
    }
    26 -> {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val fragment = capturedValue as AccountFragment
            val state = k0.d_2.w(fragment.viewModel.state, composer)
            val linkEvent = state.value.linkEvent
            if (linkEvent != null) {
                // The link event is handled before the account content is built, in the same pass.
                // A value already taken from the event yields null, so nothing is dispatched.
                val config = linkEvent.getContentIfNotHandled() as LinkConfig?
                if (config != null) {
                    val type = config.type
                    // A null link type gives -1, so it falls to the else branch and
                    // LinkHandler.handleLink. Any mapped value other than 1, 2 or 3 goes there
                    // too.
                    val linkIndex = if (type == null) -1 else AccountLinkTypeMapping.linkTypeIndex[type.ordinal]
                    when (linkIndex) {
                        1 -> fragment.viewModel.onAction(AccountAction.OpenLink)
                        // Confirming calls FragmentDialogListener with the fragment and 1, while
                        // cancelling uses DismissDialogListener with 0.
                        2 -> ConfirmDialogBuilder(fragment.requireContext()).withDefaults().onConfirm(FragmentDialogListener(fragment, 1)).onCancel(DismissDialogListener(0)).show()
                        3 -> {
                            val model = fragment.viewModel
                            val callback = AccountLinkCallback(fragment, 0)
                            // Guests with guest profiles enabled are sent to login instead
                            if (!model.authManager.isLoggedIn() && model.vennConfig.appConfig().isGuestProfileEnabled == true) {
                                // The callback is invoked directly with false, null and a Login
                                // LinkConfig, so no recharge portal fetch is started for this
                                // case.
                                callback.invoke(false, null, LinkConfig(LinkConfigType.Login))
                            } else {
                                // The same callback is given to the recharge portal coroutine,
                                // launched on androidx.lifecycle.e0.j(model).
                                kj.F_2.A(androidx.lifecycle.e0.j(model), null, null, FetchRechargePortalCoroutine(model, callback, null), 3)
                            }
                        }
                        else -> LinkHandler.handleLink(fragment.navigator(), config)
                    }
                }
            }
            VennTheme(fragment.vennConfig, fragment.resourceProvider, false, s0.b_2.c(-554628867, AccountScreenContent(fragment, state), composer), composer, 3144, 4)
        }
        return Unit
    }
    27 -> {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val fragment = capturedValue as DetailsFragment
            val state = k0.d_2.w(fragment.viewModel.state, composer)
            val composerImpl = composer
            composerImpl.V(984266254)
            // The value from L() is compared with the k0.l.a marker. A new value from
            // k0.d_2.P(false, k0.P_2.f) is created and passed to f0 only in that case; otherwise
            // the existing object is used as the flag.
            var remembered = composerImpl.L()
            if (remembered === k0.l.a) {
                remembered = k0.d_2.P(false, k0.P_2.f)
                composerImpl.f0(remembered)
            }
            val flag = remembered as k0.X_2<Any?>
            composerImpl.p(false)
            // This is the only screen here that passes true as the third VennTheme argument.
            // SharedContentLambda gets the fragment, the flag, the state and 15.
            VennTheme(fragment.vennConfig, fragment.resourceProvider, true, s0.b_2.c(1305654408, SharedContentLambda(fragment, flag, state, 15), composerImpl), composerImpl, 3528, 0)
        }
        return Unit
    }
    else -> return app.callbacks.CategoryHeader(capturedValue, caseIndex).invoke(captured, captured2)
}
    }
}
