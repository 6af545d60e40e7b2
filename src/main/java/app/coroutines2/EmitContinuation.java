/*
 * Keeps the suspended state of SinkCollector.emit. On resumption it stores the resumed value in
 * result, sets the sign bit of state, and calls emit again with this object, passing null as the
 * value.
 */
package app.coroutines2;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final SinkCollector owner;

    public EmitContinuation(SinkCollector sinkCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        owner = sinkCollector;
    }

    @Override
    public final Object invokeSuspend(Object to) {
        this.result = to;
        // the sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
