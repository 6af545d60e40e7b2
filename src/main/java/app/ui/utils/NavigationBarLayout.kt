/*
 * Draws a 56 dp navigation bar from a themed background and three composable slots, using explicit
 * composer and change flags. The public function forwards through an unchecked cast to a private
 * composable lambda, which invokes each slot lambda the same way.
 */
package app.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.support.parseColor
import com.dorravex.model.theme.navbar.NavigationBarTheme
import pricing.ButtonLinker

/**
 * A themed navigation bar in its lowered form: NavigationBarLayout(modifier, theme, linker, enabled,
 * onClick, startContent, endContent, content, composer, changed, defaults). A row on the theme's
 * background: the start slot, the content (taking the rest of the width) and the end slot, each
 * called with the row's scope.
 */
@Suppress("UNUSED_PARAMETER")
fun NavigationBarLayout(
    modifier: Modifier?,
    theme: NavigationBarTheme?,
    linker: ButtonLinker,
    enabled: Boolean,
    onClick: Any?,
    startContent: Any?,
    endContent: Any?,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // A null modifier becomes the plain Modifier; the defaults mask is not read, and 0 is passed
    // in place of changed.
    erased<Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>>(navigationBar)
        .invoke(modifier ?: Modifier, theme, startContent, endContent, content, composer, 0)
}

/**
 * A missing theme or background colour falls back to the value -1 passed to parseColor.
 */
private val navigationBar: @Composable (Modifier, NavigationBarTheme?, Any?, Any?, Any) -> Unit =
    { modifier, theme, startContent, endContent, content ->
        Row(
            modifier = modifier.fillMaxWidth().height(56.dp)
                .background(Color(parseColor(-1, theme?.backgroundColor))).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The start and end slots are optional and take no space when null.
            if (startContent != null) {
                erased<Function3<RowScope, Composer, Int, Unit>>(startContent).invoke(this, currentComposer, 0)
            }
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                // The content is called with the inner weighted row's scope, so it fills the width
                // the two slots leave.
                erased<Function3<RowScope, Composer, Int, Unit>>(content).invoke(this, currentComposer, 0)
            }
            if (endContent != null) {
                erased<Function3<RowScope, Composer, Int, Unit>>(endContent).invoke(this, currentComposer, 0)
            }
        }
    }

/**
 * The cast is unchecked, so a slot of the wrong shape fails only when it is invoked.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
