package app.product.cornertag

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import producttag.CornerTagIfVisible

/** A corner tag's box content: the tag, when the product shows it, inside the box its caller aligned. */
class CornerTagLambda(private val tag: CornerTag, private val state: ProductState, private val kind: Int) :
    Function3<BoxScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { CornerTagIfVisible(modifier = Modifier, cornerTag = tag, state = state) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
