/*
 * Writes an integer into the wishlist view model's UI state. create stores the number as
 * threshold, and invokeSuspend swaps the current ViewState for a copy carrying that number,
 * retrying until the swap succeeds.
 */
package app.ui.compose4;

import com.dorravex.ui.wishlist.WishlistViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WishlistStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int threshold;
    public final WishlistViewModel viewModel;
    public WishlistStateUpdater(WishlistViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WishlistStateUpdater wishlistStateUpdater = new WishlistStateUpdater(this.viewModel, continuation);
        // Any Number is accepted and truncated by intValue, so 3.7 becomes 3.
        wishlistStateUpdater.threshold = ((Number) obj).intValue();
        return wishlistStateUpdater;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((WishlistStateUpdater) create(Integer.valueOf(i), continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.threshold;
        WishlistViewModel wishlistViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = wishlistViewModel.getUiState();
        Object value;
        // If another writer changes the state between the read and the set, compareAndSet fails
        // and the copy is rebuilt from the newer value, so that writer's change is not lost.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ViewState.copy$default((ViewState) value, null, null, i, null, 23)));
        return Unit.INSTANCE;
    }
}
