/*
 * Lets code that holds a Composer load a drawable resource as a Painter.
 */
package y

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import k0.Lowered

/** Resource loading in composition. */
object a_2 {
    /**
     * Names the JVM class of painterResource; its untyped result is cast back to Painter.
     */
    private val painterResource = Lowered("androidx.compose.ui.res.PainterResources_androidKt", "painterResource")

    /** painterResource(id). */
    @JvmStatic
    fun L(id: Int, composer: Composer, changed: Int): Painter = painterResource(id, composer, changed) as Painter
}
