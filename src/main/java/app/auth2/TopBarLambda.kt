package app.auth2

import androidx.compose.runtime.Composer
import N.*

/** Empty actions slot for the top bar. */
object TopBarLambda : (N.w0_2, Composer, Int) -> Unit {
    override operator fun invoke(it: N.w0_2, composer: Composer, changed: Int) {
        // Neither path draws anything. The check only ends the group early while skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
