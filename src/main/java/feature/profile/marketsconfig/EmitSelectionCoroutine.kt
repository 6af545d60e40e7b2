/*
 * Sends SelectionEvent to the view model's events when invoked, suspending for as long as emit
 * does.
 */
package feature.profile.marketsconfig

import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel

class EmitSelectionCoroutine(private val viewModel: MarketsConfigViewModel) {

    suspend operator fun invoke() {
        viewModel._events.emit(SelectionEvent)
    }
}
