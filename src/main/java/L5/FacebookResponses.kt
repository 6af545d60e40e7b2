package L5

import com.facebook.AccessTokenManager
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import java.net.HttpURLConnection
import org.json.JSONArray
import org.json.JSONObject

// facebook-core's (served) graph response pieces under the names the merged response parsing calls them by.

/** A graph request's error. */
typealias s = FacebookRequestError

/** A graph response. */
typealias G_2 = GraphResponse

/** The access token manager's holder: f is its companion, whose f() gives the manager. */
object g_2 {
    @JvmField
    val f: AccessTokenManager.Companion = AccessTokenManager.Companion
}

/** An error that an exception caused (no connection). */
fun s(exception: Exception?): FacebookRequestError = FacebookRequestError(null, exception)

/**
 * A parsed error: HTTP status, error code and subcode, type, message, user title and message, the whole result,
 * the connection and whether it is transient. The SDK's full constructor is private; its public synthetic form is called.
 */
fun s(
    requestStatusCode: Int,
    errorCode: Int,
    subErrorCode: Int,
    errorType: String?,
    errorMessage: String?,
    errorUserTitle: String?,
    errorUserMessage: String?,
    batchRequestResult: Any?,
    connection: HttpURLConnection?,
    errorIsTransient: Boolean
): FacebookRequestError {
    val marker = Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")
    val constructor = FacebookRequestError::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        JSONObject::class.java, JSONObject::class.java, Any::class.java, HttpURLConnection::class.java,
        FacebookException::class.java, Boolean::class.javaPrimitiveType, marker
    )
    constructor.isAccessible = true
    return constructor.newInstance(
        requestStatusCode, errorCode, subErrorCode, errorType, errorMessage, errorUserTitle, errorUserMessage,
        null, batchRequestResult as? JSONObject, batchRequestResult, connection, null, errorIsTransient, null
    )
}

/** A response with an array body, or with none (the SDK's full constructor, internal to it). */
fun G_2(request: GraphRequest, connection: HttpURLConnection?, rawResponse: String?, graphObjectArray: JSONArray?, error: FacebookRequestError?): GraphResponse =
    GraphResponse::class.java.getConstructor(
        GraphRequest::class.java, HttpURLConnection::class.java, String::class.java, JSONObject::class.java,
        JSONArray::class.java, FacebookRequestError::class.java
    ).newInstance(request, connection, rawResponse, null, graphObjectArray, error)
