package app.coroutines2;

import kotlin.Unit;

import nj.k0_2;

public final class WrappedFlow implements nj.j_2 {
    public final BlogsRepository sink;
    public final int skipEnd;
    public final k0_2 source;

    public WrappedFlow(k0_2 source, BlogsRepository sink, int skipEnd) {
        this.source = source;
        this.sink = sink;
        this.skipEnd = skipEnd;
    }

    @Override
    public final Object collect(nj.k_2 collector, Ih.c_2 continuation2) {
        // A new SinkCollector is made for every collect call. It wraps the downstream collector
        // with the shared sink and skipEnd.
        SinkCollector sinkCollector = new SinkCollector(collector, sink, skipEnd);
        Object objCollect = source.collect(sinkCollector, continuation2);
        // COROUTINE_SUSPENDED is passed through unchanged. Any other completion value is reported
        // as Unit.
        return objCollect == Jh.a_2.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
