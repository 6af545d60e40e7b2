package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navbar.ImageComposables
import com.dorravex.model.api.Category
import locals.LocalVennConfig
import pricing.VennConfig
import k0.*

/**
 * A category's menu banner (moved out of app.feature.screens.ScreenContentLambda, where it was the branch
 * of every unlisted index; the category grid calls it as kind 28 for its header): the image of the category's
 * banner metafield, full width; nothing without one.
 */
class CategoryHeader(val capturedValue: Any?, val caseIndex: Int) : (Any?, Any?) -> Any? {
    override fun invoke(captured: Any?, captured2: Any?): Any? {
        val composer = captured as Composer
        if (((captured2 as Number).toInt() and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val category = capturedValue as Category?
            val metaFields = category?.metaFields
            val composerImpl = composer
            composerImpl.V(2037667088)
            // Meta field holding the menu banner image
            val bannerField = if (metaFields != null) {
                metaFields.firstOrNull {
                    // The key is appConfig().menuItemBannerImageMetafieldKey, or "menu_image" when
                    // that is null. The first matching field wins. A null metaFields list, no
                    // match, or a null value draws nothing.
                    it.key == (composerImpl.k(LocalVennConfig).appConfig().menuItemBannerImageMetafieldKey ?: "menu_image")
                }
            } else {
                null
            }
            composerImpl.p(false)
            val bannerUrl = bannerField?.value
            if (bannerUrl != null) {
                ImageComposables.bannerImage(androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), bannerUrl, null, false, null, false, null, null, composerImpl, 6, 252)
            }
        }
        return Unit
    }
}
