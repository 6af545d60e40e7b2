package network

/** A network response: its status and body bytes. */
class NetworkResponse(@JvmField val statusCode: Int, @JvmField val data: ByteArray?)
