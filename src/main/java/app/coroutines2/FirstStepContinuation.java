/*
 * Holds progress for BlogsRepository.firstStep between suspensions. Resumption stores the value,
 * sets the sign bit of state, and re-enters firstStep with both plain arguments null and this
 * continuation last; savedOwner gives a slot for a repository reference.
 */
package app.coroutines2;

public final class FirstStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BlogsRepository owner;
    public BlogsRepository savedOwner;
    public Object result;
    public int state;

    public FirstStepContinuation(BlogsRepository $owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.firstStep(null, null, this);
    }
}
