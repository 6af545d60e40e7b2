package J3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** A Pager over [sourceFactory]'s sources from [initialKey]; [f] is its flow of page snapshots. */
class f0<K : Any, V : Any>(sourceFactory: J0_2<K, V>, initialKey: K?, config: PagingConfig) {
    @JvmField
    val f: Flow<PagingData<V>> = Pager(config, initialKey, sourceFactory).flow
}
