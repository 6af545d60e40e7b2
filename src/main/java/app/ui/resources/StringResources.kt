@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** stringResource(id) in the static form the lowered store locator calls. */
object StringResources {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = (composer.consume(LocalContext)).resources.getString(id)
}
