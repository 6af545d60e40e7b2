package listener

import network.NetworkResponse

/** Takes a request's response. */
fun interface ResponseListener {
    fun onResponse(response: NetworkResponse)
}
