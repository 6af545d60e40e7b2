/*
 * Handles a tap on a titled product shelf: logs a view event to each configured analytics SDK and
 * then opens a product list for that shelf. caseIndex 0 uses the recommended-for-you event and
 * RECOMMENDED list kind; any other value uses trending-now and TRENDING. The title becomes the
 * list title and, with the subtitle, goes into the category-link origin.
 */
package app.discover

import app.compose.util.BundleUtils
import app.dispatch.RunnableTask
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import crm.ExponeaTracker
import events.ExponeaEventHelper as ExponeaEvents
import jobs.CancelableJob
import app.deeplink.ScreenNavigator
import app.product.list.ProductListFragment
import productlist.ProductListKind
import productlist.ProductListOrigin
import attributes.EventProperties
import sdkstate.SdkInstances as SdkRegistry
import app.marketing.AdjustEventFactory
import app.marketing.AnalyticsEvent
import app.marketing.AppsFlyerTracker
import app.marketing.FacebookTracker
import app.marketing.FirebaseEvents
import app.marketing.MoEngageHelper

class ShelfActionHandler(
    @JvmField val fragment: ShopFragment,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        val fragmentSecond = subtitle
        val titleFirst = title
        val fragment = fragment
        // Only 0 is special; every other value, negatives included, takes the trending branch.
        when (caseIndex) {
            0 -> {
                val eventBridge2 = fragment.analyticsRepository
                val firebaseAnalytics = FirebaseEvents.firebaseAnalytics
                // Firebase is used only when its instance exists; the other SDKs only when their
                // key or token is non-empty.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("viewed_recommended_for_you", null)
                }
                if (FacebookTracker.appId.length != 0) {
                    val eventLogger = FacebookTracker.eventLogger
                    if (eventLogger != null) {
                        eventLogger.logEvent("viewed_recommended_for_you")
                    }
                }
                val context = fragment.requireContext()
                if (AppsFlyerTracker.devKey.length != 0) {
                    AppsFlyerLib.getInstance().logEvent(context, "viewed_recommended_for_you", HashMap())
                }
                if (ExponeaTracker.projectToken.length != 0) {
                    val map = androidx.recyclerview.widget.k_2.r("data_source", "app")
                    ExponeaEvents.trackEvent(map, Exponea, null, "viewed_recommended_for_you")
                }
                if (MoEngageHelper.appId.length != 0) {
                    // The event is queued as a TRACK_EVENT job on the SDK's task handler, not sent
                    // inline.
                    val properties = EventProperties(9, false)
                    val sdkInstance = SdkRegistry.defaultInstance
                    // Without a default instance the event is dropped, not retried.
                    if (sdkInstance != null) {
                        val task = RunnableTask(sdkInstance, context, "viewed_recommended_for_you", properties, 8)
                        val job = CancelableJob("TRACK_EVENT", false, task)
                        sdkInstance.taskHandler.execute(job)
                    }
                }
                if (AdjustEventFactory.appToken.length != 0) {
                    Adjust.trackEvent(AdjustEvent(AdjustEventFactory.eventToken(AnalyticsEvent.VIEWED_RECOMMENDED_FOR_YOU)))
                }
                // The router must be a ScreenNavigator or the cast throws.
                val router = fragment.router as ScreenNavigator
                val origin_WithCategoryLink = ProductListOrigin.WithCategoryLink(
                    ProductListKind.RECOMMENDED, fragmentSecond ?: "", titleFirst
                )
                val options = ScreenNavigator.productListOptions(router.listConfig, origin_WithCategoryLink, titleFirst)
                val productListFragment = ProductListFragment()
                productListFragment.arguments = BundleUtils.bundleOf(Pair("PLP_OPTIONS", options))
                // The list opens under the tag Filters, with its options passed in PLP_OPTIONS.
                router.showFragment(productListFragment, "Filters", true)
            }

            else -> {
                // Mirrors the recommended branch step for step, differing only in the event name,
                // Adjust event and list kind.
                val eventBridge = fragment.analyticsRepository
                val firebaseAnalytics = FirebaseEvents.firebaseAnalytics
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("viewed_trending_now", null)
                }
                if (FacebookTracker.appId.length != 0) {
                    val eventLogger = FacebookTracker.eventLogger
                    if (eventLogger != null) {
                        eventLogger.logEvent("viewed_trending_now")
                    }
                }
                val context = fragment.requireContext()
                if (AppsFlyerTracker.devKey.length != 0) {
                    AppsFlyerLib.getInstance().logEvent(context, "viewed_trending_now", HashMap())
                }
                if (ExponeaTracker.projectToken.length != 0) {
                    val map = androidx.recyclerview.widget.k_2.r("data_source", "app")
                    ExponeaEvents.trackEvent(map, Exponea, null, "viewed_trending_now")
                }
                if (MoEngageHelper.appId.length != 0) {
                    val properties = EventProperties(9, false)
                    // As above, the event is dropped when no default instance exists.
                    val sdkInstance = SdkRegistry.defaultInstance
                    if (sdkInstance != null) {
                        val task = RunnableTask(sdkInstance, context, "viewed_trending_now", properties, 8)
                        val job = CancelableJob("TRACK_EVENT", false, task)
                        sdkInstance.taskHandler.execute(job)
                    }
                }
                if (AdjustEventFactory.appToken.length != 0) {
                    Adjust.trackEvent(AdjustEvent(AdjustEventFactory.eventToken(AnalyticsEvent.VIEWED_TRENDING_NOW)))
                }
                val router_1 = fragment.router as ScreenNavigator
                val origin_WithCategoryLink_1 = ProductListOrigin.WithCategoryLink(
                    ProductListKind.TRENDING, fragmentSecond ?: "", titleFirst
                )
                val options_1 = ScreenNavigator.productListOptions(router_1.listConfig, origin_WithCategoryLink_1, titleFirst)
                val productListFragment_1 = ProductListFragment()
                productListFragment_1.arguments = BundleUtils.bundleOf(Pair("PLP_OPTIONS", options_1))
                // The new list screen opens under the same Filters tag as the recommended branch.
                router_1.showFragment(productListFragment_1, "Filters", true)
            }
        }
    }
}
