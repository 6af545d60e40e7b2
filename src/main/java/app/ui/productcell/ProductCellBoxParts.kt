@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.productcell

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** height(height), the height in whole dp. */
fun androidx.compose.foundation.layout.c_2.f(modifier: Modifier, height: Int): Modifier = f(modifier, height.toFloat())

/** padding(horizontal, vertical), the vertical padding in whole dp. */
fun androidx.compose.foundation.layout.a_2.l(modifier: Modifier, horizontal: Float, vertical: Int, defaults: Int): Modifier =
    l(modifier, horizontal, vertical.toFloat(), defaults)

/**
 * The inline constraint layout's content of [ProductCellBoxContent]'s horizontal cell: the image tile at the start
 * ([ConstraintParentLayout]), the name beside it at the top, the price row under the name ([ConstraintTopLayout]) and
 * the quantity picker at the bottom, level with the image's ([ConstraintBottomLayout]). The image's quick-add runs [onItemClick] with the
 * product, the picker [onItemAction] with the product and its new quantity.
 */
@Suppress("UNCHECKED_CAST")
class StringLabelContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: ScreenOrigin,
    private val onItemClick: (Any?) -> Unit,
    private val onItemAction: (Any?, Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        callComposable(composer, 0) {
            with(scope) {
                val image = createRef()
                val name = createRef()
                val price = createRef()
                val picker = createRef()
                productimage.ProductImage(
                    y1.Scopes.b(Modifier, image, block(ConstraintParentLayout)).fillMaxHeight().aspectRatio(1f),
                    state, options, theme, screenOrigin, null,
                    onAddToBasketClicked = { onItemClick(it) },
                )
                ProductTitle(
                    Modifier.constrainAs(name) {
                        top.linkTo(parent.top)
                        start.linkTo(image.end, 8.dp)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                    state, theme,
                )
                ProductPrice(y1.Scopes.b(Modifier, price, block(ConstraintTopLayout(name, image.end, 1))), state, theme)
                QuantityPicker(
                    y1.Scopes.b(Modifier, picker, block(ConstraintBottomLayout(image.bottom, image.end, 0))),
                    state,
                ) { product, quantity -> onItemAction(product, quantity) }
            }
        }
        if (scope.helpersHashCode != helpersHashCode) k0.d_2.h(onHelpersChanged, composer)
    }
}


/** A constrain block written against kotlin.jvm.functions.Function1, as Kotlin's function type. */
private fun block(constrain: Any) = constrain as Function1<*, *>
