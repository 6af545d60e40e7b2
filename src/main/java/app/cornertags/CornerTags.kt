package app.cornertags

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.config.Alignment as TagAlignment
import n6.ModifierUtils

/** A box child's alignment in the cell by its name ("topStart" ... "bottomEnd"); an unknown name is the top start. */
fun BoxWithConstraintsScope.alignTo(alignment: String): Modifier = Modifier.align(
    when (alignment) {
        "topCenter" -> Alignment.TopCenter
        "topEnd" -> Alignment.TopEnd
        "centerStart" -> Alignment.CenterStart
        "center" -> Alignment.Center
        "centerEnd" -> Alignment.CenterEnd
        "bottomStart" -> Alignment.BottomStart
        "bottomCenter" -> Alignment.BottomCenter
        "bottomEnd" -> Alignment.BottomEnd
        else -> Alignment.TopStart
    },
)

/** A corner tag's place in the cell, by its configured alignment. */
fun BoxWithConstraintsScope.alignTo(alignment: TagAlignment?): Modifier = ModifierUtils.align(this, alignment)

/** The corner tags that show on [state]'s cell. */
fun buildTagList(state: ProductState, cornerTags: List<CornerTag>): List<CornerTag> = state.filterCornerTags(cornerTags)

/** The corner tags of [cornerTags] that show on [state]'s cell. */
fun filterCornerTags(state: ProductState, cornerTags: List<CornerTag>): List<CornerTag> = state.filterCornerTags(cornerTags)
