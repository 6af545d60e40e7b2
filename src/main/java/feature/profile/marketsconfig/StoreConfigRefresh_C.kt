package feature.profile.marketsconfig

import app.bridge.AppCoordinator
import app.core2.StoreLocationManager

/** The repository that clears the cached store config, under the name the markets screen reaches it by. */
val StoreLocationManager.storeConfigRepository: AppCoordinator
    get() = cachedDataClearer

/**
 * Clears the session and the cached store config (the same reset as a country switch), so the
 * store config of the newly chosen market is fetched again.
 */
suspend fun AppCoordinator.clearCacheAndRefreshStoreConfigs() = resetSessionSuspend()
