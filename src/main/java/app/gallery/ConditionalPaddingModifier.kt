package app.gallery

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Block of a `conditional` modifier: adds 8.dp of padding to the bottom edge.
 */
object ConditionalPaddingModifier : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        // The start and end calls must pair. The padding call sits inside a replace group with a
        // fixed key.
        composer.startReplaceGroup(431521055)
        val padded = modifier.padding(bottom = 8.dp)
        composer.endReplaceGroup()
        return padded
    }
}
