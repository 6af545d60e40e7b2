package J3

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Paging's viewport hint (the last item the UI read, with the pages around it) and the per-direction hint slot
 * that keeps the latest one and emits it to the fetcher: paging's own are internal, so the lowered hint code
 * (ScreenLambda2 kind 9, ScreenContentLambda kind 8) runs on these.
 */
open class B1_2(val presentedItemsBefore: Int, val presentedItemsAfter: Int, val originalPageOffsetFirst: Int, val originalPageOffsetLast: Int)

class C_2 {
    /** The latest hint for this direction. */
    var a: B1_2? = null

    /** The hints sent to the fetcher, latest kept. */
    val b: MutableSharedFlow<B1_2> = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
