/*
 * Keeps the suspended state of BlogsRepository.fourthStep. On resume the value goes into result,
 * the sign bit of state is set, and fourthStep is called again with four null arguments and this
 * continuation.
 */
package app.coroutines2;

public final class FourthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final BlogsRepository owner;

    public FourthStepContinuation(BlogsRepository blogsRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        owner = blogsRepository;
    }

    @Override
    public final Object invokeSuspend(Object to) {
        this.result = to;
        // the sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.fourthStep(null, null, null, null, this);
    }
}
