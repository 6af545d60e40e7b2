/*
 * Supplies the bold title and the body text of the order return dialog from an OrderStatusState.
 * The variant chooses which one can draw: Title renders only for 0 and Status only for any other
 * value, so each instance must call its matching function.
 */
package app.orders.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.dorravex.android.R
import app.orders.OrderStatusState

class StatusTextLambda(private val variant:Int, private val state:OrderStatusState){
  @Composable
    fun Title() {
        if (variant == 0) {
            Text(
                if (state.returnRequested) {
                    stringResource(R.string.return_request)
                } else {
                    stringResource(R.string.order)
                },
                style = TextStyle(fontWeight = FontWeight.Bold)
            )
        }
    }

  @Composable
    fun Status() {
        if (variant != 0) {
            Text(
                if (state.returnRequested) {
                    stringResource(R.string.review_pending)
                } else {
                    // statusText is shown as it is; the unavailable string appears only when
                    // statusText is null.
                    state.statusText ?: stringResource(R.string.unavailable)
                }
            )
        }
    }
}
