package counter

import androidx.compose.runtime.mutableIntStateOf

/** Counts the re-emits of a product cell's data: each re-emit redraws a cell that has reloading enabled. */
class ReEmitCounter {
    val count = mutableIntStateOf(0)

    fun reEmit() {
        count.intValue++
    }
}
