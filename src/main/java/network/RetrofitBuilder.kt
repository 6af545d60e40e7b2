package network

import android.content.Context
import com.dorravex.android.R
import com.dorravex.model.shared.defaultJson
import com.dorravex.network.factory.ApiResultCallAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Builds the OkHttp client and the Retrofit instance the REST services are created from. Bodies
 * are decoded with the app's shared Json; a service method may return ApiResult<T>.
 */
object RetrofitBuilder {

    /** System property that points the app at another back end (a try or a test sets it). */
    const val BASE_URL_PROPERTY = "dorravex.backend.url"

    fun baseUrl(context: Context): String =
        System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.backend_base_url)

    fun okHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor { Timber.tag("OkHttp").d(it) }.setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()

    fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(ApiResultCallAdapterFactory())
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
}
