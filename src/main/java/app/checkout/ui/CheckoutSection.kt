/*
 * Draws a full-width column with the total text over a full-width button labelled from the
 * checkout string resource. A tap clears focus and then calls the listener. While state.enabled is
 * false, the button ignores taps.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.checkout.CheckoutListener
import app.checkout.CheckoutState
import com.dorravex.android.R
import runtime.callComposable
import androidx.compose.ui.focus.FocusManager

/** Written gap (in no file): the checkout section: the total, then the checkout button (the keyboard is closed first). */
fun CheckoutSection(state: CheckoutState, focusManager: FocusManager, listener: CheckoutListener, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Column(Modifier.fillMaxWidth()) {
            // totalText is shown exactly as given; no formatting happens here.
            Text(state.totalText)
            // clearFocus runs before onCheckout, so a focused text field gives up focus before the
            // listener reacts.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    listener.onCheckout()
                },
                Modifier.fillMaxWidth(),
                enabled = state.enabled,
            ) { Text(stringResource(R.string.checkout)) }
        }
    }
