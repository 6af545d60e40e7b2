package loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.feature.screens.ScreenLambda2
import app.loyalty.LoyaltyPageState
import com.dorravex.model.shared.PageData
import pricing.VennConfig

/**
 * The loyalty screen inside the store's theme (ScreenContentLambda kind 11): the page of the customer's tier as
 * ScreenLambda2 kind 14 draws it, from the view model's loyalty summary (loading until it has come; the
 * programme's starting tier while the summary names none).
 */
class LoyaltyContent(private val fragment: LoyaltyFragment) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(config: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val summary = fragment.viewModel.loyaltyState.collectAsState().value
            val startIndex = fragment.vennConfig.appConfig().loyaltyInfo?.startingTierIndex ?: 0
            val holder: ProductListHolder = if (summary == null) NoopLambda0.loading else LoyaltyPageState(
                LoyaltyPageState.Tier(summary.summary.tierSummary?.tierIndex ?: startIndex),
                PageData(emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), null, null),
                summary,
            )
            Column(Modifier.fillMaxSize()) { ScreenLambda2(14, holder, fragment).invoke(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        runtime.callComposable(composer, 0, content)
    }
}

/** A product list screen, as its lowered theme content (ScreenContentLambda kind 12) reads it. */
interface ProductListScreen {
    val vennConfig: VennConfig

    /** The screen's body inside the store's theme. */
    fun content(composer: Composer)
}

/** A product list screen inside the store's theme: the screen's body. */
class ProductListClickAction(private val screen: ProductListScreen) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(config: Any?, composer: Composer, changed: Int) = screen.content(composer)
}
