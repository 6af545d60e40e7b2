package network

/** The outcome of a back-end call as the basket's checkout flow passes it on. */
sealed class NetworkResult<out T>

/** The call succeeded; data is the decoded body (null when it had none). */
class NetworkSuccess<out T>(val data: T?) : NetworkResult<T>()

/** The call failed (HTTP error, unsuccessful answer or no connection). */
class NetworkError : NetworkResult<Nothing>()
