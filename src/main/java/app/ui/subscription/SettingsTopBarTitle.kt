/*
 * Draws the settings top bar title with LabelText, reading the SettingsTheme from payload, the
 * composer from the second invoke argument and the change flags from the third.
 */
package app.ui.subscription

import app.ui.support.LabelText

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.settings.SettingsTheme
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import x0.*
import androidx.compose.ui.Modifier

/**
 * The settings screen's top bar title (TopBarLambda's case 4, moved out): the theme's navigation bar
 * title, else the settings string.
 */
class SettingsTopBarTitle(
    private val payload: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.d(Modifier.a, 1.0f)
            val settingsTheme = payload as SettingsTheme
            val titleText = settingsTheme.navigationBar?.title?.text
            composer.startReplaceGroup(1387937113)
            // The string resource is read only when the theme gives no title text, inside a
            // replace group that is started and ended either way.
            val title = titleText ?: D7.a_2.g0(composer, 2131953396)
            composer.endReplaceGroup()
            // Defaults 16334 leave bit 1 clear, so the modifier built above is kept, while its set
            // bits give LabelText's fallbacks for overflow, lines, slots and handlers.
            LabelText(
                modifier, null, 0, 0, title, settingsTheme.navigationBar?.title,
                null, null, null, null, 0, null, false, null,
                composer, 262150, 0, 16334,
            )
        }
        return Unit
    }
}
