package app.util

import io.reactivex.ObservableSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/** The values of an Rx source (such as the wishlist's items relay) as a Flow. */
fun <T : Any> ObservableSource<T>.collectAsFlow(): Flow<T> = asFlow()
