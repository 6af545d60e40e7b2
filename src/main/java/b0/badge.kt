package b0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.Lowered

/** Material's badge composables. */
object M_2 {
    private val badgedBox = Lowered("androidx.compose.material.BadgeKt", "BadgedBox", Function3::class.java)

    /** BadgedBox(badge, modifier, content), the lambdas as the lowered code holds them (BoxScope receivers). */
    @JvmStatic
    fun b(changed: Int, composer: Composer, modifier: Modifier, badge: Function3<*, *, *, *>, content: Function3<*, *, *, *>) {
        badgedBox(badge, modifier, content, composer, changed, 0)
    }
}
