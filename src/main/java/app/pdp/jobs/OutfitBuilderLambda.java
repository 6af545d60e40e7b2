package app.pdp.jobs;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import k0.X_2;
import k4.u_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records the outfit_builder analytics event, but only when the current state holds an outfit
 * picker.
 */
public final class OutfitBuilderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final X_2 outfitState;
    public final ProductFragment fragment;

    public OutfitBuilderLambda(X_2 state, ProductFragment productFragment, Continuation continuation) {
        super(2, continuation);
        this.outfitState = state;
        this.fragment = productFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; each run uses only the captured state and fragment.
        return new OutfitBuilderLambda(this.outfitState, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OutfitBuilderLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u_2.U(obj);
        // The state is read when the job runs, not when it was built, so a picker cleared in
        // between records nothing.
        if (((PdpState) this.outfitState.getValue()).outfitPickerState != null) {
            this.fragment.getAnalyticsRepository().trackEvent("outfit_builder");
        }
        return Unit.INSTANCE;
    }
}
