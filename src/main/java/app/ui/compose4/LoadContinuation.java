/*
 * Keeps suspension state for OrderSummary.load and re-enters load, passing itself, whenever the
 * coroutine resumes.
 */
package app.ui.compose4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import Ee.OrderSummary;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public final OrderSummary repository;
    public Object result;
    public LoadContinuation(OrderSummary repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, following the Kotlin suspend
        // convention.
        this.label |= Integer.MIN_VALUE;
        return repository.load(null, this);
    }
}
