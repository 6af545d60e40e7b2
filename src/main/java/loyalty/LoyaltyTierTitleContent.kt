/*
 * Draws a loyalty tier title's three texts (the tier label, the tier name and a welcome line),
 * each placed by its own LoyaltyConstraints entry in the enclosing constraint layout. The texts
 * come from the theme labels, the tier summary and the customer, and all of them are drawn inside
 * one replace group on the current composer.
 */
package loyalty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.support.TextBlock
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.Customer
import com.dorravex.model.vlayout.VLoyaltyTierTitle

/**
 * The loyalty tier title's parts inside its constraint layout (moved out of the LoyaltyCardLambda hub,
 * where it was kind 4; the layout's own bookkeeping around it is ConstraintLayout's): the tier label,
 * the tier name and the welcome line with the customer's first name.
 */
@Composable
fun ConstraintLayoutScope.LoyaltyTierTitleContent(item: VLoyaltyTierTitle, data: LoyaltyTierSummary?, content: Customer?) {
                val scope = this
                val composerImpl = currentComposer
                // Paired with the end call at the bottom; the nested group around the fallback
                // title must stay inside it.
                composerImpl.startReplaceGroup(-618941478)
                val refs = scope
                val tierTitleRef = refs.createRef()
                val welcomeRef = refs.createRef()
                val tierValueRef = refs.createRef()
                val tierTitleModifier = refs.constrainAs(
                    Modifier, tierTitleRef, LoyaltyConstraints.tierTitle,
                )
                val title = item
                val tierLabelText = title.tierLabel?.text
                composerImpl.startReplaceGroup(-851239955)
                val tierSummary = data
                // When the label has no text, the title is D7.a_2.f0's result for a fixed id, with
                // the tier index as its argument, or 0 when there is no tier summary.
                val tierTitleText = tierLabelText ?: D7.a_2.f0(
                    2131952998,
                    arrayOf<Any?>(if (tierSummary != null) tierSummary.tierIndex else 0),
                    composerImpl,
                )
                composerImpl.endReplaceGroup()
                TextBlock(
                    tierTitleModifier, null, 0, 0, tierTitleText, title.tierLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31694,
                )
                val tierValueModifier = refs.constrainAs(
                    Modifier, tierValueRef, LoyaltyConstraints.tierValue,
                )
                // The summary's tier name wins over the theme label's text; with neither, the text
                // is empty but the label's style still applies.
                val tierValueText = tierSummary?.tierName ?: title.tierValueLabel?.text ?: ""
                TextBlock(
                    tierValueModifier, null, 0, 0, tierValueText, title.tierValueLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31694,
                )
                // Precondition: content must be a non-null Customer, since the cast fails on null;
                // the first name is the only argument passed.
                TextBlock(
                    refs.constrainAs(Modifier, welcomeRef, LoyaltyConstraints.welcome),
                    null, 0, 0,
                    D7.a_2.f0(
                        2131952516,
                        arrayOf<Any?>((content as Customer).firstName),
                        composerImpl,
                    ),
                    title.welcomeLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31694,
                )
                // Closes the outer group; the nested fallback group has already closed before the
                // first text.
                composerImpl.endReplaceGroup()
}
