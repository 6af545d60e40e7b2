/*
 * Compose content lambda that resolves the baseline_chevron_left_24 drawable with the composer and
 * hands it to b0.c1_2.a. Being a single object, it gives every caller the same content.
 */
package app.storelocator

import androidx.compose.runtime.Composer
import com.dorravex.android.R
import kotlin.jvm.internal.Lambda
import k0.*

object StoreIconContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the content when nothing changed since the last composition
        if ((changed and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            b0.c1_2.a(
                y.a_2.L(R.drawable.baseline_chevron_left_24, composer, 6), null, null, 0L, composer, 56, 12
            )
        }
    }

}
