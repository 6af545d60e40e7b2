package app.settings

import app.core2.InfoConfigRepository

/**
 * The settings screen's store: once the customer changed country, currency or language, the store
 * config is fetched again (and cached) for the new choice; a picked customer tag is saved through [api].
 */
class SettingsRepository(private val infoConfigRepository: InfoConfigRepository, val api: SettingsApi) {

    /** Fetches the store config and waits until it is cached; throws when it cannot be had. */
    fun loadSettings() {
        infoConfigRepository.observeInfoConfig().blockingFirst()
    }
}
