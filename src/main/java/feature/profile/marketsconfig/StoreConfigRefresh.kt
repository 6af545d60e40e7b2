package feature.profile.marketsconfig

import app.bridge.AppCoordinator
import app.core2.StoreLocationManager

/** The holder of the cached store config, under the name the markets screen reaches it by. */
val StoreLocationManager.storeConfigRepository: AppCoordinator
    get() = cachedDataClearer

/**
 * Drops the cached store config, so the next start fetches the config of the newly chosen
 * market's store (StartupFetchJob reads the cache only when it exists). The session is kept.
 */
suspend fun AppCoordinator.clearCacheAndRefreshStoreConfigs() {
    infoConfigStore.context?.deleteFile("infoConfig.json")
}
