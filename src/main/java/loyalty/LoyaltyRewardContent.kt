package loyalty

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.blog.ui.LazyItemLambda
import app.navbar.ImageComposables
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import modifiers.PaddingModifiers
import rewards.RewardClickLambda

/**
 * The reward card of the loyalty rewards carousel inside its constraint layout (moved out of the
 * LoyaltyCardLambda hub, where it was kind 3; the layout's own bookkeeping around it is
 * ConstraintLayout's): the reward's image, which opens the reward's link.
 */
@Composable
fun ConstraintLayoutScope.LoyaltyRewardContent(item: LoyaltyReward, data: VLoyaltyRewardsCarousel, content: Function4<*, *, *, *, *>) {
                val scope = this
                val composerImpl = currentComposer
                composerImpl.startReplaceGroup(1291961656)
                // The reward card has a single ref, the image.
                val imageRef = scope.createRef()
                val imageModifier = PaddingModifiers.themePadding(
                    scope.constrainAs(Modifier, imageRef, LoyaltyConstraints.rewardImage),
                    Padding(left = 8),
                )
                val tap = content
                val reward = item
                // The click passes this reward to the tap handler.
                val clickableModifier = imageModifier.clickable(onClick = RewardClickLambda(reward, tap))
                val image = reward.image
                // A reward without an image falls back to an empty string; size comes from the
                // carousel config.
                ImageComposables.ThemedImage(
                    clickableModifier, image ?: "", data.imageSize,
                    false, null, false, null, null, composerImpl, 512, 248,
                )
                composerImpl.endReplaceGroup()
}

/**
 * The loyalty rewards carousel: a row of the customer's rewards, each the list item lambda's kind 7 (LazyItemLambda:
 * the reward card in its lowered constraint layout).
 */
@Composable
fun rewardsCarousel(modifier: Modifier, carousel: VLoyaltyRewardsCarousel, list: List<LoyaltyReward>, content: Function4<*, *, *, *, *>) {
    LazyRow(modifier = modifier) {
        items(list.size) { index -> LazyItemLambda(list, carousel, content).invoke(this, index, currentComposer, 0) }
    }
}
