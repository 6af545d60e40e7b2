package app.core2

import account.AuthRepository
import api.VennEndpoint
import app.prefs.EncryptedCustomerStore
import io.reactivex.disposables.CompositeDisposable

/**
 * What the splash's start-up fetch works with: the back end's client ([apiClient], a network.VennApi
 * service) for the session start, the stored customer ([customerPrefs]) and the storefront access
 * ([authClient]) for the silent re-login, and the store config's repository.
 */
class StartupRepository(
    val apiClient: VennEndpoint,
    val customerPrefs: EncryptedCustomerStore,
    val authClient: AuthRepository,
    val infoConfigRepository: InfoConfigRepository,
) {
    /** The start-up's running calls (session start, re-login). */
    val disposables = CompositeDisposable()
}
