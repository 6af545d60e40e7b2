package B

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme

/** A top bar's title: the text in its label theme, ellipsised after maxLines lines. */
@Composable
fun TopBarHeader(configText: String, labelTheme: LabelTheme?, modifier: Modifier, maxLines: Int, minLines: Int) {
    LabelText(
        modifier, null, 2, maxLines, configText, labelTheme, null, null,
        null, null, 0, null, false, null,
        currentComposer, 0, 0, 16322
    )
}
