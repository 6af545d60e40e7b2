/*
 * A suspend lambda that turns one email-login API result into a call to
 * WebViewViewModel.handleEmailLogin. A Success passes the response's inner data, or null when the
 * response itself is null. A Failure logs its error and passes null. Other ApiResult kinds do
 * nothing. create makes a copy for each call holding the event, and invoke runs it immediately
 * without suspending.
 */
package app.webview;

import com.dorravex.android.feature.webview.WebViewViewModel;
import com.dorravex.model.api.login.EmailLoginResponse;

import app.api.response.ApiResult;
import app.api.response.Failure;
import app.api.response.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class LoginEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final WebViewViewModel owner;

    public LoginEventCollector(WebViewViewModel webViewViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        owner = webViewViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        LoginEventCollector loginEventCollector = new LoginEventCollector(owner, completion);
        loginEventCollector.event = value;
        return loginEventCollector;
    }

    @Override
    public final Object invoke(Object apiResult, Object continuation2) {
        // The value must be an ApiResult; anything else fails this cast with ClassCastException
        // before create runs.
        return ((LoginEventCollector) create((ApiResult) apiResult, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        k4.u_2.U($result);
        ApiResult result = (ApiResult) event;
        if (result instanceof Success) {
            EmailLoginResponse data = (EmailLoginResponse) ((Success) result).getData();
            WebViewViewModel.handleEmailLogin(owner, data != null ? data.getData() : null);
        } else if (result instanceof Failure) {
            Throwable it = ((Failure) result).getError();
            Timber.Forest.e(it);
            WebViewViewModel.handleEmailLogin(owner, null);
        }
        return Unit.INSTANCE;
    }
}
