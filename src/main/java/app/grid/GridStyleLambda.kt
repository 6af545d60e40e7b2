package app.grid

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.border.withBorder
import com.dorravex.model.vlayout.VRelatedProductsGrid

/**
 * A related-products grid's modifier lambda in its compiled form (Modifier, Composer, flags): kind 15 marks the
 * cell of the product on show with the grid's selected border.
 */
class GridStyleLambda(private val grid: VRelatedProductsGrid, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.withBorder(grid.selectedBorder)
}
