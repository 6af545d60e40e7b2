package discover.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.ListSeparatorTheme
import common.parseColorOrDefault
import modifiers.themePadding

/** A category list's separator: a full-width line theme.width dp high in theme.color (black when it does not parse), inside theme.padding. */
@Composable
fun ListSeparatorView(theme: ListSeparatorTheme) {
    Box(
        Modifier
            .fillMaxWidth()
            .themePadding(theme.padding)
            .height(theme.width.dp)
            .background(Color(parseColorOrDefault(-16777216, theme.color)))
    )
}
