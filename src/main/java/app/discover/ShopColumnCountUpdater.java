/*
 * Coroutine body that writes a received integer into the shop screen's state flow. invoke unboxes
 * the number, and create stores it in columnCount on a fresh instance. invokeSuspend, which never
 * suspends, then swaps in a ShopViewState copy with that one value changed.
 */
package app.discover;

import com.dorravex.ui.discover.ShopViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShopColumnCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; the constructor leaves it at 0.
     */
    public int columnCount;
    public final ShopViewModel viewModel;

    public ShopColumnCountUpdater(ShopViewModel shopViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShopColumnCountUpdater shopColumnCountUpdater = new ShopColumnCountUpdater(this.viewModel, continuation);
        // Any Number is accepted and truncated by intValue, so a Double of 2.9 is stored as 2.
        shopColumnCountUpdater.columnCount = ((Number) obj).intValue();
        return shopColumnCountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShopColumnCountUpdater) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the state is read.
        ResultKt.throwOnFailure(obj);
        int columnCount = this.columnCount;
        MutableStateFlow mutableState = this.viewModel.mutableState;
        Object value;
        // retry until the state is swapped without a concurrent change
        do {
            // The count goes into the eleventh copy argument, the slot read from
            // getBasketTotalCount(), while getChosenCustomColumnSize() is copied unchanged. The
            // loop repeats whenever compareAndSet finds a value other than the snapshot.
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, ((ShopViewState) value).copy(((ShopViewState) value).isLoading(), ((ShopViewState) value).getSelectedCategory(), ((ShopViewState) value).getCategories(), ((ShopViewState) value).getSelectedTabIndex(), ((ShopViewState) value).getNested(), ((ShopViewState) value).isSmartSearch(), ((ShopViewState) value).getSmartSearchResult(), ((ShopViewState) value).getSearchQuery(), ((ShopViewState) value).getOnlySearchResults(), ((ShopViewState) value).isSearchBarFocused(), columnCount, ((ShopViewState) value).getWishlistItems(), ((ShopViewState) value).getSearchPlaceholder(), ((ShopViewState) value).getChosenCustomColumnSize(), ((ShopViewState) value).getNavigateToSubCategory(), ((ShopViewState) value).getNavigateToBrands(), ((ShopViewState) value).getNavigateToPLP())));
        return Unit.INSTANCE;
    }
}
