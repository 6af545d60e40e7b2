@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loyalty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.compose5.appendStyledText
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import k0.L
import k0.O
import k0.P
import k0.V
import k0.Z
import k0.i0
import k0.l
import k0.m
import k0.p
import k0.p_2
import loyalty.ui.CartState
import N.s
import Ne.FilterState as y_2
import x0.a
import y1.g
import androidx.compose.ui.text.AnnotatedString

/**
 * The loyalty next tier requirements inside their constraint layout (moved out of the ProductOptionsContent hub,
 * where it was kind 1; the layout's own bookkeeping around it is ConstraintLayout's): the label with the points
 * still to earn for the next tier and its name, and the image that opens the next tier's link.
 */
@Composable
fun ConstraintLayoutScope.LoyaltyNextTierContent(
    variantOrDetails: TierPointsRequirements,
    selectorOrFormatter: CartState,
    productOrViewModel: LoyaltyViewModel,
    callbackOrSelector: VLoyaltyNextTierRequirements,
    quantityOrStyle: y_2,
    callback: Function1<*, *>,
) {
                    val companion = Modifier.a
                    val scope = this
                    val composerImpl = currentComposer
                    composerImpl.V(318962275)
                    val refs = scope
                    val labelRef = refs.g()
                    val imageRef = refs.g()
                    val pointsName = productOrViewModel.loyaltyTexts.pointsName()
                    val tierRequirements = variantOrDetails
                    val nextTierPoints = tierRequirements.nextTierPoints
                    val cumulativeSpend = selectorOrFormatter.summary.cumulativeSpend
                    // Remaining points are nextTierPoints minus cumulativeSpend, with a missing
                    // spend counted as 0.0, then truncated toward zero by toInt. For example, 500
                    // and 320.75 give 179.25, shown as "179 " followed by pointsName. The result
                    // is not clamped, so a spend of 620 against 500 shows -120.
                    val pointsText = "${(nextTierPoints - (cumulativeSpend ?: 0.0)).toInt()} $pointsName"
                    val labelModifier = y1.Scopes.b(companion, labelRef, LoyaltyConstraints.nextTierLabel)
                    val requirementsBlock = callbackOrSelector
                    val labelText = requirementsBlock.label?.text
                    // With no label text, an empty text is used instead, so neither
                    // placeholder is filled.
                    val annotatedLabel = if (labelText != null) {
                        val nextTierName = tierRequirements.nextTierName
                        // Values and labels are passed in matching order: pointsText with
                        // pointsValueLabel, then nextTierName (or "" when null) with
                        // tierValueLabel. Reordering one array without the other pairs a value
                        // with the wrong label.
                        labelText.appendStyledText(
                            arrayOf(pointsText, nextTierName ?: ""),
                            listOf(requirementsBlock.pointsValueLabel, requirementsBlock.tierValueLabel),
                            quantityOrStyle
                        )
                    } else {
                        AnnotatedString("")
                    }
                    B.e_2.k(
                        labelModifier, 0, 0, annotatedLabel, requirementsBlock.label, null, null, null, false,
                        composerImpl, 32768, 486
                    )
                    // onImageClick is combined with tierRequirements by NextTierClickAction, so the callback is
                    // tied to this block's requirements.
                    val imageModifier = io.sentry.config.a_2.M(
                        y1.Scopes.b(companion, imageRef, LoyaltyConstraints.nextTierImage),
                        NextTierClickAction(callback, tierRequirements)
                    )
                    val boxPolicy = s.e(x0.b_2.a, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = x0.a_2.d(composerImpl, imageModifier)
                    val nodeFactory = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, boxPolicy, W0.j_2.f)
                    k0.d_2.X(composerImpl, boxLocals, W0.j_2.e)
                    val setHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        J1.c_2.s(boxHash, composerImpl, boxHash, setHash)
                    }
                    k0.d_2.X(composerImpl, boxModifier, W0.j_2.d)
                    // With no image the url is "", and requirementsBlock.image is passed as null.
                    val url = requirementsBlock.image?.url ?: ""
                    app.navbar.ImageComposables.ThemedImage(null, url, requirementsBlock.image, false, null, false, null, null, composerImpl, 512, 249)
                    composerImpl.p(true)
                    composerImpl.p(false)
}

/**
 * The loyalty next tier requirements module (restarted by the ScreenComposable hub, kind 6): its parts in a
 * constraint layout across the screen, from the customer's loyalty summary and the next tier's requirements.
 */
object ObservableAdapterKt {
    @Composable
    fun LoyaltySection(
        modifier: Modifier,
        requirementsBlock: VLoyaltyNextTierRequirements,
        loyaltyState: CartState,
        tierRequirements: TierPointsRequirements,
        labelStyle: y_2,
        viewModel: LoyaltyViewModel,
        onImageClick: Function1<Any?, Unit>,
    ) {
        ConstraintLayout(modifier = modifier) {
            LoyaltyNextTierContent(tierRequirements, loyaltyState, viewModel, requirementsBlock, labelStyle, onImageClick)
        }
    }
}
