/*
 * Reacts to a Boolean: on true it posts a new BasketEvent into the splash view model's state, on
 * false it does nothing. create copies the Boolean into Z$0 on a fresh instance and invoke runs it
 * straight away, so the body reads the flag from that field.
 */
package app.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import events.BasketEvent;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.dorravex.android.startup.SplashActivityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivityViewModel this$0;
    public boolean Z$0;

    public LoadingStateUpdater(SplashActivityViewModel splashActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = splashActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingStateUpdater loadingStateUpdater = new LoadingStateUpdater(this.this$0, continuation);
        loadingStateUpdater.Z$0 = ((Boolean) obj).booleanValue();
        return loadingStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        // Unboxing here throws NullPointerException on a null flag before any state is touched.
        flag.booleanValue();
        return ((LoadingStateUpdater) create(flag, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow stateFlowImpl;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.Z$0) {
            stateFlowImpl = this.this$0.mutableState;
            // If another writer replaces the state between getValue and compareAndSet, the copy is
            // rebuilt from the newer value, so that other update is not lost.
            do {
                value = stateFlowImpl.getValue();
            } while (!stateFlowImpl.compareAndSet(value, ViewState2.copy((ViewState2) value, new BasketEvent(Unit.INSTANCE), null, false, null, 14)));
        }
        return Unit.INSTANCE;
    }
}
