package tj

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers, as the lowered code names them: b the IO dispatcher. */
object d_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
