package app.ui.modifiers

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Modifier
import com.dorravex.model.config.Alignment as TagAlignment

/** A corner tag's place in the cell's image box ([n6.ModifierUtils.align]). */
object CornerTagModifiers {
    fun alignCornerTag(scope: BoxWithConstraintsScope, alignment: TagAlignment?): Modifier = n6.ModifierUtils.align(scope, alignment)
}
