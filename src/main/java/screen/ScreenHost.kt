package screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import model.ScreenModel
import navhost.ScreenNavigation

/**
 * A screen drawn inside a scaffold's padding from its model, navigating through its navigation. No screen of this
 * app is built this way yet, so nothing implements it.
 */
interface ScreenHost {
    @Composable
    fun Content(model: ScreenModel, paddingValues: PaddingValues, navigation: ScreenNavigation)
}
