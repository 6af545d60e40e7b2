// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// one REST request of the SDK: its address, method, headers, JSON body and the payload encryption key.
package rest

import android.net.Uri
import org.json.JSONObject

class RestRequest(
    val uri: Uri,
    val requestType: RequestType,
    val headers: Map<String, String> = emptyMap(),
    val requestBody: JSONObject? = null,
    val encryptionKey: EncryptionKey = EncryptionKey("", ""),
)

enum class RequestType { GET, POST, PUT, DELETE }

/** The Base64 payload key and its version, sent as a header. */
class EncryptionKey(val key: String, val version: String)

/** A copy of a request with more headers. */
class RequestBuilder(private val request: RestRequest) {
    private val headers = LinkedHashMap(request.headers)

    fun addHeader(name: String, value: String): RequestBuilder {
        headers[name] = value
        return this
    }

    fun build(): RestRequest = RestRequest(request.uri, request.requestType, headers, request.requestBody, request.encryptionKey)
}

/** A REST call's outcome: the body on success, or a code and message. */
sealed class NetworkResponse

@kotlinx.serialization.Serializable class ResponseSuccess(val data: String) : NetworkResponse()

@kotlinx.serialization.Serializable class ResponseFailure(val errorCode: Int, val errorMessage: String) : NetworkResponse()
