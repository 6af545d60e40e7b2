package com.dorravex.android.startup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.VennAnalyticsTracker
import app.startup.CloneStoreDetector
import app.startup.SessionObserverJob
import app.startup.ViewState2
import app.coroutines2.BlogsRepository
import app.bridge.AppCoordinator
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
internal class SplashActivityViewModel(
    private val applicationContext: Context,
    private val startup: StartupRepository,
    private val vennConfig: VennConfig,
    private val vennEndpoint: BookingService,
    private val cloneStoreDetectAndSwitchService: LocalRepository,
    private val vennSharedPreferences: VennSharedPreferences,
    private val cachedDataClearer: AppCoordinator,
    private val analyticsRepository: VennAnalyticsTracker,
    private val blogsRepository: BlogsRepository,
    private val currencyHandler: CurrencyHandler,
) : ViewModel() {

    private val mutableState =
        MutableStateFlow(ViewState2(null, null, false, null))

    val state: StateFlow<ViewState2> = mutableState.asStateFlow()

    /**
     * Starts visible and is public and mutable, so any holder can hide the splash.
     */
    val splashVisible = MutableStateFlow(true)

    init {
        // The session observer starts as soon as the ViewModel is created, before navigateNext is
        // ever called.
        viewModelScope.launch(Dispatchers.Default) {
            SessionObserverJob(this@SplashActivityViewModel)
        }
    }

    fun navigateNext() {
        // Every call launches a new detector coroutine, so repeated calls run concurrently.
        viewModelScope.launch(Dispatchers.Default) {
            CloneStoreDetector(this@SplashActivityViewModel)
        }
    }

    // Opens the blog post when it is found, otherwise the main screen.
    suspend fun resolveBlogDestination(blogSlug: String, currentLocaleCode: String): DeepLinkData {
        // Suspends on the caller's dispatcher; the slug and locale code go through unchanged.
        val blog = blogsRepository.fetchBlogPost(blogSlug, currentLocaleCode)
        return if (blog != null) {
            // A found post with no id still opens as a Blog destination, with an empty postId.
            DeepLinkData(destinationType = DestinationType.Blog, postId = blog.id ?: "")
        } else {
            DeepLinkData(destinationType = DestinationType.Main, postId = "")
        }
    }
}
