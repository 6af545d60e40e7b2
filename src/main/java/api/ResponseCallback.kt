package api

/** Written gap (in no file): where a Graph API request for instrument reports hands its response. */
interface ResponseCallback {
    fun onResponse(responseObj: com.facebook.GraphResponse)
}
