/*
 * Lays out a loyalty progress section inside a ConstraintLayout scope: a progress bar, the points
 * left until the next reward, a caption, an end image and a styled sentence about the rewards
 * collected. On each pass Content writes refreshState, resets the scope and creates five
 * references. It then compares the scope's helpers hash before and after layout to decide whether
 * to schedule onUpdate. When rewardSummary is null no child is placed. The constraint objects are
 * remembered against their references, so recompositions reuse them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.modules

import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.booking.FontProvider
import app.loyalty.LoyaltyProgressBar
import loyalty.ConstraintLambda as RefConstraints
import app.navbar.ThemedImage
import app.ui.support.TextBlock as ThemedAnnotatedLabel
import app.ui.support.LabelText as ThemedLabel
import modifiers.padding
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import java.util.Locale
import kotlin.jvm.internal.Ref
import loyalty.LoyaltyConstraints as ConstraintSingletons

internal class LoyaltyProgressContent(
    private val refreshState: MutableState<Unit>,
    private val layoutScope: ConstraintLayoutScope,
    private val onUpdate: () -> Unit,
    private val rewardSummary: LoyaltyRewardSummary?,
    private val pointsSummary: VLoyaltyPointsSummary,
    private val coffeeCount: Ref.IntRef,
    private val fontResolver: FontProvider,
) {

    @Composable
    fun Content() {
        refreshState.value = Unit
        // Helpers are recreated on every pass; a changed hash means the layout must be re-measured.
        val previousHelpersHashCode = layoutScope.helpersHashCode
        // Clears the references and helpers from the previous pass, so createRefs hands out a
        // fresh set each time.
        layoutScope.reset()

        with(layoutScope) {
            // Go by use, not by name: coffeeIcon holds the progress bar, progressInfo the points
            // count, progressValue the caption, refreshIcon the end image and progressValueInfo
            // the sentence.
            val (coffeeIcon, progressInfo, progressValue, progressValueInfo, refreshIcon) = createRefs()
            val rewards = rewardSummary
            if (rewards != null) {
                // The bar is placed with the shared progressBar constraints and gets the current
                // value of coffeeCount.
                LoyaltyProgressBar(
                    Modifier.constrainAs(coffeeIcon, ConstraintSingletons.progressBar),
                    pointsSummary,
                    coffeeCount.element,
                    rewards,
                )

                // remember keyed on the reference returns the same constraint object until that
                // reference changes.
                val valueConstraints = remember(coffeeIcon) { RefConstraints(coffeeIcon, 15) }
                ThemedLabel(
                    modifier = Modifier.constrainAs(progressInfo, valueConstraints)
                        .padding(pointsSummary.progressValueLabel?.padding),
                    text = rewards.pointsUntilNextReward.toString(),
                    theme = pointsSummary.progressValueLabel,
                )

                // This caption goes below the points count and spans the progress bar
                // horizontally.
                val valueInfoConstraints = remember(coffeeIcon, progressInfo) {
                    ConstraintLambda2(coffeeIcon, progressInfo, 0)
                }
                ThemedLabel(
                    modifier = Modifier.constrainAs(progressValue, valueInfoConstraints),
                    text = pointsSummary.progressValueInfoLabel?.text
                        ?: "points until\nnext free coffee",
                    theme = pointsSummary.progressValueInfoLabel,
                )

                val imageConstraints = remember(progressInfo) { RefConstraints(progressInfo, 16) }
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .constrainAs(refreshIcon, imageConstraints)
                        .padding(Padding(0, 16, 0, 0))
                ) {
                    // With no end image configured, an empty URL is passed.
                    ThemedImage(imageUrl = pointsSummary.progressEndImage?.url ?: "")
                }

                val infoConstraints = remember(progressValue, coffeeIcon) {
                    // The sentence goes below the progress bar and spans the caption horizontally.
                    ConstraintLambda2(progressValue, coffeeIcon, 1)
                }
                val infoModifier = Modifier.constrainAs(progressValueInfo, infoConstraints)
                    .padding(horizontal = 0.dp, vertical = 0.dp)

                // Fills the "%@" placeholders with the collected rewards count and its plural suffix.
                val infoText = (pointsSummary.progressInfoLabel?.text ?: "You have %@ free coffee%@ to use").let { text ->
                    var formatted = text
                    // Example: the default template with 3 rewards fills "3", then "s", giving
                    // "You have 3 free coffees to use". With 1 or 0 rewards the suffix is empty,
                    // giving "You have 1 free coffee to use".
                    val placeholders = Regex("%@").findAll(text)
                    if (placeholders.count() > 0) {
                        formatted = formatted.replaceFirst("%@", rewards.numberOfRewardsCollected.toString())
                        // A template with a single "%@" receives only the count. Any placeholders
                        // after the second are left as literal text.
                        if (placeholders.count() > 1) {
                            formatted = formatted.replaceFirst(
                                "%@",
                                if (rewards.numberOfRewardsCollected > 1) "s" else ""
                            )
                        }
                    }
                    formatted
                }

                val annotatedInfo = buildAnnotatedString {
                    append(
                        if (pointsSummary.progressInfoLabel?.textStyle?.capitalise == true) {
                            // Uppercasing uses Locale.ROOT, so the result does not depend on the
                            // device language.
                            infoText.uppercase(Locale.ROOT)
                        } else {
                            infoText
                        }
                    )
                    // Finds the first occurrence of the count's digits. For "You have 3 free
                    // coffees to use" this is 9, and if the digits are absent it is -1.
                    val accentStart = infoText.indexOf(rewards.numberOfRewardsCollected.toString())
                    // Color.parseColor needs a string such as "#RRGGBB"; black is the fallback.
                    val textColor = pointsSummary.progressInfoLabel?.textStyle?.textColor ?: "#000000"
                    // The base style covers the whole text at a fixed 10 sp, with a font only when
                    // a font style name is themed.
                    addStyle(
                        SpanStyle(
                            color = androidx.compose.ui.graphics.Color(Color.parseColor(textColor)),
                            fontSize = 10.sp,
                            fontFamily = pointsSummary.progressInfoLabel?.textStyle?.fontStyle?.let {
                                fontResolver.fontForName(it)
                            },
                        ),
                        0,
                        infoText.length,
                    )
                    val accentColor = pointsSummary.progressInfoAccentLabel?.textStyle?.textColor ?: "#000000"
                    // The accent is added after the base style, so its color and size apply over
                    // the digits only. In the example it covers 9 to 10, and it is skipped when
                    // the digits were not found.
                    if (accentStart >= 0) addStyle(
                        SpanStyle(
                            color = androidx.compose.ui.graphics.Color(Color.parseColor(accentColor)),
                            fontSize = (pointsSummary.progressInfoAccentLabel?.textStyle?.fontSize ?: 20).sp,
                            fontFamily = pointsSummary.progressInfoAccentLabel?.textStyle?.fontStyle?.let {
                                fontResolver.fontForName(it)
                            },
                        ),
                        accentStart,
                        rewards.numberOfRewardsCollected.toString().length + accentStart,
                    )
                }
                ThemedAnnotatedLabel(
                    modifier = infoModifier,
                    text = annotatedInfo,
                    theme = pointsSummary.progressInfoLabel,
                )
            }
        }

        // A changed hash means the helpers differ from the last pass. SideEffect then runs
        // onUpdate once this composition commits.
        if (layoutScope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onUpdate)
        }
    }
}
