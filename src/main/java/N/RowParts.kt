@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.runtime.DisposableEffectResult

/** A row or column child's parent data (its `c` is the cross axis alignment), as the lowered row names it. */
internal typealias t0 = RowColumnParentData

/** A child's cross axis alignment (the lowered row's `f_2`; the build's `N.f_2` is the Spacer/Box helpers). */
internal typealias f_2_ = CrossAxisAlignment

/** What an effect hands back to be disposed; kind 8 stops the global layout listener it holds. */
class G0_2(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> (target as b0.E1_2).dispose()
            else -> (target as? AutoCloseable)?.close()
        }
    }
}
