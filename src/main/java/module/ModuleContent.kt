/*
 * Renders one module by running ModuleView inside callComposable, which receives the composer and
 * the first change mask. The config, index, page and input data, the loyalty cart state, the
 * untyped service handles and the customer all pass through in the order they arrive. Each of the
 * 25 callbacks is rewrapped in a lambda of the same arity that forwards its arguments to the JVM
 * function type it came in as, so ModuleView receives ordinary Kotlin function values. Callers
 * must keep the argument order exactly, because many callbacks share a type and a swapped pair
 * would still compile.
 */
package module

import androidx.compose.runtime.Composer
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import loyalty.ui.CartState
import modules.ModuleView
import runtime.callComposable
import kotlin.jvm.functions.Function0 as J0
import kotlin.jvm.functions.Function1 as J1
import kotlin.jvm.functions.Function2 as J2
import kotlin.jvm.functions.Function4 as J4

/**
 * One CMS module with a loyalty state, in the lowered form ModuleConfigContent restarts: modules.ModuleView with the
 * callbacks in the order of its parameters, handed on as Kotlin functions (the change and default masks are the
 * composer's own).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ModuleContent(
    config: ModuleConfig, index: Int, pageData: PageData, userInputData: UserInputData, cartState: CartState?,
    typefaces: Any?, analytics: Any?, media3Cache: Any?, localeSharedPreferences: Any?, localeProvider: Any?,
    currencyHandler: Any?, localFormat: Any?, customer: Customer?,
    c1: J1<Any?, Unit>, c2: J1<Any?, Unit>, c3: J1<Any?, Unit>, c4: J1<Any?, Unit>,
    c5: J2<Any?, Any?, Unit>, c6: J4<Any?, Any?, Any?, Any?, Unit>, c7: J1<Any?, Unit>,
    c8: J4<Any?, Any?, Any?, Any?, Unit>, c9: J1<Any?, Unit>, c10: J0<Unit>,
    c11: J2<Any?, Any?, Unit>, c12: J0<Unit>, c13: J1<Any?, Unit>, c14: J1<Any?, Unit>,
    c15: J1<Any?, Unit>, c16: J1<Any?, Unit>, c17: J1<Any?, Unit>, c18: J0<Unit>,
    c19: J0<Unit>, c20: J0<Unit>, c21: J1<Any?, Unit>, c22: J1<Any?, Unit>,
    c23: J1<Any?, Unit>, c24: J1<Any?, Unit>, c25: J2<Any?, Any?, Unit>,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int,
) = callComposable(composer, changed) {
    // Callbacks are matched to ModuleView's parameters by position only. c1 feeds the first
    // callback slot and c25, which takes two values, feeds the last, so any parameter added to
    // ModuleView needs a wrapper inserted at the same place here.
    ModuleView(
        config, index, pageData, userInputData, cartState, typefaces, analytics, media3Cache, localeSharedPreferences,
        localeProvider, currencyHandler, localFormat, customer,
        { c1.invoke(it) }, { c2.invoke(it) }, { c3.invoke(it) }, { c4.invoke(it) }, { a, b -> c5.invoke(a, b) },
        { a, b, c, d -> c6.invoke(a, b, c, d) }, { c7.invoke(it) }, { a, b, c, d -> c8.invoke(a, b, c, d) },
        { c9.invoke(it) }, { c10.invoke() }, { a, b -> c11.invoke(a, b) }, { c12.invoke() }, { c13.invoke(it) },
        { c14.invoke(it) }, { c15.invoke(it) }, { c16.invoke(it) }, { c17.invoke(it) }, { c18.invoke() }, { c19.invoke() },
        { c20.invoke() }, { c21.invoke(it) }, { c22.invoke(it) }, { c23.invoke(it) }, { c24.invoke(it) },
        { a, b -> c25.invoke(a, b) },
    )
}
