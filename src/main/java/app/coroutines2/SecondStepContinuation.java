/*
 * Carries BlogsRepository.secondStep across a suspension, with savedOwner holding a repository
 * reference. On resume it records the value in result, sets the sign bit of state, and re-enters
 * secondStep with a null argument and this continuation.
 */
package app.coroutines2;

public final class SecondStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BlogsRepository owner;
    public BlogsRepository savedOwner;
    public Object result;
    public int state;

    public SecondStepContinuation(BlogsRepository $owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.secondStep(null, this);
    }
}
