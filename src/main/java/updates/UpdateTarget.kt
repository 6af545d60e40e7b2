package updates

/** What is told, on the handler's thread, that it has been updated. */
fun interface UpdateTarget {
    fun onUpdated()
}
