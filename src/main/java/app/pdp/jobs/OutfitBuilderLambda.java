/*
 * Coroutine body that logs an analytics event when the product page state holds an outfit picker.
 * It reads the state once, never suspends, and returns Unit whether or not it logs.
 */
package app.pdp.jobs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.State;
import k4.u_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutfitBuilderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State outfitState;
    public final ProductFragment fragment;

    public OutfitBuilderLambda(State state, ProductFragment productFragment, Continuation continuation) {
        super(2, continuation);
        this.outfitState = state;
        this.fragment = productFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the new instance reuses the same state and fragment.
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
        // Only a non-null outfit picker state triggers OUTFIT_BUILDER tracking; the state's value
        // must be a PdpState or the cast throws.
        if (((PdpState) this.outfitState.getValue()).getOutfitPickerState() != null) {
            this.fragment.getAnalyticsRepository().trackEvent(app.marketing.AnalyticsEvent.OUTFIT_BUILDER);
        }
        return Unit.INSTANCE;
    }
}
