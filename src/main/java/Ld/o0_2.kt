package Ld

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VProductQuantityPicker
import ui.modules.ActionLambda

/** The quantity picker module's call-to-action tap (the picker, buy now, add to bag, the product, the link): ActionLambda kind 0. */
@Suppress("CAST_NEVER_SUCCEEDS")
fun o0_2(
    picker: VProductQuantityPicker, onBuyNow: Function0<*>, onAddToBasket: Function1<*, *>, state: ProductState?, onLink: Function1<*, *>,
): ActionLambda = ActionLambda(
    picker, onBuyNow as kotlin.jvm.functions.Function0<*>, onAddToBasket as kotlin.jvm.functions.Function1<*, *>, state,
    onLink as kotlin.jvm.functions.Function1<*, *>,
)
