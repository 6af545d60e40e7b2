/*
 * A one-shot suspend lambda that writes an integer into the home screen state held by
 * HomeViewModel. create stores the argument on a new instance, and invoke boxes the value, calls
 * create and runs invokeSuspend directly. The update is a compare-and-set loop over the view
 * model's MutableStateFlow. Only the SingleSection and MultiSection states change: each is copied
 * with the new integer as the last copy argument and every other field kept.
 */
package home;

import kotlin.coroutines.Continuation;
import com.dorravex.android.ui.home.HomeViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the lambda's argument before invokeSuspend runs.
     */
    public int value;
    public final HomeViewModel viewModel;

    public HomeStateUpdater(HomeViewModel homeViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        HomeStateUpdater homeStateUpdater = new HomeStateUpdater(this.viewModel, continuation2);
        // The argument may be any Number; it is narrowed with intValue, so 3.9 becomes 3.
        homeStateUpdater.value = ((Number) obj).intValue();
        return homeStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance built by create, never on this one, so concurrent
        // calls do not share value.
        return ((HomeStateUpdater) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if a failed Result is passed in; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        int newValue = this.value;
        HomeViewModel homeViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow;
        Object current;
        HomeFragmentState plpComposables;
        // Retry until the updated state is written over an unchanged current state.
        do {
            // The flow is fetched on each pass, so every retry reads the latest state.
            mutableStateFlow = homeViewModel.getStateFlow();
            current = mutableStateFlow.getValue();
            plpComposables = (HomeFragmentState) current;
            // Other HomeFragmentState types are written back unchanged, so the set succeeds at once.
            if (plpComposables instanceof SingleSection) {
                SingleSection s = (SingleSection) plpComposables;
                // For example, with newValue 3 a SingleSection becomes an identical copy whose
                // last field is 3.
                plpComposables = s.copy(s.getItems(), s.getSwitcher(), s.getLogo(), s.getTopBarTheme(), s.getData(), s.getSelectedProductState(), s.getUserInputData(), newValue);
            } else if (plpComposables instanceof MultiSection) {
                MultiSection m = (MultiSection) plpComposables;
                plpComposables = m.copy(m.getIndex(), m.getItems(), m.getSwitcher(), m.getLogo(), m.getTopBarTheme(), m.getSelectedProductState(), m.getData(), m.getUserInputData(), newValue);
            }
        } while (!mutableStateFlow.compareAndSet(current, plpComposables));
        return Unit.INSTANCE;
    }
}
