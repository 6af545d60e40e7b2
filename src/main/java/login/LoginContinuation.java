/*
 * Each resume stores the result, sets the high bit of label to mark a resumption under the Kotlin
 * suspend convention, and calls attemptLogin again with model and itself.
 */
package login;

import com.dorravex.android.feature.login.LoginViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds suspension state for LoginViewModel.attemptLogin so the call can resume where it stopped.
 */
public final class LoginContinuation extends ContinuationImpl {
    public int label;
    public final LoginViewModel model;
    /**
     * Left unset by the constructor, which fills only model.
     */
    public LoginViewModel viewModel;
    public Object result;
    public LoginContinuation(LoginViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LoginEventsKt.attemptLogin(model, null, null, this);
    }
}
