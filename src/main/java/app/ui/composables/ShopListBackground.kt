package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.dorravex.model.theme.shop.ShopTheme
import kotlin.jvm.internal.Lambda

/**
 * The shop list's background (kind 26, moved out of [ComposeLambda]): a composed modifier that paints the
 * shop theme's list background color behind the list.
 */
class ShopListBackground(
    @JvmField val captured: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(
        l1: Any?,
        l2: Any?,
        l3: Any?
    ): Any? {
            val modifier = l1 as Modifier
            val composer = l2 as Composer
            composer.startReplaceGroup(1878472214)
            val list = (captured as ShopTheme).list
            // A missing list passes a null background color.
            val result = android.support.v4.media.session.b_2.o(modifier, list?.backgroundColor, RectangleShape)
            composer.endReplaceGroup()
            return result
    }
}
