package location

import android.content.Context
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.RetrofitBuilder
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import retrofit2.http.GET

/** The back end's IP location call. */
interface LocationApi {
    @GET("location")
    suspend fun fetchLocation(): Response<LocationData>
}

/**
 * Detects the device's country (and IP address and coordinates) from the back end, for
 * CurrencyViewModel's first country and currency choice.
 */
class LocationHandler(private val context: Context) {

    private val api: LocationApi by lazy {
        RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient())
            .create(LocationApi::class.java)
    }

    /** One response; an unreachable back end arrives as an unsuccessful response (503). */
    fun fetchLocationData(): Flow<Response<LocationData>> = flow {
        val response = try {
            api.fetchLocation()
        } catch (e: IOException) {
            Response.error(503, "".toResponseBody(null))
        }
        emit(response)
    }
}
