package app.coroutines2;

/**
 * Holds the resumption state of BlogsRepository.fourthStep. invokeSuspend re-enters fourthStep
 * with four nulls and this object.
 */
public final class FourthStepContinuation extends Kh.c_2 {
    public Object result;
    public int state;
    public final BlogsRepository owner;

    public FourthStepContinuation(BlogsRepository blogsRepository, Kh.c_2 continuation2) {
        owner = blogsRepository;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object to) {
        this.result = to;
        // the sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.fourthStep(null, null, null, null, this);
    }
}
