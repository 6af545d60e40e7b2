package app.vlayout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.plp.ui.CategorySelectAction
import app.ui.support.LabelText
import com.dorravex.model.api.Category
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import images.StyledImage
import runtime.callComposable

/**
 * One image of an image carousel module: the carousel's image at the position of this image's link, [image]'s
 * width wide; a tap hands the link to [onSelect]. An image whose link the carousel doesn't list draws nothing.
 */
fun CarouselImageItem(
    modifier: Modifier, carousel: VImageCarousel, image: VImageCarouselImageConfig, module: ModuleConfig,
    onSelect: Function1<*, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    val url = carousel.images.getOrNull(carousel.links?.indexOf(image.link) ?: -1)
    if (url != null) {
        val width = image.imageWidth ?: carousel.imageWidth
        @Suppress("UNCHECKED_CAST")
        StyledImage(
            (if (width != null) modifier.width(width.dp) else modifier).clickable { (onSelect as (Any?) -> Any?).invoke(image.link) },
            url,
            null,
        )
    }
}

/** A category list row: the category's name in the cell's label theme (its sub-label theme when it is [selected]). */
fun CategoryRow(
    modifier: Modifier, theme: ListCellTheme, category: Category, selected: Category, onSelect: CategorySelectAction,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Row(modifier.fillMaxWidth().clickable { onSelect(category) }, verticalAlignment = Alignment.CenterVertically) {
        LabelText(text = category.name, theme = if (category.id == selected.id) theme.subLabel ?: theme.label else theme.label)
    }
}
