package request

/** A network request: its delivery state under [lock] and the markers of its way through the queue. */
class Request(@JvmField val url: String) {
    @JvmField val lock = Any()
    @JvmField var responseDelivered = false
    @JvmField var isCanceled = false
    val markers: MutableList<String> = ArrayList()

    fun addMarker(tag: String) {
        synchronized(lock) { markers.add(tag) }
    }
}
