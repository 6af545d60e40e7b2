/*
 * Captures every argument of ImageComposables.ThemedImageLabel so the call can be replayed as a
 * Composer-and-Int function, with the fields passed in declaration order.
 */
package app.navbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.ImageTheme
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

class ThemedImageLambda(
    val data: Modifier,
    val urlSpec: String?,
    val sizeSpec: Int?,
    val themeColor: ImageTheme,
    val colorFilter: Boolean,
    val contentDescription: Boolean,
    val textColor: ContentScale,
    val cachePolicy: ColorFilter,
    val tintColor: Boolean,
    val isInspectionMode: Boolean,
    val visible: Function0<*>,
    val configVisible: Function1<*, *>,
    val placeholder: Int?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored. changed gets bit 0 set before going through k0.d_2.c0, changed1 goes through
     * k0.d_2.c0 unmodified, and defaults is passed as stored.
     */
    override fun invoke(p1: Composer, p2: Int) {
        ImageComposables.ThemedImageLabel(
            data, urlSpec, sizeSpec, themeColor, colorFilter, contentDescription, textColor, cachePolicy,
            tintColor, isInspectionMode, visible, configVisible, placeholder, p1,
            k0.d_2.c0(changed or 1), k0.d_2.c0(changed1), defaults,
        )
    }
}
