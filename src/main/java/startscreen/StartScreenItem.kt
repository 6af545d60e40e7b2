package startscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.navbar.ThemedImage
import app.startscreen.StartScreenImage

/** One row of the start screen's list: the item's image across the screen's width; a tap picks the item. */
@Composable
fun StartScreenItem(item: Any?, onItemClicked: (StartScreenImage) -> Unit) {
    val image = item as StartScreenImage
    ThemedImage(
        modifier = Modifier.fillMaxWidth().clickable { onItemClicked(image) },
        imageUrl = image.url,
        sizeSpec = ContentScale.FillWidth,
    )
}
