package http

/** One header of an HTTP request or response. */
data class HttpHeader(val name: String, val value: String)
