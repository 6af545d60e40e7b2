/*
 * Starts the splash screen's startup fetch in the background. invoke receives a Boolean, but
 * create drops it, so every invocation does the same thing. invokeSuspend launches a
 * StartupFetchJob for the view model on IoDispatcher.INSTANCE and returns Unit without waiting for
 * that job.
 */
package app.startup;

import androidx.lifecycle.e0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dispatchers.IoDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.scope.CoroutineLauncher;
import app.scope.DispatcherHolder;
import com.dorravex.android.startup.SplashActivityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartupLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivityViewModel this$0;

    public StartupLauncher(SplashActivityViewModel splashActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = splashActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupLauncher(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupLauncher startupLauncher = (StartupLauncher) create((Boolean) obj, (Continuation) obj2);
        return startupLauncher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SplashActivityViewModel splashActivityViewModel = this.this$0;
        // The launch scope comes from e0.j applied to the view model, so the launched job belongs
        // to that scope rather than to this lambda.
        CoroutineScope viewModelScope = e0.j(splashActivityViewModel);
        CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        // Each call launches a separate job; nothing here cancels or deduplicates an earlier one.
        CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, (scope, continuation) -> new StartupFetchJob(splashActivityViewModel).run(continuation), 2);
        return Unit.INSTANCE;
    }
}
