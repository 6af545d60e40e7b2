/*
 * Runs the splash startup sequence. It subscribes to the startup data request, signs in again when
 * an email and password are stored, then gets the info config from the file cache or the server.
 * The Rx subscriptions go into startup.disposables, so they live as long as that container. run
 * keeps suspending until the info config stream completes, handing each config to
 * InfoConfigHandler.
 */
package app.startup

import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.model.shared.defaultJson
import app.core2.ConfigUpdateHandler
import core.StartupCallback
import app.delegate.LoginSubscription
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.serialization.json.jsonObject
import network.VennApi
import com.dorravex.model.config.InfoConfig
import schedulers.applySchedulers
import timber.log.Timber

class StartupFetchJob(private val viewModel: SplashActivityViewModel) {
    suspend fun run() {
        val startup = viewModel.startup
        Timber.i("Doing start up")
        (startup.apiClient.service as VennApi)
            .fetchStartupData()
            .applySchedulers()
            .subscribe(StartupCallback(startup, 0), com.dordavel.channel.plugin.android.util.message.c_2(15))
            .addTo(startup.disposables)

        // sign in again with the stored credentials
        val customerPrefs = startup.customerPrefs
        val email = customerPrefs.email
        val password = customerPrefs.sharedPreferences.getString("password", null)
        // The login runs only when both values are non-empty; if either is null or empty there is
        // no sign-in attempt.
        if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
            val loginObservable =
                Flowable
                    .create(LoginSubscription(email, password, startup.authClient), BackpressureStrategy.LATEST)
                    .toObservable()
            val loginDisposable =
                loginObservable
                    .applySchedulers()
                    .subscribe(StartupCallback(startup, 1), com.dordavel.channel.plugin.android.util.message.d_2(15))
            startup.disposables.add(loginDisposable)
        }

        Timber.i("Fetching store config")
        val infoConfigRepository = startup.infoConfigRepository
        val infoConfigStore = infoConfigRepository.infoConfigFileCache
        // A null context on the file cache throws here, before any config is loaded.
        val files = infoConfigStore.context!!.fileList()
        val infoConfig =
            if (files.contains("infoConfig.json")) {
                try {
                    // a failed read falls back to the server
                    val cachedConfig =
                        try {
                            // An exception from readConfig becomes null, which leads to the server
                            // fetch.
                            infoConfigStore.readConfig()
                        } catch (e: Exception) {
                            null
                        }
                    Timber.i("Loaded info config from cache")
                    if (cachedConfig != null) {
                        // If the cached text is not valid JSON, parseToJsonElement throws. The
                        // outer catch then falls back to observeInfoConfig, without the kind 1
                        // handler that the uncached path adds.
                        infoConfigRepository.fetchInfoConfig(defaultJson.parseToJsonElement(cachedConfig).jsonObject)
                    } else {
                        infoConfigRepository.observeInfoConfig()
                    }
                } catch (e: Throwable) {
                    Timber.i("Exception occurred while loading info config from cache - fetching from server")
                    Timber.e(e)
                    infoConfigRepository.observeInfoConfig()
                }
            } else {
                Timber.i("Info config isn't cached - fetching from server")
                // Only the uncached server path gets the kind 1 ConfigUpdateHandler; all paths get
                // kind 2 below.
                infoConfigRepository.observeInfoConfig().doOnNext(ConfigUpdateHandler(infoConfigRepository, 1))
            }
        // cast fails the stream for an item that is not an InfoConfig. collectLatest cancels a
        // still-running handle call when a newer config arrives.
        infoConfig
            .doOnNext(ConfigUpdateHandler(infoConfigRepository, 2))
            .cast(InfoConfig::class.java)
            .asFlow()
            .collectLatest(InfoConfigHandler(viewModel)::handle)
    }
}
