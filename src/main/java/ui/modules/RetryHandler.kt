/*
 * One Function1 whose behavior depends on mode and which shares an IntRef counter. Mode 0 stores a
 * layout's width, and mode 1 copies the stored value into a BasketToolbarButtonView's basketCount.
 * Mode 2 turns an error into a one-second timer or a final error. Any other mode maps an error
 * stream through a mode-2 handler as a retry policy.
 */
package ui.modules

import androidx.compose.ui.layout.LayoutCoordinates
import com.dorravex.ui.views.BasketToolbarButtonView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class RetryHandler(private val counter: Ref.IntRef, private val mode: Int) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any {
        return when (mode) {
            0 -> {
                val coordinates = p1 as LayoutCoordinates
                counter.element = coordinates.size.width
                Unit
            }
            1 -> {
                val view = p1 as BasketToolbarButtonView
                view.basketCount = counter.element
                Unit
            }
            2 -> {
                // Retries after a second, up to 100 attempts, then gives up with the error.
                val throwable = p1 as Throwable
                // The prefix increment counts this error first. From 0, errors 1 to 99 each wait a
                // second and the 100th ends the stream with that error.
                if (++counter.element < 100) Observable.timer(1000, TimeUnit.MILLISECONDS)
                else Observable.error<Any>(throwable)
            }
            else -> {
                val observable = p1 as Observable<Throwable>
                // The new handler shares this counter, so attempts add up across every error on
                // the stream and never reset.
                val retry = RetryHandler(counter, 2)
                observable.flatMap { retry.invoke(it) as Observable<Any> }
            }
        }
    }
}
