/*
 * Wraps a source flow so that each collection runs through a fresh SinkCollector. That
 * SinkCollector is built from the downstream collector, the repository and skipEnd, so every
 * collector gets its own instance.
 */
package app.coroutines2;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;



public final class WrappedFlow implements kotlinx.coroutines.flow.Flow {
    public final BlogsRepository sink;
    public final int skipEnd;
    public final Flow source;

    public WrappedFlow(Flow source, BlogsRepository sink, int skipEnd) {
        this.source = source;
        this.sink = sink;
        this.skipEnd = skipEnd;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation2) {
        SinkCollector sinkCollector = new SinkCollector(collector, sink, skipEnd);
        Object objCollect = source.collect(sinkCollector, continuation2);
        // The suspension marker is passed back unchanged so the caller suspends too. Any other
        // return means the source finished, and that is reported as Unit.
        return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
