/*
 * Draws the loyalty points summary as a title, the points count and an info line in one constraint
 * layout, followed by a second full-width layout that shows progress toward the next reward.
 * PointsSummary passes the response's current points, reward rate summary, link callback and
 * locale source into LoyaltyPointsContent. That function works directly on the current composer:
 * one outer replace group wraps all three texts, and inner groups keep the two constraint lambdas
 * and the click handler in remembered slots. The value is constrained against the title's ref and
 * the info line against the value's ref, so the three refs form a chain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loyalty

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.booking.FontProvider
import app.core2.StoreLocationManager
import app.ui.support.TextBlock
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import kotlin.jvm.internal.Ref
import ui.modules.LoyaltyProgressContent
import B.e_2.k as AnnotatedTextLabel
import loyalty.ConstraintLambda as RefConstraint

/**
 * The loyalty points summary's parts inside its constraint layout (moved out of the LoyaltyPointsSection
 * hub, where it was variant 1; the layout's own bookkeeping around it is ConstraintLayout's): the points
 * title, the points value (a link to the loyalty dashboard when the title's link style says so) and
 * the info line with the reward rate.
 */
@Composable
fun ConstraintLayoutScope.LoyaltyPointsContent(
    content: VLoyaltyPointsSummary,
    secondaryInt: Int,
    function: Function4<*, *, *, *, *>,
    data: LoyaltyRewardRateSummary?,
    extra: StoreLocationManager,
) {
                val scope = this
                val composer = currentComposer
                val composerRef = composer
                val primaryInt = 0
                // Opens the group that is closed at the end of the function; every inner start/end
                // pair must stay nested inside it, or the composer's slot order breaks.
                composer.startReplaceGroup(1563284898)
                // Each destructured ref is a separate layout ID; only the title's constraint is
                // fixed, while the other two are built against the ref before them.
                val (infoRef, titleRef, valueRef) = scope.createRefs()
                val titleModifier = with(scope) {
                    Modifier.constrainAs(titleRef, LoyaltyConstraints.titleConstraint)
                }
                val summary = content
                // A missing label, or a label without text, falls back to the fixed English title;
                // the label itself is still passed for styling even when it is null.
                val titleText = summary.pointsTitleLabel?.text ?: "Your Current Points"
                TextBlock(
                    titleModifier, null, 0, 0, titleText, summary.pointsTitleLabel, null, null, null, null,
                    false, 0, null, false, null, composer, 262144, 0, 32718,
                )

                val builder = AnnotatedString.Builder()
                val points = secondaryInt
                // Only the first link of type LoyaltyLion counts; with no hyperlink style, or no
                // such link, the points are appended as plain text.
                val linkStyle = summary.pointsTitleLabel?.hyperlinkStyle?.links
                    ?.firstOrNull { it.link?.type == LinkConfigType.LoyaltyLion }
                if (linkStyle != null) {
                    // The points value links to the LoyaltyLion dashboard
                    val dashboardUrl = "https://api.storefront.example/loyalty-lion/dashboard"
                    // The tag and the annotation carry the same string, and pop() closes it, so
                    // the annotation covers exactly the digits of the points and nothing appended
                    // later.
                    builder.pushStringAnnotation(tag = dashboardUrl, annotation = dashboardUrl)
                    builder.append(points.toString())
                    builder.pop()
                } else {
                    builder.append(points.toString())
                }
                val pointsText = builder.toAnnotatedString()

                composer.startReplaceGroup(50457674)
                // The constraint lambda is rebuilt only when titleRef changes or the slot is still
                // empty on first composition; otherwise the remembered one is reused.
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
                val outerComposer = composerRef
                // pointsText is compared with its previous value; when the digits or the
                // annotation differ, a new handler must capture the new text.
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
                    // The handler holds the annotated text and the callback, cast to a
                    // four-argument function returning Unit; it is stored back into the slot so
                    // that later compositions reuse it.
                    onClick = ClickAction(pointsText, onLinkClick as Function4<Any?, Any?, Any?, Any?, Unit>)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // The remembered handler is cast to a no-argument function so that clickable can
                // take it; the whole value label is tappable even when it carries no link
                // annotation.
                AnnotatedTextLabel(
                    valueModifier.clickable(onClick = onClick as () -> Unit), 0, 0, pointsText,
                    summary.pointsValueLabel, null, null, null, false, composer, 100696064, 230,
                )

                composer.startReplaceGroup(50474078)
                val valueRefChanged = composer.changed(valueRef)
                var infoConstraint = composer.rememberedValue()
                // Same remember-by-ref pattern as the value: the info constraint is rebuilt only
                // when valueRef changes.
                if (valueRefChanged || infoConstraint == Composer.Empty) {
                    infoConstraint = RefConstraint(valueRef, 14)
                    composer.updateRememberedValue(infoConstraint)
                }
                composer.endReplaceGroup()
                val infoModifier = with(scope) {
                    Modifier.constrainAs(infoRef, infoConstraint as ConstrainScope.() -> Unit)
                }
                val rewardRate = data
                // Without a reward rate, or without info label text, the fixed fallback sentence
                // is shown instead of filling a template.
                val infoText = if (rewardRate != null) {
                    summary.pointsInfoLabel?.text?.let { template ->
                        val localeProvider = extra
                        // The first "%@" takes the points, the second the amount to spend
                        var text = template
                        // The placeholders are counted on the original template before any
                        // replacement, so the two checks below see the template's count rather
                        // than the partly filled text.
                        val placeholders = Regex("%@").findAll(text)
                        // The currency instance for the selected locale is switched to the reward
                        // rate's currency code, and the minimum fraction digits are dropped, so a
                        // whole amount prints without decimals.
                        val format = NumberFormat.getCurrencyInstance(localeProvider.getSelectedLocale()) as DecimalFormat
                        format.currency = Currency.getInstance(rewardRate.currencyCode)
                        format.minimumFractionDigits = 0
                        if (placeholders.count() > 0) {
                            // With the template "Earn %@ points per %@", 10 points and an amount
                            // of 1, the first replacement gives "Earn 10 points per %@" and the
                            // second fills in the formatted amount; a template with only one
                            // placeholder gets just the points.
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
                // Closes the outer group opened at the start.
                composer.endReplaceGroup()
}

/**
 * The loyalty points summary module: its parts in a constraint layout across the screen, from the customer's loyalty
 * summary, then its progress to the next reward (LoyaltyProgressContent) in another, its bar filled by the customer's points.
 */
@Composable
fun PointsSummary(
    summary: VLoyaltyPointsSummary,
    response: LoyaltySummaryResponse,
    localeProvider: StoreLocationManager,
    typefaces: FontProvider,
    onLinkClick: Function4<String, Boolean, String?, Boolean, Any?>,
) {
    // Both layouts are full width and stacked in a column: the summary texts first, then the
    // progress content.
    Column(modifier = Modifier.fillMaxWidth()) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            LoyaltyPointsContent(summary, response.currentPoints, onLinkClick, response.rewardRateSummary, localeProvider)
        }
        // ConstraintLayout keeps its own content tracker and measures again when the helpers change, around the
        // progress content's own.
        val refreshState = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // The points are copied into a fresh IntRef on every composition, so the progress content
        // reads the response's current points rather than a remembered value.
        val points = Ref.IntRef().apply { element = response.currentPoints }
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            LoyaltyProgressContent(refreshState, this, {}, response.rewardSummary, summary, points, typefaces).Content()
        }
    }
}
