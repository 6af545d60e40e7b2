/*
 * Reacts to a wishlist ProductItem. For any non-null item it empties the view model's wishlist id
 * list and hands F_2.A a new WishlistPagingCoroutine together with the view model's scope. create
 * gives each call its own instance holding that item, and invoke runs it at once.
 */
package app.ui.compose4;

import com.dorravex.ui.wishlist.WishlistViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kj.F_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WishlistResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WishlistViewModel viewModel;
    public Object event;
    public WishlistResetCoroutine(WishlistViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WishlistResetCoroutine wishlistResetCoroutine = new WishlistResetCoroutine(this.viewModel, continuation);
        wishlistResetCoroutine.event = obj;
        return wishlistResetCoroutine;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to ProductItem, so an argument of any other type throws
        // ClassCastException.
        return ((WishlistResetCoroutine) create((wishlist.ProductItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null item does nothing, and the method still returns Unit.
        if (((wishlist.ProductItem) this.event) != null) {
            WishlistViewModel wishlistViewModel = this.viewModel;
            ((List) wishlistViewModel.getWishlistIds().getValue()).clear();
            F_2.A(ViewModelKt.getViewModelScope(wishlistViewModel), null, null, new WishlistPagingCoroutine(wishlistViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
