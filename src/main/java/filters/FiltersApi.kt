/*
 * Retrofit GET of /filters; Retrofit leaves a null query parameter out of the request URL.
 */
package filters

import com.dorravex.model.api.filter.FilterGroup
import retrofit2.http.GET
import retrofit2.http.Query

interface FiltersApi {

    @GET("/filters")
    suspend fun fetchFilterGroups(
        @Query("categoryId") categoryId: String?,
        @Query("query") query: String?,
    ): List<FilterGroup>

}
