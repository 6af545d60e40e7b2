/*
 * Coroutine body that stores a received list in the shop screen's state flow. invoke builds a
 * fresh instance through create, which keeps the list in categories, then runs invokeSuspend at
 * once. invokeSuspend never suspends; it swaps in a copy of the current ShopViewState with one
 * field replaced.
 */
package app.discover;

import com.dorravex.ui.discover.ShopViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShopCategoriesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create rather than the constructor, so it stays null on the instance that only serves
     * as a factory.
     */
    public Object categories;
    public final ShopViewModel viewModel;

    public ShopCategoriesUpdater(ShopViewModel shopViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShopCategoriesUpdater shopCategoriesUpdater = new ShopCategoriesUpdater(this.viewModel, continuation);
        shopCategoriesUpdater.categories = obj;
        return shopCategoriesUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShopCategoriesUpdater) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.categories;
        MutableStateFlow mutableState = this.viewModel.mutableState;
        Object value;
        // retry until the state is swapped without a concurrent change
        do {
            // The list goes into the twelfth copy argument, the slot that the other updaters
            // refill from getWishlistItems(). Every other field is read back from the same
            // snapshot, and compareAndSet fails and loops again if another writer changed the
            // state in between.
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, ((ShopViewState) value).copy(((ShopViewState) value).isLoading(), ((ShopViewState) value).getSelectedCategory(), ((ShopViewState) value).getCategories(), ((ShopViewState) value).getSelectedTabIndex(), ((ShopViewState) value).getNested(), ((ShopViewState) value).isSmartSearch(), ((ShopViewState) value).getSmartSearchResult(), ((ShopViewState) value).getSearchQuery(), ((ShopViewState) value).getOnlySearchResults(), ((ShopViewState) value).isSearchBarFocused(), ((ShopViewState) value).getBasketTotalCount(), list, ((ShopViewState) value).getSearchPlaceholder(), ((ShopViewState) value).getChosenCustomColumnSize(), ((ShopViewState) value).getNavigateToSubCategory(), ((ShopViewState) value).getNavigateToBrands(), ((ShopViewState) value).getNavigateToPLP())));
        return Unit.INSTANCE;
    }
}
