package app.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.subscription.SettingsTopBarTitle
import com.dorravex.model.theme.settings.SettingsTheme

/**
 * A screen's top bar styled by its theme's navigation bar: the screen's back control, the themed
 * title (SettingsTopBarTitle: the theme's, else "Settings"), then the screen's actions.
 */
@Composable
fun VennTopBar(
    theme: SettingsTheme,
    navigationIcon: @Composable RowScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    val navigationBar = theme.navigationBar
    Row(
        modifier = android.support.v4.media.session.b_2.o(Modifier.fillMaxWidth(), navigationBar?.backgroundColor, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        navigationIcon()
        Row(Modifier.weight(1f).padding(horizontal = 16.dp)) { SettingsTopBarTitle(theme).invoke(this, currentComposer, 0) }
        actions()
    }
}
