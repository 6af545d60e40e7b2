@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.Lowered

/** The material divider as the lowered cells call it. */
object b_2 {
    private val divider = Lowered("androidx.compose.material.DividerKt", "Divider-oMI9zvI")

    /** Divider(modifier, color, thickness, startIndent); defaults bits 1, 2, 4, 8 leave each at its default. */
    @JvmStatic
    fun d(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        divider(modifier, color, thickness, startIndent, composer, changed, defaults)
    }
}
