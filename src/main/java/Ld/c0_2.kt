package Ld

import androidx.compose.runtime.Composer

/** A composable lambda that draws another one it holds ([kind] 3: AppUtils.SingleGalveNor's measured content). */
class c0_2(private val content: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
