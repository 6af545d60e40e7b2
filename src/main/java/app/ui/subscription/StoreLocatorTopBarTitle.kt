/*
 * Draws the store locator top bar title as a three-argument lambda: the second argument is the
 * composer, the third holds the change flags, and the payload supplies the theme.
 */
package app.ui.subscription

import app.ui.support.TextBlock

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/** The store locator's top bar title (TopBarLambda's case 10, moved out): the theme's navigation bar title. */
class StoreLocatorTopBarTitle(
    private val payload: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // The title is skipped only when the flags masked with 0x51 equal 16 and the composer
        // allows skipping.
        if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null payload, or a theme with no title text, shows an empty string.
            val storeLocationsTheme = payload as StoreLocationsTheme?
            val title = storeLocationsTheme?.navigationBar?.title?.text ?: ""
            TextBlock(
                null, null, 0, 0, title, storeLocationsTheme?.navigationBar?.title,
                null, null, null, null, false, 0, null, false, null,
                composer, 262144, 0, 32719,
            )
        }
        return Unit
    }
}
