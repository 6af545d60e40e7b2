package app.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.Category
import com.dorravex.model.vlayout.BaseCategoryCellView
import images.RemoteImage

/**
 * One category of a category carousel or grid module: its image (square, when it has one) over its
 * name; a tap hands the category to onClick.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CategoryCell(category: Category, view: BaseCategoryCellView, onClick: (Any?) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.padding(4.dp).clickable { onClick(category) }) {
        RemoteImage(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            url = category.image?.url,
            contentScale = ContentScale.Crop,
        )
        Text(text = category.name, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
    }
}
