package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

/** CoroutineScope.launch as the lowered code calls it (bit 1 of [mask] leaves out the context, bit 2 the start). */
object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int) =
        kj.F_2.A(scope, context, start, block, mask)
}
