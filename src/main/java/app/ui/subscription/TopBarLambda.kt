/*
 * Packs fourteen numbered cases and a default behind one three-argument invoke. Each case casts
 * the single untyped payload to its own type and throws ClassCastException on a mismatch. Cases 0,
 * 4, 10, 11, 12 and the default delegate to separate title or label classes, passing the payload
 * and all three arguments. Cases 1, 2, 3, 5 and 6 take a Modifier and a Composer, run inside a
 * replace group and return a new Modifier. Cases 7, 9 and 13 draw content and return Unit. Case 8
 * is not composable: it uppercases part of a String.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.subscription

import app.ui.support.LabelText
import app.ui.support.TextBlock
import navigation.NavigationScreenClick
import s1.a
import s1.d
import s1.g
import s1.h
import X0.b

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import basket.BasketStyles
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.shop.ShopLinkTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import config.VennStyles
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import labels.label
import modifiers.applyPadding
import navigation.NavigationIcons
import navigation.NavigationScreen
import app.ui.screens.SelectionMagnifierLambda as ScreenLambda
import scrolling.ScrollLambda
import sheets.OffsetLambda
import shop.WhenMappings
import sizing.SizeLambda
import styling.StyleLambda
import x0.*
import androidx.compose.material.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/** Several composable lambdas sharing one class; [caseIndex] selects which one runs. */
class TopBarLambda(
    private val caseIndex: Int,
    private val payload: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The return type is Any? because results differ by case: a Modifier, Unit, a String, or
     * whatever the delegate returns. Callers cast the result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // rememberedValue returns this sentinel for a slot never written, so cases 2 and 3 compare
        // against it to create values on first composition.
        val empty = Composer.Empty
        when (caseIndex) {
            0 -> return SubscriptionTopBarTitle(payload).invoke(p1, p2, p3)

            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-1129202798)
                val alignment: LabelAlignment? = (payload as ShopLinkTheme?)?.title?.textAlignment
                // A null theme, null title or null textAlignment gives -1. Otherwise the switch
                // map turns the enum ordinal into a branch number.
                val index = if (alignment == null) {
                    -1
                } else {
                    WhenMappings.`$SwitchMap$com$dorravex$model$theme$base$LabelAlignment`[alignment.ordinal]
                }
                // Branch 1 picks x0.b_2.n and branch 2 picks x0.b_2.o. Everything else, including
                // -1, picks x0.b_2.m.
                val horizontal: Alignment.Horizontal = if (index != 1) {
                    if (index != 2) x0.b_2.m else x0.b_2.o
                } else {
                    x0.b_2.n
                }
                val aligned = N.D_2.a.b(modifier, horizontal)
                // Every replace group in this class ends before its case returns, with no return
                // in between.
                composer.endReplaceGroup()
                return aligned
            }

            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(X0.k0_2.f)
                // The slots below are read in a fixed order, and each rememberedValue call takes
                // the next slot. Making any of these reads conditional would hand later reads the
                // wrong values.
                var sizeState = composer.rememberedValue()
                if (sizeState === empty) {
                    // Created once with IntSize(0L) and kept across recompositions, since no key
                    // invalidates it.
                    sizeState = k0.d_2.P(IntSize(0L), k0.P_2.f)
                    composer.updateRememberedValue(sizeState)
                }
                val size = sizeState as k0.X_2<Any?>
                val state = payload as a0.J_2
                val stateChanged = composer.changedInstance(state)
                var provider = composer.rememberedValue()
                // The ScrollLambda is rebuilt only when a different payload instance arrives or on
                // first composition. Otherwise the cached one is reused.
                if (stateChanged || provider === empty) {
                    provider = ScrollLambda(5, state, size)
                    composer.updateRememberedValue(provider)
                }
                val function = provider as Function0<*>
                val densityChanged = composer.changed(density)
                var sizeCallback = composer.rememberedValue()
                // The size callback depends only on density and the shared size state, so only a
                // density change or first composition rebuilds it.
                if (densityChanged || sizeCallback === empty) {
                    sizeCallback = SizeLambda(density, size, 3)
                    composer.updateRememberedValue(sizeCallback)
                }
                val function1 = sizeCallback as Function1<*, *>
                // Both cached functions share the same size state: ScrollLambda receives it
                // directly and SizeLambda receives it with density.
                val factory = ScreenLambda(11, function, function1)
                val composed = x0.a_2.b(modifier, X0.o_2.g, factory)
                composer.endReplaceGroup()
                return composed
            }

            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-398757863)
                val sheetState = payload as TabPosition
                val easing = H.B_2.a
                // Both animations use specs built from identical arguments (250, 0, the same
                // easing, 2). They track sheetState.b and sheetState.a respectively.
                val heightAnimation = H.h_2.a(sheetState.b, H.e_2.t(250, 0, easing, 2), null, composer, 0, 12)
                val offsetSpec = H.e_2.t(250, 0, easing, 2)
                val offsetAnimation = H.h_2.a(sheetState.a, offsetSpec, null, composer, 0, 12)
                val filled = androidx.compose.foundation.layout.c_2.u(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    x0.b_2.g,
                    2,
                )
                // The offset lambda captures offsetAnimation, so it is rebuilt when that object
                // changes.
                val offsetChanged = composer.changed(offsetAnimation)
                var offset = composer.rememberedValue()
                if (offsetChanged || offset === empty) {
                    offset = OffsetLambda(offsetAnimation, 4)
                    composer.updateRememberedValue(offset)
                }
                val result = androidx.compose.foundation.layout.c_2.r(
                    androidx.compose.foundation.layout.a_2.g(filled, offset as Function1<*, *>),
                    heightAnimation.value.a,
                )
                composer.endReplaceGroup()
                return result
            }

            4 -> return SettingsTopBarTitle(payload).invoke(p1, p2, p3)

            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(903005800)
                // The nullable cast lets a missing Padding through to applyPadding.
                val padded = applyPadding(modifier, payload as Padding?)
                composer.endReplaceGroup()
                return padded
            }

            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(921652206)
                val styled = io.sentry.config.a_2.M(modifier, StyleLambda(payload as VennStyles, 1))
                composer.endReplaceGroup()
                return styled
            }

            7 -> {
                val composer = p2 as Composer
                // The skip check uses the three-argument mask 0x51 against 16, together with
                // composer.skipping.
                if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ordersTheme = payload as OrdersTheme
                    val titleText = ordersTheme.navigationBar.title?.text
                    // The group isolates the fallback call, which runs only when the title text is
                    // null. The slots used after it then stay the same either way.
                    composer.startReplaceGroup(1955036533)
                    // With no title text in the theme, the text comes from D7.a_2.g0 with the
                    // number 2131953253.
                    val title = titleText ?: D7.a_2.g0(composer, 2131953253)
                    composer.endReplaceGroup()
                    TextBlock(
                        null, null, 2, 1, title, ordersTheme.navigationBar.title,
                        null, null, null, null, false, 0, null, false, null,
                        composer, 265600, 0, 32707,
                    )
                }
                return Unit
            }

            8 -> {
                // The end index is exclusive, so ("subscription", 0, 3) gives "sub", which becomes
                // "SUB". Indices out of range throw StringIndexOutOfBoundsException.
                val part = (p1 as String).substring((p2 as Number).toInt(), (p3 as Number).toInt())
                val localeList = payload as LocaleList
                // Uses the payload's first locale, or the first entry of m1.c_2.a.h().a when the
                // list is empty. Its `.a` must be a java.util.Locale for uppercase to accept it.
                val locale = (
                    if (localeList.a.isEmpty()) {
                        m1.c_2.a.h().a.get(0)
                    } else {
                        localeList.a.get(0)
                    }
                    ).a
                // The result depends on the locale. For example, "i" uppercases to dotted "İ" in
                // Turkish but to "I" in English.
                return part.uppercase(locale)
            }

            9 -> {
                val composer = p2 as Composer
                if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The click target wraps the payload's NavigationScreen with argument 0 and is
                    // drawn with NavigationIcons.icon.
                    b0.a1_2.a(
                        NavigationScreenClick(payload as NavigationScreen, 0), null, false, null,
                        NavigationIcons.icon, composer, 24576, 14,
                    )
                }
                return Unit
            }

            10 -> return StoreLocatorTopBarTitle(payload).invoke(p1, p2, p3)

            11 -> return BookingTopBarTitle(payload).invoke(p1, p2, p3)

            12 -> return AppointmentsTopBarTitle(payload).invoke(p1, p2, p3)

            13 -> {
                val composer = p2 as Composer
                if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null buttons gives a null tabbyPay theme to TextBlock. The text "Pay Later
                    // With" and BasketStyles.payLaterStyle are fixed regardless.
                    val buttons = (payload as BasketInfoBarTheme).buttons
                    TextBlock(
                        null, null, 0, 0, "Pay Later With", buttons?.tabbyPay,
                        BasketStyles.payLaterStyle, null, null, null, false, 0, null, false, null,
                        composer, 1859584, 6, 31631,
                    )
                }
                return Unit
            }

            else -> return OverlayTagLabels(payload).invoke(p1, p2, p3)
        }
    }
}
