/*
 * A function object that takes a composer and an int and emits nothing.
 */
package app.booking.confirmation

import androidx.compose.runtime.Composer

internal object EmptyComposable : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) { // intentionally empty
    }
}
