package nj

import kotlinx.coroutines.flow.Flow

/** The flow type as the lowered repositories name it. */
typealias c_2<T> = Flow<T>
