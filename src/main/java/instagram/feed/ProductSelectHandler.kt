/*
 * Handles a product tap from the feed. Variant 0 treats the string as a product id and any other
 * variant as a product handle. Each logs trackInstagramProductViewed with the value in the
 * matching argument slot, then opens product detail through fragment.router.
 */
package instagram.feed

import app.analytics.AnalyticsTracker
import kotlin.jvm.internal.Lambda
import navigation.showProductDetailByHandle

class ProductSelectHandler(
    @JvmField val fragment: InstagramFeedFragment,
    @JvmField val variant: Int,
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(value: String) {
        when (variant) {
            0 -> {
                val productId = value
                (fragment.analyticsRepository as AnalyticsTracker).trackInstagramProductViewed(productId, null)
                fragment.router.showProductDetail(productId)
            }
            else -> {
                val productHandle = value
                (fragment.analyticsRepository as AnalyticsTracker).trackInstagramProductViewed(null, productHandle)
                fragment.router.showProductDetailByHandle(productHandle)
            }
        }
    }
}
