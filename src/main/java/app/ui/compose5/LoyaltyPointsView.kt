/*
 * Shows a product's loyalty points as a row: an image, then a title whose "%@" placeholder holds a
 * value label, whose own "%@" holds the points worked out from the user's tier multipliers.
 * LoyaltyModule wraps that row in a full-width column padded 16 at top and bottom, with a fixed
 * height when the module config gives one. The tier comes from the loyalty summary, or else from
 * the config's starting tier.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navbar.ThemedImageLabel as ThemedImage
import app.ui.fragments.FilterState as TypefaceProvider
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.android.ui.pdp.calculateLoyaltyPoints
import com.dorravex.android.ui.pdp.loyaltyManager
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import locals.LocalVennConfig
import modifiers.applyPadding

// The loyalty points calculator module and its row (moved out of the merged ComposeScreensKt.kt).

@Composable
fun LoyaltyPointsView(
    modifier: Modifier,
    attributes: VLoyaltyPointsCalculator,
    typefaces: TypefaceProvider,
    model: ModularProductViewModel = viewModel(),
) {
    // When the loyalty summary has no tier, the app config's starting tier is used in its place.
    var tierIndex = model.loyaltyManager.loyaltySummary()?.tierSummary?.tierIndex
    if (tierIndex == null) {
        tierIndex = LocalVennConfig.current.appConfig().loyaltyInfo?.startingTierIndex
    }
    // Multipliers are keyed by the tier index as a string, so tier 2 looks up "2"; a null index is
    // looked up as "null".
    val multipliers = LocalVennConfig.current.appConfig().loyaltyInfo
        ?.tierPointMultipliers?.get(tierIndex.toString())

    Row(
        modifier = androidx.compose.foundation.layout.c_2.t(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ThemedImage(
            modifier = Modifier.size(30.dp).padding(end = 8.dp),
            url = attributes.image?.url ?: "",
            theme = attributes.image,
        )
        val valueText = attributes.titleValueLabel?.value?.text
        val value = if (valueText != null) {
            // With no multipliers for the tier, points stay null and the placeholder is filled
            // with an empty string.
            val points = if (multipliers != null) model.calculateLoyaltyPoints(multipliers) else null
            // The value label's "%@" is replaced by the points in the value label's style; for
            // example, "%@ pts" with 40 points gives "40 pts".
            formatAnnotated(
                valueText,
                arrayOf(AnnotatedString(points?.toString() ?: "")),
                listOf(attributes.titleValueLabel?.value),
                typefaces,
            )
        } else {
            AnnotatedString("")
        }
        val titleText = attributes.titleValueLabel?.title?.text
        // The title's "%@" takes the whole styled value, so "Earn %@" becomes "Earn 40 pts"; a
        // null title text shows nothing, even when a value exists.
        val title = if (titleText != null) {
            formatAnnotated(
                titleText,
                arrayOf(value),
                listOf(attributes.titleValueLabel?.title),
                typefaces,
            )
        } else {
            AnnotatedString("")
        }
        ThemedAnnotatedText(
            text = title,
            theme = attributes.titleValueLabel?.title,
            selectable = false,
        )
    }
}

@Composable
fun LoyaltyModule(moduleConfig: ModuleConfig, typefaces: TypefaceProvider) {
    // The cast throws ClassCastException when the module's attributes are of another kind.
    val calculator = moduleConfig.newAttributes as VLoyaltyPointsCalculator
    var modifier: Modifier = Modifier
    // toInt truncates the height, so 48.7 gives 48 dp; with no height, the column wraps its
    // content.
    moduleConfig.height?.let { height ->
        modifier = Modifier.height(height.toInt().dp)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .applyPadding(Padding(top = 16, bottom = 16))
    ) {
        LoyaltyPointsView(
            modifier = Modifier.fillMaxSize(),
            attributes = calculator,
            typefaces = typefaces,
        )
    }
}
