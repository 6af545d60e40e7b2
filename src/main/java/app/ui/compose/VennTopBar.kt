package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.support.LabelText
import com.dorravex.android.R
import com.dorravex.model.theme.settings.SettingsTheme

/**
 * A screen's top bar styled by its theme's navigation bar: the back control (the themed back label,
 * else the back arrow), the themed title, then the screen's actions.
 */
@Composable
fun VennTopBar(
    theme: SettingsTheme,
    onBackClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    val navigationBar = theme.navigationBar
    Row(
        modifier = android.support.v4.media.session.b_2.o(Modifier.fillMaxWidth(), navigationBar?.backgroundColor, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val backButton = navigationBar?.backButton
        if (backButton != null) {
            LabelText(text = backButton.text ?: "", theme = backButton, onClick = onBackClick)
        } else {
            Image(
                painter = painterResource(R.drawable.baseline_arrow_back_black_24),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onBackClick),
            )
        }
        val title = navigationBar?.title
        if (title != null) {
            LabelText(modifier = Modifier.weight(1f).padding(horizontal = 16.dp), text = title.text ?: "", theme = title)
        }
        actions()
    }
}
