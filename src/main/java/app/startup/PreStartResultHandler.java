/*
 * Handles the pre-start API result for the splash screen. create stores the ApiResult in L$0, and
 * invoke runs the body at once, discarding its return and always giving back Unit. A Success whose
 * data has a splash image URL puts that URL into the view model state and does not call
 * navigateNext. Any other outcome updates the state without a URL and then calls navigateNext.
 */
package app.startup;

import app.api.response.ApiResult;
import app.api.response.Success;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.dorravex.android.startup.SplashActivityViewModel;
import com.dorravex.model.api.AppPreStartResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreStartResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivityViewModel this$0;
    public Object L$0;

    public PreStartResultHandler(SplashActivityViewModel splashActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = splashActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreStartResultHandler preStartResultHandler = new PreStartResultHandler(this.this$0, continuation);
        preStartResultHandler.L$0 = obj;
        return preStartResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreStartResultHandler preStartResultHandler = (PreStartResultHandler) create((ApiResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        preStartResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow stateFlowImpl;
        Object value;
        MutableStateFlow stateFlowImpl2;
        Object value2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = (ApiResult) this.L$0;
        if (apiResult instanceof Success) {
            Success success = (Success) apiResult;
            AppPreStartResponse appPreStartResponse = (AppPreStartResponse) success.getData();
            // A null data body counts the same as a missing URL: the check is null-safe on both,
            // so such a Success takes the else branch.
            if ((appPreStartResponse != null ? appPreStartResponse.getSplashImageUrl() : null) != null) {
                stateFlowImpl2 = this.this$0.mutableState;
                AppPreStartResponse latestResponse;
                // Retry until the state update wins the compare-and-set.
                do {
                    value2 = stateFlowImpl2.getValue();
                    // The data is read again on each retry and null-checked again, so building the
                    // copy never dereferences a null body.
                    latestResponse = (AppPreStartResponse) success.getData();
                } while (!stateFlowImpl2.compareAndSet(value2, ViewState2.copy((ViewState2) value2, null, null, true, latestResponse != null ? latestResponse.getSplashImageUrl() : null, 3)));
            } else {
                // No URL: the state update finishes before navigateNext runs, so the new state is
                // already set when navigation starts.
                stateFlowImpl = this.this$0.mutableState;
                do {
                    value = stateFlowImpl.getValue();
                } while (!stateFlowImpl.compareAndSet(value, ViewState2.copy((ViewState2) value, null, null, true, null, 11)));
                this.this$0.navigateNext();
            }
        } else {
            // Any result that is not a Success is handled exactly like a Success without a URL:
            // the same state copy, then navigateNext.
            MutableStateFlow stateFlowImpl3 = this.this$0.mutableState;
            do {
                value = stateFlowImpl3.getValue();
            } while (!stateFlowImpl3.compareAndSet(value, ViewState2.copy((ViewState2) value, null, null, true, null, 11)));
            this.this$0.navigateNext();
        }
        return Unit.INSTANCE;
    }
}
