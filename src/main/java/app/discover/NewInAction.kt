package app.discover

import app.marketing.AnalyticsEvent

/**
 * The shop's "new in" entry (moved out of app.ui.action.ActionLambda, where it was kind 26):
 * [first] the ShopFragment, [second] the entry's title.
 */
class NewInAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Unit {
    override fun invoke() {
                val shopFragment = first as ShopFragment
                // The event is recorded before navigating, so it is tracked even if navigation
                // throws.
                shopFragment.analyticsRepository.trackEvent(AnalyticsEvent.VIEWED_NEW_IN)
                shopFragment.router.showNavigationTarget(
                    shopFragment.vennConfig.config().discoverMoreNewInCategoryId,
                    second as String,
                )
    }
}
