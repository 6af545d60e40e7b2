package sinks

/** Where a writer's output goes. */
interface Sink

/** A sink that an owner hands out. */
open class SinkImpl : Sink

/** Owns a sink. */
interface SinkOwner {
    fun getSink(): Sink
}
