/*
 * Resumption state for BlogsRepository.thirdStep, with savedOwner and savedInt as slots kept
 * across the suspension. invokeSuspend stores the resumed value, sets the sign bit of state, and
 * calls thirdStep again with 0, null and this continuation.
 */
package app.coroutines2;

public final class ThirdStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BlogsRepository owner;
    public BlogsRepository savedOwner;
    public int savedInt;
    public Object result;
    public int state;

    public ThirdStepContinuation(BlogsRepository $owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.thirdStep(0, null, this);
    }
}
