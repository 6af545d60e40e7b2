package rewards

import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.theme.base.LinkConfigType

/**
 * A loyalty reward's click (moved out of the PushLogSupplier hub, where it was kind 24): the reward's
 * loyalty link opens through the link callback.
 */
@Suppress("UNCHECKED_CAST")
class RewardClickLambda(val target: LoyaltyReward, val value: Function4<*, *, *, *, *>) : () -> Unit {
    override fun invoke() {
                val reward = target
                // Only this link type is handled. An empty payload opens a fixed page with a
                // title. A non-null payload opens itself with no title. A null payload does
                // nothing.
                if (reward.link?.type == LinkConfigType.LoyaltyLion) {
                    val hasEmptyPayload = reward.link?.payload == ""
                    val openLink = value as Function4<String, Boolean, String?, Boolean, Any?>
                    if (hasEmptyPayload) {
                        openLink.invoke("https://api.shopapp.example/loyalty-lion/dashboard", true, "Wallet", true)
                    } else {
                        val payload = reward.link?.payload
                        if (payload != null) {
                            openLink.invoke(payload, true, null, true)
                        }
                    }
                }
    }
}
