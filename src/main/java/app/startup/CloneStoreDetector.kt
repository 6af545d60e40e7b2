/*
 * Runs clone store detection during splash startup. It runs only when a bool resource allows it
 * and no store id is saved yet. In that case it fetches a store id, switches to that store and
 * passes each switch result to the splash view model. Otherwise it emits nothing.
 */
package app.startup

import com.dorravex.android.startup.SplashActivityViewModel
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class CloneStoreDetector(private val splashViewModel: SplashActivityViewModel) {

    suspend fun run() {
        val service = splashViewModel.cloneStoreDetectAndSwitchService
        // Detection only runs when enabled by the bool resource and no store has been chosen yet
        val cloneStoreSource = if (
            service.contextProvider.context.resources.getBoolean(2131034122) &&
            service.storeSettings.storeId.isEmpty()
        ) {
            Timber.i("Doing clone store detection")
            // A failed fetch is replaced by a single fallback item, so switchToStore still runs
            // and the error never reaches the collector.
            service.cloneStoreRepository.api.fetch("kxlGNaQKXTVl5xv")
                .map { it.value }
                .doOnSubscribe { service.onDetectionStarted() }
                .onErrorReturnItem("")
                .flatMap(
                    { storeId -> service.switchToStore(storeId) },
                    { storeId, result -> service.toSwitchResult(storeId, result) }
                )
        } else {
            Timber.i("Skipping clone store detection")
            Flowable.empty()
        }
        // collectLatest cancels an unfinished onCloneStoreResult when a newer result arrives.
        cloneStoreSource.asFlow().collectLatest { result -> splashViewModel.onCloneStoreResult(result) }
    }
}
