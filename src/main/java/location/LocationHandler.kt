package location

import android.content.Context
import network.RetrofitBuilder
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The back end's IP location call; the app sends its location key as the `key` query parameter. */
interface LocationApi {
    @GET("location")
    suspend fun getAllowedCountries(@Query("key") key: String): Response<LocationData>
}

/**
 * Detects the device's country (and IP address and coordinates) from the back end, for
 * CurrencyViewModel's first country and currency choice.
 */
class LocationHandler(private val context: Context) {

    val api: LocationApi by lazy {
        RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient())
            .create(LocationApi::class.java)
    }
}
