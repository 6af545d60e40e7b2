package dispatch

/** A request handed to a dispatcher. */
interface DispatchRequest

/** Dispatches requests. */
interface Dispatcher {
    fun dispatch(request: DispatchRequest): Any?
}

/** Handles one request. */
fun interface DispatchHandler {
    fun handle(request: DispatchRequest): Any?
}

/** Holds the handler its dispatcher passes requests to. */
interface DispatchHost {
    val delegate: DispatchHandler
}
