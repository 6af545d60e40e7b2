package O5

import io.reactivex.ObservableSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/** Calls the lowered code makes through one helper class. */
object c_2 {
    /** The observable as a cold flow of its values. */
    @JvmStatic
    fun <T : Any> t(source: ObservableSource<T>): Flow<T> = source.asFlow()
}
