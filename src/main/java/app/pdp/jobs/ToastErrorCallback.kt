/*
 * Shows a short toast with the generic error string, using the Compose view's context.
 */
package app.pdp.jobs

import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import com.dorravex.android.R

class ToastErrorCallback(
    private val variant: Int,
    private val view: ComposeView,
) {
    operator fun invoke() {
        Toast.makeText(view.context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }
}
