package api

/** A Graph API response (facebook-core's GraphResponse), under the name the SDK's report callbacks take it. */
typealias SentryLogger = com.facebook.GraphResponse

/** Written gap (in no file): where a Graph API request for instrument reports hands its response. */
interface ResponseCallback {
    fun onResponse(responseObj: SentryLogger)
}
