/*
 * Draws the settings screen's back icon as a three-argument composable lambda. Clicks go through
 * SettingsLambda over the settings fragment in target. The tint is the settings theme's back
 * button text colour, which may be null at the bar or the button and is handed to parseColor as it
 * is.
 */
package app.ui.screens

import app.ui.support.parseColor
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import com.dorravex.model.theme.settings.SettingsTheme
import app.settings.SettingsFragment
import graphics.ColorValues
import kotlin.jvm.internal.Lambda
import material.IconViews
import resources.ResourceViews
import settings.SettingsLambda
import ui.BaseModifier

/** The settings screen's top bar back icon (ThemedScreenLambda's kind 15, moved out): [data] the theme, [target] the fragment. */
class SettingsBackIcon(
    @JvmField val data: Any?,
    @JvmField val target: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // With flags 16 the masked value is 16, so recomposition may be skipped. Any other bit
        // inside 0x51, as in 17, forces the icon to be drawn.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = io.sentry.config.a_2.M(
                c_2.n(BaseModifier.instance, 28f),
                SettingsLambda(target as SettingsFragment, 0)
            )
            val painter = ResourceViews.painter(2131231810, composer, 6)
            val navigationBar = (data as SettingsTheme).navigationBar
            val textColor = navigationBar?.backButton?.textStyle?.textColor
            IconViews.icon(painter, null, modifier, ColorValues.fromArgb(parseColor(-16777216, textColor)), composer, 56, 0)
        }
        return Unit
    }
}
