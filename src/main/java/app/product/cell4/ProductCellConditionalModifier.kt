/*
 * Builds a modifier from the cell theme's image sizing, picking one of eight dp-valued transforms
 * by the case index fixed at construction; any index outside 0 to 6, negative included, takes the
 * last branch.
 */
package app.product.cell4

import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.plp.ProductCellTheme

class ProductCellConditionalModifier(
    private val theme: ProductCellTheme?,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val image = theme?.image

        // Cases 0 to 2 fall back to 100 dp when the theme, image or dimension is missing, while
        // every later case asserts image height and throws NullPointerException when it is absent.
        return when (caseIndex) {
            0 -> modifier.r((image?.width ?: 100).toFloat().dp)
            // Height 200 with multiplier 1.5 gives 300 dp; with no multiplier it gives 200 dp.
            1 -> modifier.r((image?.height?.let { it * (image?.multiplier ?: 1f) }?.toFloat() ?: 100f).dp)
            2 -> modifier.f((image?.height?.let {
                // This case scales by the theme-level heightMultiplier, not the image's
                // multiplier.
                it * (theme?.heightMultiplier ?: 1f)
            }?.toFloat() ?: 100f).dp)

            3 -> {
                // The height modifier is applied before the width transform
                modifier.f(image?.height!!.toFloat().dp)
                    .r((image?.height!! * (image?.multiplier ?: 1f)).dp)
            }

            4 -> modifier.r(image?.height!!.toFloat().dp)
            5 -> modifier.f((image?.height!! * (image?.multiplier ?: 1f)).dp)
            6 -> modifier.r(image?.height!!.toFloat().dp)
            else -> modifier.f((image?.height!! * (image?.multiplier ?: 1f)).dp)
        }
    }
}
