package pj

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher's holder; [a] is Dispatchers.Main. */
object m {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
