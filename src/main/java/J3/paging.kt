package J3

import androidx.paging.LoadType
import androidx.paging.PagingData

typealias O0_2<T> = PagingData<T>
typealias L_2 = LoadType
