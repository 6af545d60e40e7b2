package store

import android.content.Context
import io.reactivex.rxjava3.core.Flowable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.RetrofitBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** The country look-up the clone-store detection asks ([api]). */
class CloneStoreRepository(val api: CloneStoreApi)

/** The look-up's answer: [value] is the shopper's country code. */
class DetectedStore(val value: String)

/**
 * The country look-up service (GET app/cloneStore on the back end this machine's setting names,
 * with the app's service key): one answer when subscribed, or the call's failure.
 */
class CloneStoreApi(private val context: Context) {
    fun fetch(key: String): Flowable<DetectedStore> = Flowable.fromCallable {
        val url = RetrofitBuilder.baseUrl(context).toHttpUrl().resolve("app/cloneStore")!!
            .newBuilder().addQueryParameter("key", key).build()
        RetrofitBuilder.okHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
            DetectedStore(Json.parseToJsonElement(response.body!!.string()).jsonObject["value"]!!.jsonPrimitive.content)
        }
    }
}
