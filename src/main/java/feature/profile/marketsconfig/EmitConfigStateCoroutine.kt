/*
 * Sends LoadConfigEvent to the view model's events when invoked, suspending for as long as emit
 * does.
 */
package feature.profile.marketsconfig

import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel

class EmitConfigStateCoroutine(private val viewModel: MarketsConfigViewModel) {

    suspend operator fun invoke() {
        viewModel._events.emit(LoadConfigEvent)
    }
}
