package Cd

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import n6.AppHelpers

/** Re-runs AppHelpers.CornerTagIfVisible (kind 9) with the arguments it was drawn with. */
@Suppress("UNUSED_PARAMETER")
fun f_2(modifier: Modifier, cornerTag: CornerTag, state: ProductState, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppHelpers.CornerTagIfVisible(modifier, cornerTag, state, composer, k0.d_2.c0(changed or 1)) }
