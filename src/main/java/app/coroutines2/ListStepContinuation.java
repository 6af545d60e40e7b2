/*
 * Resumption state for BlogsRepository.listStep, with an items slot for a list kept across the
 * suspension. invokeSuspend stores the resumed value, sets the sign bit of state, and calls
 * listStep again with 0, null and this continuation.
 */
package app.coroutines2;

import java.util.List;

public final class ListStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List items;
    public Object result;
    public int state;
    public final BlogsRepository owner;

    public ListStepContinuation(BlogsRepository blogsRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        owner = blogsRepository;
    }

    @Override
    public final Object invokeSuspend(Object to) {
        this.result = to;
        // the sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.listStep(0, null, this);
    }
}
