@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import app.ui.support.TextBlock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import clickactions.ClickAction
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import constraints.LoyaltyConstraints
import homepage.HomepageCallback
import labels.AnnotatedTextLabel
import layoutrefs.RefConstraint
import locale.LocaleProvider
import navlogo.HomepageNavLogoSwitcher
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

/**
 * Composable lambda with two forms: variant 0 restarts the homepage logo switcher,
 * variant 1 lays out the loyalty points title, value and info labels inside a constraint layout.
 */
class LoyaltyPointsSection private constructor(
    val variant: Int,
    val primaryInt: Int,
    val primary: Any?,
    val secondary: Any?,
    val onChanged: Function0<Unit>,
    val content: Any?,
    val composerRef: Any?,
    val function: Any?,
    val data: Any?,
    val extra: Any?,
    val secondaryInt: Int,
) : (Composer, Int) -> Unit {

    /**
     * Builds variant 0. The index goes in primaryInt and changed goes in secondaryInt. The invoke
     * branch reads the other arguments back from these slots in the same order.
     */
    constructor(
        index: Int,
        logo: HomepageThemeNavLogo,
        theme: HomepageSwitcherTheme,
        firstCallback: HomepageCallback,
        secondCallback: HomepageCallback,
        thirdCallback: HomepageCallback,
        fourthCallback: HomepageCallback,
        action: ClickAction,
        lastCallback: HomepageCallback,
        changed: Int,
    ) : this(
        0, index, logo, theme, firstCallback, secondCallback, thirdCallback, fourthCallback,
        action, lastCallback, changed,
    )

    /**
     * Builds variant 1. This reuses the same slots with different meanings: changed goes in
     * primaryInt, points in secondaryInt, and the outer composer in composerRef.
     */
    constructor(
        contentTracker: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<Unit>,
        summary: VLoyaltyPointsSummary,
        composer: Composer,
        changed: Int,
        onLinkClick: Function4<*, *, *, *, *>,
        rewardRateSummary: LoyaltyRewardRateSummary?,
        points: Int,
        localeProvider: LocaleProvider,
    ) : this(
        1, changed, contentTracker, scope, onHelpersChanged, summary, composer, onLinkClick,
        rewardRateSummary, localeProvider, points,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Bit 1 is set in the stored flags before they are passed on, so the restarted
                // switcher is recomposed with the same arguments.
                val flags = updateChangedFlags(secondaryInt or 1)
                val action = data as ClickAction
                val lastCallback = extra as HomepageCallback
                val firstCallback = onChanged as HomepageCallback
                val secondCallback = content as HomepageCallback
                val thirdCallback = composerRef as HomepageCallback
                val fourthCallback = function as HomepageCallback
                HomepageNavLogoSwitcher(
                    primaryInt, primary as HomepageThemeNavLogo, secondary as HomepageSwitcherTheme,
                    firstCallback, secondCallback, thirdCallback, fourthCallback, action, lastCallback,
                    composer, flags,
                )
            }
            else -> {
                // If the low two bits report no change and the composer permits skipping, the
                // whole group is left as it was.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Writing the tracker makes the layout's measure policy recompose with the content
                    (primary as MutableState<Unit>).value = Unit
                    val scope = secondary as ConstraintLayoutScope
                    // The helpers hash is captured before reset so the check at the end can tell
                    // whether this pass altered the layout helpers.
                    val previousHelpersHashCode = scope.helpersHashCode
                    // Reset clears the previous refs so the three created below are fresh on every
                    // pass.
                    scope.reset()
                    composer.startReplaceGroup(1563284898)
                    val (infoRef, titleRef, valueRef) = scope.createRefs()
                    val titleModifier = with(scope) {
                        Modifier.constrainAs(titleRef, LoyaltyConstraints.titleConstraint)
                    }
                    val summary = content as VLoyaltyPointsSummary
                    val titleText = summary.pointsTitleLabel?.text ?: "Your Current Points"
                    TextBlock(
                        titleModifier, null, 0, 0, titleText, summary.pointsTitleLabel, null, null, null, null,
                        false, 0, null, false, null, composer, 262144, 0, 32718,
                    )

                    val builder = AnnotatedString.Builder()
                    val points = secondaryInt
                    val linkStyle = summary.pointsTitleLabel?.hyperlinkStyle?.links
                        ?.firstOrNull { it.link?.type == LinkConfigType.LoyaltyLion }
                    // Only a title link of the loyalty link type turns the points number into an
                    // annotated link. Otherwise it is plain text.
                    if (linkStyle != null) {
                        // The points value links to the LoyaltyLion dashboard
                        val dashboardUrl = "https://api.storefront.example/loyalty-lion/dashboard"
                        builder.pushStringAnnotation(tag = dashboardUrl, annotation = dashboardUrl)
                        builder.append(points.toString())
                        builder.pop()
                    } else {
                        builder.append(points.toString())
                    }
                    val pointsText = builder.toAnnotatedString()

                    composer.startReplaceGroup(50457674)
                    // The value's constraint lambda is cached and rebuilt only when titleRef
                    // changes or nothing has been remembered yet.
                    val titleRefChanged = composer.changed(titleRef)
                    var valueConstraint = composer.rememberedValue()
                    if (titleRefChanged || valueConstraint == Composer.Empty) {
                        valueConstraint = RefConstraint(titleRef, 13)
                        composer.updateRememberedValue(valueConstraint)
                    }
                    composer.endReplaceGroup()
                    val valueModifier = with(scope) {
                        Modifier.constrainAs(valueRef, valueConstraint as ConstrainScope.() -> Unit)
                    }

                    composer.startReplaceGroup(50462384)
                    val outerComposer = composerRef as Composer
                    val pointsTextChanged = outerComposer.changed(pointsText)
                    val outerChanged = primaryInt
                    val onLinkClick = function
                    // Recreate the click handler when the link callback's changed bits say it may differ
                    val shouldUpdate = (
                        ((0x380000 and outerChanged xor 0x180000) > 1048576 && outerComposer.changed(onLinkClick)) ||
                            (outerChanged and 0x180000) == 1048576
                        ) or pointsTextChanged
                    var onClick = composer.rememberedValue()
                    if (shouldUpdate || onClick == Composer.Empty) {
                        onClick = ClickAction(pointsText, onLinkClick as Function4<Any?, Any?, Any?, Any?, Unit>)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    AnnotatedTextLabel(
                        valueModifier.clickable(onClick = onClick as () -> Unit), 0, 0, pointsText,
                        summary.pointsValueLabel, null, null, null, false, composer, 100696064, 230,
                    )

                    composer.startReplaceGroup(50474078)
                    // This follows the same caching rule as the value constraint, but is anchored
                    // to valueRef.
                    val valueRefChanged = composer.changed(valueRef)
                    var infoConstraint = composer.rememberedValue()
                    if (valueRefChanged || infoConstraint == Composer.Empty) {
                        infoConstraint = RefConstraint(valueRef, 14)
                        composer.updateRememberedValue(infoConstraint)
                    }
                    composer.endReplaceGroup()
                    val infoModifier = with(scope) {
                        Modifier.constrainAs(infoRef, infoConstraint as ConstrainScope.() -> Unit)
                    }
                    val rewardRate = data as LoyaltyRewardRateSummary?
                    val infoText = if (rewardRate != null) {
                        summary.pointsInfoLabel?.text?.let { template ->
                            val localeProvider = extra as LocaleProvider
                            // The first "%@" takes the points, the second the amount to spend
                            var text = template
                            // The match sequence comes from the original template, so each count()
                            // re-scans the unmodified text.
                            val placeholders = Regex("%@").findAll(text)
                            // The locale sets separators and symbol placement, and the currency
                            // code sets the symbol. An unknown code makes Currency.getInstance
                            // throw.
                            val format = NumberFormat.getCurrencyInstance(localeProvider.locale) as DecimalFormat
                            format.currency = Currency.getInstance(rewardRate.currencyCode)
                            // Whole amounts print without decimals. For example, 1 in GBP under a
                            // UK locale gives "£1" rather than "£1.00".
                            format.minimumFractionDigits = 0
                            if (placeholders.count() > 0) {
                                // Example: "Earn %@ points per %@" with 10 points and an amount of
                                // 1 gives "Earn 10 points per £1". Placeholders after the second
                                // are left as "%@".
                                text = text.replaceFirst("%@", rewardRate.numberOfPoints.toString())
                                if (placeholders.count() > 1) {
                                    val amount = format.format(rewardRate.amountToSpend)
                                    text = text.replaceFirst("%@", amount)
                                }
                            }
                            text
                        } ?: "10 points per \u00a31 spent"
                    } else {
                        "10 points per \u00a31 spent"
                    }
                    TextBlock(
                        infoModifier, null, 0, 0, infoText, summary.pointsInfoLabel, null, null, null, null,
                        false, 0, null, false, null, composer, 262144, 0, 32718,
                    )
                    composer.endReplaceGroup()
                    // onChanged is passed on only when building the refs changed the helpers hash.
                    if (scope.helpersHashCode != previousHelpersHashCode) {
                        k0.d_2.h(onChanged, composer)
                    }
                }
            }
        }
    }
}
