@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalView
import app.core2.ComponentWrapper
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import fonts.Typefaces
import k0.Lowered

/** Module composables in the lowered form the restart lambdas call them by. */
object ModuleLayouts {
    private val doubleLabel = Lowered("app.ui.support2.DoubleLabelModuleKt", "DoubleLabelModule")

    /** DoubleLabelModule with the app's typefaces (the double label reads no product state). */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun doubleLabelModule(config: ModuleConfig, state: ProductState?, composer: Composer, changed: Int) {
        val component = (vg.f_2(composer.consume(LocalView)).d0() as ComponentWrapper).component
        doubleLabel(config, component.fontProviderProvider.get() as Typefaces, composer, changed)
    }
}
