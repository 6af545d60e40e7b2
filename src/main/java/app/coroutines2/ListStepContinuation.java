package app.coroutines2;

import java.util.List;

/**
 * Holds the resumption state of listStep, with a saved items list. invokeSuspend re-enters
 * listStep with 0, null and this object.
 */
public final class ListStepContinuation extends Kh.c_2 {
    public List items;
    public Object result;
    public int state;
    public final BlogsRepository owner;

    public ListStepContinuation(BlogsRepository blogsRepository, Kh.c_2 continuation2) {
        owner = blogsRepository;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object to) {
        this.result = to;
        // the sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.listStep(0, null, this);
    }
}
