/*
 * When changed masked with 0x51 equals 16 and the composer may skip, skipToGroupEnd is called.
 * Otherwise it returns without touching the composer.
 */
package app.auth2

import androidx.compose.runtime.Composer
import N.*
import androidx.compose.foundation.layout.RowScope

/** Empty actions slot for the top bar. */
object TopBarLambda : (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(it: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
