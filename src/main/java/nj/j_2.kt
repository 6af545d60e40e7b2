package nj

import kotlinx.coroutines.flow.Flow

/** The flow type as the lowered page loaders name it. */
typealias j_2<T> = Flow<T>
