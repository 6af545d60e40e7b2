package analytics

import android.content.Context
import app.marketing.AdjustEventFactory
import app.marketing.AppsFlyerTracker
import app.marketing.FirebaseEvents
import app.marketing.MoEngageHelper
import tracking.KlaviyoTracker

/**
 * The SDK helpers the repositories send product events through (each SDK's call is made only
 * when its key is set), with the app context and the coordinator that resolves products.
 */
class AnalyticsRepository(
    val context: Context,
    val coordinator: AnalyticsCoordinator,
) {
    val firebase: FirebaseEvents
        get() = FirebaseEvents

    val appsFlyer: AppsFlyerTracker
        get() = AppsFlyerTracker

    val klaviyo: KlaviyoTracker
        get() = KlaviyoTracker

    internal val moEngage: MoEngageHelper
        get() = MoEngageHelper

    val adjust: AdjustEventFactory
        get() = AdjustEventFactory
}
