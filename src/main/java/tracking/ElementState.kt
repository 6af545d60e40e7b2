package tracking

import kotlin.coroutines.CoroutineContext

/** The thread state that a coroutine context's thread elements set while it runs. */
class ElementState(@JvmField val context: CoroutineContext)
