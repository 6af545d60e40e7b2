package network

import app.network.serial.ShopApiService
import io.reactivex.Single
import kotlinx.serialization.json.JsonObject
import retrofit2.HttpException

/**
 * The store config ("info") as a Single: it fetches when subscribed and fails with the HTTP error
 * or the connection failure.
 */
class VennApi(private val shopApiService: ShopApiService) {

    fun getInfoConfig(): Single<JsonObject> = Single.fromCallable {
        val response = shopApiService.getInfo().execute()
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }
}
