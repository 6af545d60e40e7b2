package app.ui.terms

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.callComposable

/** The terms dialog (app.ui.common.TermsAndConditionsDialog) in lowered form, as app.orders.screen.ScreenLambda kind 11 restarts it. */
@Suppress("UNCHECKED_CAST")
fun TermsAndConditionsDialog(title: String, message: String, showDialog: k0.X_2<Any?>, showCheckoutInfo: k0.X_2<Any?>, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        app.ui.common.TermsAndConditionsDialog(title, message, showDialog as MutableState<Boolean>, showCheckoutInfo as MutableState<Boolean>)
    }
