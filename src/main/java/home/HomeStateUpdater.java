package home;

import app.coroutines.Continuation2;
import com.dorravex.android.ui.home.HomeViewModel;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import results.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import flows.MutableStateFlow;

/**
 * Writes an int into the home view model's UI state, whichever of the two state shapes is current.
 */
public final class HomeStateUpdater extends SuspendLambda implements Function2 {

    public int value;
    public final HomeViewModel viewModel;

    public HomeStateUpdater(HomeViewModel homeViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        HomeStateUpdater homeStateUpdater = new HomeStateUpdater(this.viewModel, continuation2);
        // Only the int part is kept; a larger Long wraps around.
        homeStateUpdater.value = ((Number) obj).intValue();
        return homeStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeStateUpdater) create(Integer.valueOf(((Number) obj).intValue()), (Continuation2) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int newValue = this.value;
        HomeViewModel homeViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow;
        Object current;
        PlpComposables plpComposables;
        // Retry until the updated state is written over an unchanged current state.
        do {
            mutableStateFlow = homeViewModel.uiState;
            current = mutableStateFlow.getValue();
            // Throws ClassCastException if uiState holds anything other than PlpComposables.
            plpComposables = (PlpComposables) current;
            // Other PlpComposables types are written back unchanged, so the set succeeds at once.
            if (plpComposables instanceof CompactState) {
                plpComposables = CompactState.copy((CompactState) plpComposables, null, null, newValue, 127);
            } else if (plpComposables instanceof ExtendedState) {
                plpComposables = ExtendedState.copy((ExtendedState) plpComposables, null, null, newValue, 255);
            }
        } while (!mutableStateFlow.compareAndSet(current, plpComposables));
        return Unit.INSTANCE;
    }
}
