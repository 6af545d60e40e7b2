package loyalty

import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.theme.base.LinkConfig

/**
 * The next tier requirements image's click (moved out of the PushLogSupplier hub, where it was kind 22): the next
 * tier's link goes to the link callback.
 */
@Suppress("UNCHECKED_CAST")
class NextTierClickAction(val target: Function1<*, *>, val value: TierPointsRequirements) : () -> Unit {
    override fun invoke() {
                val link = value.link
                (target as Function1<LinkConfig?, Any?>).invoke(link)
                Unit
    }
}
