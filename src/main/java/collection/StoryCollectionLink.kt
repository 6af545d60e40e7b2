package collection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.fragments.Router

/**
 * A story's collection link: its artwork (content) over its title; a tap opens or closes the
 * story's product carousel (visibility).
 */
@Composable
fun StoryCollectionLink(
    visibility: MutableState<Boolean>,
    modifier: Modifier,
    title: String?,
    router: Router,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.clickable { visibility.value = !visibility.value },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.size(64.dp)) { content() }
        if (title != null) Text(title)
    }
}
