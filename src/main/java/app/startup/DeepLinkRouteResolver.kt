/*
 * Turns a launch input into one navigation target for the splash screen and publishes it on the
 * view model's state. A non-null path is checked first and read as slash-separated segments.
 * Otherwise a Uri that passes the host or scheme check is logged as a Sentry breadcrumb. Any "ref"
 * query value on it is stored as a referral code, and a delayed cleanup job is scheduled. The Uri
 * is then routed by its scheme, path segments and host. Every branch yields a DeepLinkData, and
 * anything unmatched falls back to the main destination.
 */
package app.startup

import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.deeplink.DeepLinkData
import app.deeplink.DestinationType
import app.deeplink.HostType
import events.BasketEvent
import app.prefs.putStringPref
import app.prefs.AppPreferences
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.android.ui.SharedPreferenceCleanerWorker
import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update

/**
 * expectedHost and expectedScheme are only compared against the Uri; they play no part in reading
 * path.
 */
class DeepLinkRouteResolver(
    private val path: String?,
    private val viewModel: SplashActivityViewModel,
    private val uri: Uri?,
    private val expectedHost: String?,
    private val expectedScheme: String?,
) {

    suspend fun resolve() {
        var destination =
            when {
                path != null -> {
                    // Splitting on every '/' turns "summer/collections" into ["summer",
                    // "collections"]: parts[0] becomes the parameter and parts[1] usually picks
                    // the destination.
                    val parts = path.split("/")
                    val type = HostType.fromString(parts[0])
                    val param = HostType.fromString(parts[1])

                    // A Basket first segment takes precedence over whatever the second segment
                    // parses to, and the first segment is also passed as the parameter.
                    if (type == HostType.Basket)
                        DeepLinkData(destination = DestinationType.Basket, param = parts[0])
                    else
                        when (param) {
                            // Both Category and Collections lead to the same Category destination,
                            // so "summer/collections" routes to Category with "summer" if
                            // "collections" parses as Collections.
                            HostType.Category,
                            HostType.Collections -> DeepLinkData(destination = DestinationType.Category, param = parts[0])

                            HostType.Products -> DeepLinkData(destination = DestinationType.Product, param = parts[0])

                            HostType.PostCategory ->
                                DeepLinkData(
                                    destination = DestinationType.BlogCategory,
                                    param = parts[0],
                                )

                            // TabBar takes the last segment rather than the first, so with three
                            // segments the middle one is never used.
                            HostType.Tabbar -> DeepLinkData(destination = DestinationType.TabBar, param = parts.last())
                            // These destinations need no identifier, so an empty string is passed
                            // as their parameter.
                            HostType.Contact -> DeepLinkData(destination = DestinationType.ContactTray, param = "")
                            HostType.Services -> DeepLinkData(destination = DestinationType.Services, param = "")
                            HostType.Appointments -> DeepLinkData(destination = DestinationType.Appointments, param = "")
                            HostType.Concierge -> DeepLinkData(destination = DestinationType.Concierge, param = "")
                            HostType.Posts -> DeepLinkData(destination = DestinationType.Blog, param = parts[0])
                            else -> DeepLinkData(destination = DestinationType.Main, param = "")
                        }
                }
                // && binds tighter than ||, so this reads as (uri non-null and host equals
                // expectedHost) or (scheme equals expectedScheme); a matching scheme alone is
                // enough even when the host differs.
                uri != null && uri.host == expectedHost || uri?.scheme == expectedScheme -> {
                    Breadcrumb().apply {
                        type = "navigation"
                        data["uri"] = uri
                        category = "ui.lifecycle"
                        message = "Deep link detected"
                    }.let { Sentry.addBreadcrumb(it) }

                    // The referral code is saved before routing, so it is stored for every
                    // destination. REPLACE on the unique name restarts the cleanup delay
                    // (goAffProExpiration minutes) each time a new ref arrives, instead of keeping
                    // an older timer.
                    if (uri!!.queryParameterNames.contains("ref")) {
                        uri.getQueryParameter("ref")?.let {
                            (viewModel.vennSharedPreferences as AppPreferences).preferences.putStringPref(
                                "referralCode",
                                it,
                            )

                            // Schedules the preference cleanup once the referral expiration has passed
                            WorkManager.getInstance(viewModel.applicationContext)
                                .enqueueUniqueWork(
                                    "CLEANER_WORKER",
                                    ExistingWorkPolicy.REPLACE,
                                    OneTimeWorkRequest.Builder(SharedPreferenceCleanerWorker::class.java)
                                        .setInitialDelay(
                                            viewModel.vennConfig.infoConfig.goAffProExpiration,
                                            TimeUnit.MINUTES,
                                        ).build(),
                                )
                        }
                    }

                    // Web links are matched by path words, while custom-scheme links are matched
                    // by host, so the same target can be reached from either form.
                    when (uri.scheme) {
                        "https" -> {
                            when {
                                // The checks run in order and the first match wins:
                                // /collections/summer/products/shirt contains "products", so it
                                // opens Product "shirt" rather than a category.
                                uri.pathSegments.contains("products") -> DeepLinkData(destination = DestinationType.Product, param = uri.pathSegments.last())
                                uri.pathSegments.contains("collections") -> DeepLinkData(destination = DestinationType.CategoryHandle, param = uri.pathSegments.last())
                                uri.pathSegments.contains("blogs") -> DeepLinkData(destination = DestinationType.Blog, param = uri.pathSegments.last())
                                // A bare site root opens the main screen. Any other unrecognised
                                // https path is handed to a WebView as the full Uri string.
                                uri.pathSegments.isEmpty() -> DeepLinkData(destination = DestinationType.Main, param = "")
                                else -> DeepLinkData(destination = DestinationType.WebView, param = "$uri")
                            }
                        }

                        // The value of expectedScheme is used as a branch condition here; because
                        // "https" is tested first, an expectedScheme of "https" would never reach
                        // this branch.
                        expectedScheme -> {
                            when (HostType.fromString(uri.host)) {
                                HostType.Category,
                                HostType.Collections,
                                HostType.CollectionSlug,
                                -> DeepLinkData(destination = DestinationType.CategoryHandle, param = uri.pathSegments.last())

                                HostType.Products,
                                HostType.ProductSlug,
                                -> DeepLinkData(destination = DestinationType.Product, param = uri.pathSegments.last())

                                // Posts needs a feed key and a post value, so fewer than two
                                // segments fall back to Main; /news/my-post gives feedKey "news"
                                // and postValue "my-post".
                                HostType.Posts -> if (uri.pathSegments.size < 2) DeepLinkData(destination = DestinationType.Main, param = "") else {
                                    val feedKey = uri.pathSegments[uri.pathSegments.size - 2]
                                    val postValue = uri.pathSegments.last()
                                    viewModel.resolveBlogDestination(feedKey, postValue)
                                }

                                HostType.PostCategory -> DeepLinkData(destination = DestinationType.BlogCategory, param = uri.pathSegments.last())
                                HostType.PostsSlug -> DeepLinkData(destination = DestinationType.Blog, param = uri.pathSegments.last())
                                HostType.Bookings -> DeepLinkData(destination = DestinationType.Calendar, param = "")
                                HostType.Manage -> DeepLinkData(destination = DestinationType.SubscriptionManagement, param = "")
                                HostType.Services -> DeepLinkData(destination = DestinationType.Services, param = "")
                                HostType.Appointments -> DeepLinkData(destination = DestinationType.Appointments, param = "")
                                HostType.Concierge -> DeepLinkData(destination = DestinationType.Concierge, param = "")
                                HostType.Contact -> DeepLinkData(destination = DestinationType.ContactTray, param = "")
                                HostType.Tabbar -> DeepLinkData(destination = DestinationType.TabBar, param = uri.pathSegments.last())
                                else -> DeepLinkData(destination = DestinationType.Main, param = "")
                            }
                        }

                        else -> DeepLinkData(destination = DestinationType.Main, param = "")
                    }
                }
                else -> DeepLinkData(destination = DestinationType.Main, param = "")
            }

        // The destination is wrapped in a BasketEvent and written with an atomic state update,
        // replacing any previous deeplinkData.
        viewModel.mutableState.update {
            it.copy(deeplinkData = BasketEvent(destination))
        }
    }
}
