/*
 * Remembers a lazy list state at item 0 and offset 0, through the looked-up rememberLazyListState.
 */
package O

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import k0.Lowered

/** rememberLazyListState() in lowered form (first item 0, offset 0). */
object B_2 {
    private val remember = Lowered("androidx.compose.foundation.lazy.LazyListStateKt", "rememberLazyListState")

    /**
     * A defaults mask of 3 makes both the index and the offset take their defaults.
     */
    @JvmStatic
    fun a(composer: Composer): LazyListState = remember(0, 0, composer, 0, 3) as LazyListState
}
