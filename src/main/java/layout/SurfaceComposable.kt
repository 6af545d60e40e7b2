package layout

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

/** The surface the modules draw their content on. */
object SurfaceComposable {
    /** Material's Surface of [modifier] holding [content] (a lowered composable lambda). */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun render(modifier: Modifier, content: Function2<Any, Any, Unit>) =
        Surface(modifier) { (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
}
