package dispatchers

/** The IO dispatcher as the lowered code reads it ([INSTANCE]). */
object IoDispatcher {
    val INSTANCE: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
}
