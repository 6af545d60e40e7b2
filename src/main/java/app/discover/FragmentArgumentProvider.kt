/*
 * Supplies values for ShopFragment from one class, choosing the behaviour by caseIndex. Cases 2 to
 * 9 read a typed entry from the fragment's arguments with a safe cast, most with a default; case 0
 * returns the host activity, and case 1 logs a recently-viewed event to each configured analytics
 * SDK and then opens a product list. Any other caseIndex returns the fragment itself.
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
import productlist.ProductListOrigin
import attributes.EventProperties
import sdkstate.SdkInstances as SdkRegistry
import app.marketing.AdjustEventFactory
import app.marketing.AnalyticsEvent
import app.marketing.AppsFlyerTracker
import app.marketing.FacebookTracker
import app.marketing.FirebaseEvents
import app.marketing.MoEngageHelper
import app.ui.fragments.BrandsPaging

class FragmentArgumentProvider(
    @JvmField val fragment: ShopFragment,
    @JvmField val caseIndex: Int,
) : () -> Any? {

    /**
     * The one-argument form fixes caseIndex 5, the fragment-style lookup.
     */
    constructor(fragment: ShopFragment) : this(fragment, 5)

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return fragment.requireActivity()
            }

            1 -> {
                val eventBridge = fragment.analyticsRepository
                val firebaseAnalytics = FirebaseEvents.firebaseAnalytics
                // Each SDK is called only when its instance exists or its key or token is
                // non-empty, so an unconfigured SDK is skipped without error.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("viewed_recently_viewed", null)
                }
                if (FacebookTracker.appId.length != 0) {
                    val eventLogger = FacebookTracker.eventLogger
                    if (eventLogger != null) {
                        eventLogger.logEvent("viewed_recently_viewed")
                    }
                }
                val context = fragment.requireContext()
                if (AppsFlyerTracker.devKey.length != 0) {
                    AppsFlyerLib.getInstance().logEvent(context, "viewed_recently_viewed", HashMap())
                }
                if (ExponeaTracker.projectToken.length != 0) {
                    val map = androidx.recyclerview.widget.k_2.r("data_source", "app")
                    ExponeaEvents.trackEvent(map, Exponea, null, "viewed_recently_viewed")
                }
                if (MoEngageHelper.appId.length != 0) {
                    // The event is queued as a TRACK_EVENT job on the SDK's task handler, and
                    // dropped when no default instance exists.
                    val properties = EventProperties(9, false)
                    val sdkInstance = SdkRegistry.defaultInstance
                    if (sdkInstance != null) {
                        val job = CancelableJob(
                            "TRACK_EVENT", false,
                            RunnableTask(sdkInstance, context, "viewed_recently_viewed", properties, 8)
                        )
                        sdkInstance.taskHandler.execute(job)
                    }
                }
                if (AdjustEventFactory.appToken.length != 0) {
                    Adjust.trackEvent(AdjustEvent(AdjustEventFactory.eventToken(AnalyticsEvent.VIEWED_RECENTLY_VIEWED)))
                }
                // The router must be a ScreenNavigator or the cast throws; the title is read from
                // a string resource of the navigator's context.
                val screenNavigator = fragment.router as ScreenNavigator
                val title = screenNavigator.context.getString(2131953310)
                val options = ScreenNavigator.productListOptions(
                    screenNavigator.listConfig, ProductListOrigin.Default, title
                )
                val productListFragment = ProductListFragment()
                productListFragment.arguments = BundleUtils.bundleOf(Pair("PLP_OPTIONS", options))
                // The list opens under the tag Filters with its options in PLP_OPTIONS; this case
                // returns Unit because it performs an action instead of supplying a value.
                screenNavigator.showFragment(productListFragment, "Filters", true)
                return Unit
            }

            2 -> {
                val arg0 = fragment.arguments
                // as? Int gives null for a missing key or another type, e.g. a stored Long 3
                // yields null, not 3.
                val obj_SelectedTabIndex = arg0?.get("BUNDLE_SELECTED_TAB_INDEX") as? Int
                return obj_SelectedTabIndex
            }

            3 -> {
                val arg_1 = fragment.arguments
                // Null when the key is missing or holds something other than a String.
                return (arg_1?.get("BUNDLE_SELECTED_CATEGORY") ?: null) as? String
            }

            4 -> {
                val arg1 = fragment.arguments
                val obj_TabBarItemId = arg1?.get("BUNDLE_TAB_BAR_ITEM_ID")
                val objAsInt = obj_TabBarItemId as? Int
                return objAsInt
            }

            5 -> {
                val arg2 = fragment.arguments
                val obj_FragmentStyle = arg2?.get("BUNDLE_FRAGMENT_STYLE")
                val objAsBrandsPaging = obj_FragmentStyle as? BrandsPaging
                // Falls back to BrandsPaging.SearchBar when missing or of another type.
                return objAsBrandsPaging ?: BrandsPaging.SearchBar
            }

            6 -> {
                val bundle_ContainerId = fragment.arguments
                val obj_ContainerId = bundle_ContainerId?.get("BUNDLE_CONTAINER_ID")
                val objAsInt_1 = obj_ContainerId as? Int
                // Defaults to 0, including when the fragment has no arguments bundle.
                return objAsInt_1 ?: 0
            }

            7 -> {
                val arg3 = fragment.arguments
                val obj_ComeFromVComponet = arg3?.get("BUNDLE_COME_FROM_V_COMPONET")
                val objAsBoolean = obj_ComeFromVComponet as? Boolean
                // Cases 7 to 9 read Boolean flags that default to false when absent or not a
                // Boolean.
                return objAsBoolean ?: false
            }

            8 -> {
                val bundle_GoToSmartSearch = fragment.arguments
                val obj_GoToSmartSearch = bundle_GoToSmartSearch?.get("BUNDLE_GO_TO_SMART_SEARCH")
                val objAsBoolean_1 = obj_GoToSmartSearch as? Boolean
                return objAsBoolean_1 ?: false
            }

            9 -> {
                val arg4 = fragment.arguments
                val obj_TabSmartSearch = arg4?.get("BUNDLE_TAB_SMART_SEARCH")
                val objAsBoolean_2 = obj_TabSmartSearch as? Boolean
                return objAsBoolean_2 ?: false
            }
        }
        // Reached only for a caseIndex outside 0 to 9, since every matched case returns directly.
        return fragment
    }
}
