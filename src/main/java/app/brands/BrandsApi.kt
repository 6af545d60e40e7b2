/*
 * Retrofit interface fetching the store's brands from the "brands" endpoint.
 */
package app.brands

import app.api.response.ApiResult
import com.dorravex.model.api.brands.BrandItem
import retrofit2.http.GET

interface BrandsApi {

    @GET("brands")
    suspend fun getBrands(): ApiResult<List<BrandItem>>
}
