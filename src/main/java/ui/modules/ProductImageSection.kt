/*
 * Composes a product image module: a Box whose modifier is built from the module's background
 * color and padding holds one themed image. The image URL comes from the module's webp or plain
 * URL. When a metafield key is set, the product state's value for that key replaces it. The
 * image's modifier wraps a lambda that passes the module attributes to onOpenButtonLinkerClicked.
 * Alignment comes from the attributes, and height comes from the config.
 */
package ui.modules

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.config.Alignment
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.vlayout.VImageWithPadding
import graphics.GraphicsHelpers
import app.navbar.ImageComposables
import layout.ContentScales
import modifiers.conditional
import modulelambdas.ModuleConfigLambda
import ui.BoxAlignments

@Composable
fun ProductImage(
    moduleConfig: ModuleConfig,
    state: ProductState?,
    onOpenButtonLinkerClicked: Function1<Any, Unit>,
) {
    // This throws ClassCastException unless moduleConfig's attributes are a VImageWithPadding.
    val moduleImage = moduleConfig.newAttributes as VImageWithPadding
    // webpUrl is preferred over imageUrl. If both are null, the URL is an empty string.
    var imageUrl: String? = moduleImage.webpUrl ?: moduleImage.imageUrl ?: ""
    (moduleImage.metafieldImageKey)?.run {
        imageUrl = state?.getValueByMetaFieldKey(this)
    }

    Box(
        modifier = androidx.compose.foundation.layout.a_2.j(
            android.support.v4.media.session.b_2.o(
                androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                moduleImage.backgroundColor?.color,
                GraphicsHelpers.rectangle
            ),
            moduleImage.padding
        )
    ) {
        val modifier = io.sentry.config.a_2.M(Modifier) {
            onOpenButtonLinkerClicked(moduleImage)
        }.conditional(
            moduleImage.fixedWidth != null,
            ModuleModifierLambdas.whenFixedWidth,
            ModuleConfigLambda(moduleImage, 13)
        )

        ImageComposables.ThemedImageLabel(
            modifier = modifier.align(
                when (moduleImage.imagePosition) {
                    // Right maps to end and Center to center. Any other position maps to start.
                    Alignment.Right -> BoxAlignments.end
                    Alignment.Center -> BoxAlignments.center
                    else -> BoxAlignments.start
                }
            ),
            imageUrl = imageUrl,
            theme = ImageTheme(
                heightDp = moduleConfig.height,
                heightMultiplier = moduleConfig.heightMultiplier?.toFloat()
            ),
            contentScale = ContentScales.fillWidth
        )
    }
}
