package Bf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.product.CornerTag
import n6.AppHelpers

/** Re-runs AppHelpers.CornerTagView (kind 7) with the arguments it was drawn with. */
@Suppress("UNUSED_PARAMETER")
fun l(modifier: Modifier, cornerTag: CornerTag, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    AppHelpers.CornerTagView(modifier, cornerTag, composer, k0.d_2.c0(changed or 1))
}
