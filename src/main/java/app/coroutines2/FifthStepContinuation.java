package app.coroutines2;

/**
 * Holds the resumption state of BlogsRepository.fifthStep. invokeSuspend re-enters fifthStep with
 * four nulls and this object.
 */
public final class FifthStepContinuation extends Kh.c_2 {
    public Object result;
    public int state;
    public final BlogsRepository owner;

    public FifthStepContinuation(BlogsRepository blogsRepository, Kh.c_2 continuation2) {
        owner = blogsRepository;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object to) {
        this.result = to;
        // the sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.fifthStep(null, null, null, null, this);
    }
}
