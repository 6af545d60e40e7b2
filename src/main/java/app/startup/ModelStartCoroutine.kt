package app.startup

import com.dorravex.android.startup.MainActivityViewModel

/**
 * Suspends until the startup repository refresh returns.
 */
object ModelStartCoroutine : suspend (MainActivityViewModel) -> Unit {
    override suspend fun invoke(model: MainActivityViewModel) {
        model.startupRepository.refresh()
    }
}
