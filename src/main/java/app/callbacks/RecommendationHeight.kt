/*
 * Returns the incoming modifier with fillMaxHeight added, so the recommendations list takes all
 * the height its parent allows.
 */
package app.callbacks

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VProductRecommendations

/** A recommendations list inside a module of fixed height fills that height. */
class RecommendationHeight(
    private val kind: Int,
    private val moduleConfig: ModuleConfig,
    private val recommendations: VProductRecommendations,
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * fillMaxHeight goes after whatever the caller already chained, so earlier size limits still
     * bound the height it fills.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.fillMaxHeight()
}
