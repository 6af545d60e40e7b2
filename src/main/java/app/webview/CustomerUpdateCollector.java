/*
 * Handles the outcome of a customer fetch. When the wrapped value is not an Eh.t_2, it saves the
 * customer and its business registration to preferences, replaces the screen state with a new
 * EmailLoginWebViewState whose last flag is TRUE, and emits NavigatorDestination. Separately, any
 * throwable that Eh.u_2.a returns for the value is logged through Timber. create copies the lambda
 * with the incoming value, and invoke runs that copy without suspending.
 */
package app.webview;

import com.dorravex.android.feature.webview.WebViewViewModel;
import com.dorravex.model.api.BusinessRegistration;
import com.dorravex.model.config.Customer;

import app.prefs.AppPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class CustomerUpdateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final WebViewViewModel owner;

    public CustomerUpdateCollector(WebViewViewModel webViewViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        owner = webViewViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        CustomerUpdateCollector customerUpdateCollector = new CustomerUpdateCollector(owner, completion);
        customerUpdateCollector.result = value;
        return customerUpdateCollector;
    }

    @Override
    public final Object invoke(Object resultObject, Object continuation2) {
        // The incoming value is unwrapped and placed in a new Eh.u_2 before create stores it in
        // result.
        Object value = ((Eh.u_2) resultObject).a;
        return ((CustomerUpdateCollector) create(new Eh.u_2(value), (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        k4.u_2.U($result);
        Object customer = ((Eh.u_2) result).a;
        if (!(customer instanceof Eh.t_2)) {
            ((AppPreferences) this.owner.vennSharedPreferences).setCustomer((Customer) customer);
            // A null customer passes the check above, so null is saved for both the customer and
            // the registration.
            BusinessRegistration businessRegistration = ((Customer) customer) != null ? ((Customer) customer).getBusinessRegistration() : null;
            ((AppPreferences) this.owner.vennSharedPreferences).setBusinessRegistration(businessRegistration);
            final MutableStateFlow mutableStateFlow = this.owner.mutableState;
            final WebViewViewModel webViewViewModel = this.owner;
            Object tValue;
            // Compare-and-set retry loop. The new state does not depend on the old one, so the
            // loop only makes sure the write wins against a concurrent update between read and
            // set.
            do {
                tValue = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(tValue, new EmailLoginWebViewState(false, null, Boolean.TRUE)));
            // The navigation event is sent only after the state has been replaced and the
            // preferences written.
            webViewViewModel.eventChannel.tryEmit(NavigatorDestination.INSTANCE);
        }
        // Checked apart from the branch above, so the error logging runs whether or not the state
        // update happened.
        Throwable thExceptionOrNull = Eh.u_2.a(customer);
        if (thExceptionOrNull != null) {
            Timber.Forest.e(thExceptionOrNull);
        }
        return Unit.INSTANCE;
    }
}
