package response

/** An HTTP response. */
typealias Response2 = okhttp3.Response
