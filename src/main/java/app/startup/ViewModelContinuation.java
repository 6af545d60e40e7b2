/*
 * Keeps resume state for a suspended SplashActivityViewModel.resolveBlogDestination call. On
 * resume it stores the result, sets the sign bit of label and re-enters that method with two nulls
 * and itself.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.dorravex.android.startup.SplashActivityViewModel;

public final class ViewModelContinuation extends ContinuationImpl {
    public final SplashActivityViewModel this$0;
    public int label;
    public Object result;

    public ViewModelContinuation(SplashActivityViewModel splashActivityViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = splashActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveBlogDestination(null, null, this);
    }
}
