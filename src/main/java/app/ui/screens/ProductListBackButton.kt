/*
 * Draws the product list's back control over the list theme in data and the router in target. When
 * the theme names a back image URL, a themed image label is shown and clicks go through
 * RouterLambda kind 12. Otherwise a fixed-size back icon is drawn with kind 13, tinted from the
 * product list theme read from ThemeLocal rather than from data.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import app.ui.support.parseColor
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.plp.ProductListTheme
import app.ui.fragments.Router
import graphics.ColorValues
import app.navbar.ImageComposables
import kotlin.jvm.internal.Lambda
import locals.ThemeLocal
import material.IconViews
import resources.ResourceViews
import account.address.RouterLambda
import ui.BaseModifier

/**
 * The product list top bar's back button (ThemedScreenLambda's kind 17, moved out): the theme's back
 * image when it names one, else the back icon; [data] the list theme, [target] the router.
 */
class ProductListBackButton(
    @JvmField val data: Any?,
    @JvmField val target: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // If the caller leaves the first argument's change bits empty, they are filled from
        // composer.changed(p1): 4 when it changed, 2 when not. Flags 16 with an unchanged argument
        // become 18, which passes the 0x5b test below and allows skipping. A changed argument
        // gives 20, which does not pass.
        val flags = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(p1)) 4 else 2) else intValue
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val theme = data as ProductListTheme?
            var imageShown: Unit? = null
            val url = theme?.navigationBar?.backButton?.image?.url
            // The image branch sits in its own replace group, so its appearing or vanishing as the
            // URL comes and goes does not shift the slots of what follows.
            composer.startReplaceGroup(403944967)
            val router = target as Router
            if (url != null) {
                val modifier = io.sentry.config.a_2.M(BaseModifier.instance, RouterLambda(router, 12))
                val image = theme?.navigationBar?.backButton?.image
                ImageComposables.ThemedImageLabel(modifier, url, null, image, false, false, null, null, false, false, null, null, null, composer,
                    100667392, 0, 7924)
                imageShown = Unit
            }
            composer.endReplaceGroup()
            if (imageShown == null) {
                val modifier = io.sentry.config.a_2.M(c_2.n(BaseModifier.instance, 28f), RouterLambda(router, 13))
                val painter = ResourceViews.painter(2131231810, composer, 0)
                val productListTheme = composer.consume(ThemeLocal.local).productListTheme
                // A null anywhere along this chain falls back to "#000000" before parseColor.
                val textColor = productListTheme?.navigationBar?.backButton?.textStyle?.textColor ?: "#000000"
                IconViews.icon(painter, null, modifier, ColorValues.fromArgb(parseColor(-16777216, textColor)), composer, 56, 0)
            }
        }
        return Unit
    }
}
