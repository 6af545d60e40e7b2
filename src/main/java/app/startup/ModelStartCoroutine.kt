package app.startup

import com.dorravex.android.startup.MainActivityViewModel

/**
 * Suspends until the customer session's refresh returns (MainActivityViewModel.refreshOnResume).
 */
object ModelStartCoroutine : suspend (MainActivityViewModel) -> Unit {
    override suspend fun invoke(model: MainActivityViewModel) {
        model.customerRepository.refreshSession()
    }
}
