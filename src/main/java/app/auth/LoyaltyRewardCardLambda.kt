@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import loyalty.LoyaltyRewardContent
import runtime.callComposable

/**
 * The hub's kind 3, built with the six values it captures: the rewards carousel's reward card as its constraint
 * layout's content. It marks the content read ([contentTracker]), resets the layout [scope] (the remembered scope's wrapper), draws the card
 * (LoyaltyRewardContent, where the kind is moved out to) and calls [onHelpersChanged] when the layout's helpers changed.
 */
@Suppress("UNCHECKED_CAST")
fun LoyaltyCardLambda(
    contentTracker: Any?,
    scope: Any?,
    onHelpersChanged: Any?,
    item: Any?,
    data: Any?,
    content: Any?,
): Function2<Composer, Int, Unit> = { composer, changed ->
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        (contentTracker as MutableState<Unit>).value = Unit
        val layoutScope = (scope as constraint.ConstraintLayoutScope).scope
        val helpers = layoutScope.helpersHashCode
        layoutScope.reset()
        callComposable(composer, 0) {
            layoutScope.LoyaltyRewardContent(item as LoyaltyReward, data as VLoyaltyRewardsCarousel, content as Function4<*, *, *, *, *>)
        }
        if (layoutScope.helpersHashCode != helpers) (onHelpersChanged as () -> Unit)()
    }
}
