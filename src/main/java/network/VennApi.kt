package network

import app.network.serial.ShopApiService
import io.reactivex.Observable
import app.api.response.ApiResult
import com.dorravex.model.api.AppSessionsResponse
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.serialization.json.JsonObject
import retrofit2.HttpException

/**
 * The store config ("info") as a stream of one answer: it fetches when subscribed and fails with the HTTP error
 * or the connection failure.
 */
class VennApi(private val shopApiService: ShopApiService) {

    fun getInfoConfig(): Observable<JsonObject> = Observable.fromCallable {
        val response = shopApiService.getInfo().execute()
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    /** Starts the customer's session on the back end (GET /app/startSession) when subscribed. */
    fun fetchStartupData(): Observable<ApiResult<AppSessionsResponse>> =
        rxSingle { shopApiService.startSession() }.toObservable()
}
