@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y5

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import k0.Lowered

/** Material surfaces in compiled form. */
object a_2 {
    private val card = Lowered("androidx.compose.material.CardKt", "Card-F-jzlyU", Modifier::class.java)

    /** Card(modifier, shape, backgroundColor, contentColor, border, elevation, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        backgroundColor: Long,
        contentColor: Long,
        border: BorderStroke?,
        elevation: Float,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        card(modifier, shape, backgroundColor, contentColor, border, elevation, content, composer, changed, defaults)
    }
}
