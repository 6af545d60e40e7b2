package com.dorravex.android.startup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.VennAnalyticsTracker
import app.scope.CoroutineLauncher
import app.startup.AdIdFetcher
import app.startup.StartupLauncher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import app.startup.CloneStoreDetector
import app.startup.SessionObserverJob
import app.startup.ViewState2
import app.coroutines2.BlogsRepository
import app.bridge.AppCoordinator
import app.prefs.AppPreferences
import app.core2.StartupRepository
import currency.CurrencyHandler
import app.deeplink.DeepLinkData
import app.deeplink.DestinationType
import service.BookingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pricing.VennConfig
import pricing.VennSharedPreferences
import store.LocalRepository

/**
 * ViewModel holding the splash screen state and the choice of the first destination.
 */
class SplashActivityViewModel(
    val applicationContext: Context,
    val startup: StartupRepository,
    val vennConfig: VennConfig,
    val vennEndpoint: BookingService,
    val cloneStoreDetectAndSwitchService: LocalRepository,
    @JvmField val vennSharedPreferences: VennSharedPreferences,
    val cachedDataClearer: AppCoordinator,
    private val analyticsRepository: VennAnalyticsTracker,
    private val blogsRepository: BlogsRepository,
    val currencyHandler: CurrencyHandler,
) : ViewModel() {

    @JvmField
    val mutableState =
        MutableStateFlow(ViewState2(null, null, false, null))

    val state: StateFlow<ViewState2> = mutableState.asStateFlow()

    /**
     * Starts visible and is public and mutable, so any holder can hide the splash.
     */
    val splashVisible = MutableStateFlow(true)

    /**
     * Set by the first refresh of the bookings after the splash, so they are refreshed once per
     * view model.
     */
    val isBookingRefreshed = AtomicBoolean(false)

    /** The tracker the opened-push events of the launch go to (the app's AnalyticsTracker). */
    val analyticsTracker: VennAnalyticsTracker
        get() = analyticsRepository

    /** The app's preference store (the launch's UTM parameters are written there). */
    val preferences: VennSharedPreferences
        get() = vennSharedPreferences

    init {
        // The session observer starts as soon as the ViewModel is created, before navigateNext is
        // ever called.
        viewModelScope.launch(Dispatchers.Default) {
            SessionObserverJob(this@SplashActivityViewModel).run()
        }
    }

    fun navigateNext() {
        // Every call launches a new detector coroutine, so repeated calls run concurrently.
        viewModelScope.launch(Dispatchers.Default) {
            CloneStoreDetector(this@SplashActivityViewModel).run()
            // With the store settled, the start-up data and the store config are fetched.
            @Suppress("UNCHECKED_CAST")
            (StartupLauncher(this@SplashActivityViewModel, null) as suspend (Boolean) -> Unit)(true)
        }
    }

    /**
     * Runs once the splash is on screen: the advertising id is read in the background (the Play
     * services call blocks).
     */
    fun start() {
        CoroutineLauncher.launch(viewModelScope, Dispatchers.IO, null, AdIdFetcher(this, applicationContext, null), 2)
    }

    /** A store the clone-store detection switched to; the start-up fetch that follows reads it. */
    fun onCloneStoreResult(result: Any?) {
        Timber.i("Clone store detection: %s", result)
    }

    /**
     * Refreshes the signed-in customer's bookings (their daily logs) from the back end in [scope],
     * in the background; a failed call keeps the stored ones.
     */
    fun refreshBookings(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            val customerId = vennSharedPreferences.customer?.id ?: return@launch
            try {
                (vennSharedPreferences as AppPreferences).setDailyLogs(vennEndpoint.api.getDailyLogs(customerId))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    // Opens the blog post when it is found, otherwise the main screen.
    suspend fun resolveBlogDestination(blogSlug: String, currentLocaleCode: String): DeepLinkData {
        // Suspends on the caller's dispatcher; the slug and locale code go through unchanged.
        val blog = blogsRepository.fetchBlogPost(blogSlug, currentLocaleCode)
        return if (blog != null) {
            // A found post with no id still opens as a Blog destination, with an empty postId.
            DeepLinkData(destination = DestinationType.Blog, param = blog.id ?: "")
        } else {
            DeepLinkData(destination = DestinationType.Main, param = "")
        }
    }
}
