/*
 * Coroutine body that turns a chosen category into a BasketEvent written into one of the three
 * navigate fields of the shop state flow. The target depends on the category. A category with
 * children goes to navigateToSubCategory, and one whose link type is BrandsPage goes to
 * navigateToBrands. Any other category goes to navigateToPLP. Each branch writes with a read, copy
 * and compareAndSet loop so that concurrent updates are not lost. The body never suspends.
 */
package app.discover;

import com.dorravex.model.api.Category;
import com.dorravex.model.theme.base.LinkConfig;
import com.dorravex.model.theme.base.LinkConfigType;
import com.dorravex.ui.discover.ShopViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import events.BasketEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShopCategorySelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and carried into each copy made by create, which ignores its scope
     * argument.
     */
    public final Category category;
    public final ShopViewModel viewModel;

    public ShopCategorySelector(Category category, ShopViewModel shopViewModel, Continuation continuation) {
        super(2, continuation);
        this.category = category;
        this.viewModel = shopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShopCategorySelector(this.category, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShopCategorySelector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the category is examined.
        ResultKt.throwOnFailure(obj);
        // Children take priority over the link: a category with any children gets subcategory
        // navigation even if its link type is BrandsPage. getChildren() must not return null, or
        // isEmpty throws.
        Category category = this.category;
        // each branch retries until the state is swapped without a concurrent change
        if (!category.getChildren().isEmpty()) {
            MutableStateFlow mutableState = this.viewModel.mutableState;
            Object value;
            do {
                // With children, the copy keeps every field except the fifteenth slot,
                // navigateToSubCategory, which receives a BasketEvent holding the category.
                value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, ((ShopViewState) value).copy(((ShopViewState) value).isLoading(), ((ShopViewState) value).getSelectedCategory(), ((ShopViewState) value).getCategories(), ((ShopViewState) value).getSelectedTabIndex(), ((ShopViewState) value).getNested(), ((ShopViewState) value).isSmartSearch(), ((ShopViewState) value).getSmartSearchResult(), ((ShopViewState) value).getSearchQuery(), ((ShopViewState) value).getOnlySearchResults(), ((ShopViewState) value).isSearchBarFocused(), ((ShopViewState) value).getBasketTotalCount(), ((ShopViewState) value).getWishlistItems(), ((ShopViewState) value).getSearchPlaceholder(), ((ShopViewState) value).getChosenCustomColumnSize(), new BasketEvent(category), ((ShopViewState) value).getNavigateToBrands(), ((ShopViewState) value).getNavigateToPLP())));
        } else {
            // A null link yields a null type, which fails the BrandsPage test and falls through to
            // the product-list branch.
            LinkConfig link = category.getLink();
            if ((link != null ? link.getType() : null) == LinkConfigType.BrandsPage) {
                MutableStateFlow mutableState2 = this.viewModel.mutableState;
                Object value;
                do {
                    // Brands navigation carries no category: the BasketEvent wraps Unit and goes
                    // into the sixteenth slot, navigateToBrands.
                    value = mutableState2.getValue();
                } while (!mutableState2.compareAndSet(value, ((ShopViewState) value).copy(((ShopViewState) value).isLoading(), ((ShopViewState) value).getSelectedCategory(), ((ShopViewState) value).getCategories(), ((ShopViewState) value).getSelectedTabIndex(), ((ShopViewState) value).getNested(), ((ShopViewState) value).isSmartSearch(), ((ShopViewState) value).getSmartSearchResult(), ((ShopViewState) value).getSearchQuery(), ((ShopViewState) value).getOnlySearchResults(), ((ShopViewState) value).isSearchBarFocused(), ((ShopViewState) value).getBasketTotalCount(), ((ShopViewState) value).getWishlistItems(), ((ShopViewState) value).getSearchPlaceholder(), ((ShopViewState) value).getChosenCustomColumnSize(), ((ShopViewState) value).getNavigateToSubCategory(), new BasketEvent(Unit.INSTANCE), ((ShopViewState) value).getNavigateToPLP())));
            } else {
                MutableStateFlow mutableState3 = this.viewModel.mutableState;
                Object value;
                do {
                    // Every remaining category lands here, for example a leaf with a
                    // non-BrandsPage link or with no link at all. It puts a BasketEvent holding
                    // the category into the last slot, navigateToPLP.
                    value = mutableState3.getValue();
                } while (!mutableState3.compareAndSet(value, ((ShopViewState) value).copy(((ShopViewState) value).isLoading(), ((ShopViewState) value).getSelectedCategory(), ((ShopViewState) value).getCategories(), ((ShopViewState) value).getSelectedTabIndex(), ((ShopViewState) value).getNested(), ((ShopViewState) value).isSmartSearch(), ((ShopViewState) value).getSmartSearchResult(), ((ShopViewState) value).getSearchQuery(), ((ShopViewState) value).getOnlySearchResults(), ((ShopViewState) value).isSearchBarFocused(), ((ShopViewState) value).getBasketTotalCount(), ((ShopViewState) value).getWishlistItems(), ((ShopViewState) value).getSearchPlaceholder(), ((ShopViewState) value).getChosenCustomColumnSize(), ((ShopViewState) value).getNavigateToSubCategory(), ((ShopViewState) value).getNavigateToBrands(), new BasketEvent(category))));
            }
        }
        return Unit.INSTANCE;
    }
}
