/*
 * Draws the order screen's back icon as a three-argument composable lambda. The second argument is
 * the composer and the third is the change flags; the first is unused. Clicks go through a
 * RouterLambda built over the router in target, and the tint comes from the order theme's back
 * button text colour.
 */
package app.ui.screens

import account.address.RouterLambda
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.ui.fragments.Router
import app.ui.support.parseColor
import com.dorravex.model.theme.orders.OrderTheme
import graphics.ColorValues
import kotlin.jvm.internal.Lambda
import material.IconViews
import resources.ResourceViews
import ui.BaseModifier

/** The order screen's top bar back icon (ThemedScreenLambda's kind 14, moved out): [data] the theme, [target] the router. */
class OrderBackIcon(
    @JvmField val data: Any?,
    @JvmField val target: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /** As the hub is constructed: [kind] 14. */
    constructor(kind: Int, data: Any?, target: Any?) : this(data, target)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // The icon is skipped only when the flags report no change and the composer allows
        // skipping. Flags 16 give 16 and 0x51 = 16, so the icon is skipped. Flags 17 give 17, so
        // it is drawn again.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = io.sentry.config.a_2.M(
                c_2.n(BaseModifier.instance, 28f),
                RouterLambda(target as Router, 8)
            )
            val painter = ResourceViews.painter(2131231810, composer, 0)
            val backButton = (data as OrderTheme).navigationBar.backButton
            val textColor = backButton?.textStyle?.textColor
            IconViews.icon(painter, null, modifier, ColorValues.fromArgb(parseColor(-16777216, textColor)), composer, 56, 0)
        }
        return Unit
    }
}
