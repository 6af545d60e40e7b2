package V5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A tappable control under its lowered name. */
object f_2 {
    /** [content], centred, in a box that runs [onClick] on a tap. */
    @Composable
    fun a(onClick: () -> Unit, content: @Composable () -> Unit) {
        Box(Modifier.clickable(onClick = onClick).padding(12.dp), contentAlignment = Alignment.Center) { content() }
    }
}
