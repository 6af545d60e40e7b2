package app.basketview

import androidx.fragment.app.FragmentActivity
import pricing.VennConfig

/**
 * The activity-scoped place add-to-basket feedback is shown in (the graph builds one per
 * activity): its activity and the store config that words the feedback.
 */
class BasketViewService(
    val activity: FragmentActivity,
    val vennConfig: VennConfig,
)
