/*
 * Forwards each event from the view model's event flow to an ActionCollector (kind 5) holding the
 * fragment, context and scope; run returns only when the flow completes or the coroutine is
 * cancelled.
 */
package app.otp

import android.content.Context
import app.auth.ActionCollector
import kotlinx.coroutines.CoroutineScope

internal class OtpStateCollector(
    private val fragment: OtpFragment,
    private val context: Context,
    private val scope: CoroutineScope

) {
    suspend fun run() {
        fragment.viewModel.eventFlow.collect(ActionCollector(
            first = fragment,
            second = context,
            third = scope,
            kind = 5
        ))
    }
}
