/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 asks the fragment's navigator, cast
 * to Router, to call showDorsaTor. Any other kind takes the first product from the view model's UI
 * state, adds it to the basket, and then shows a short toast. The toast text comes from a config
 * override, or from a string resource when there is no override.
 */
package app.basket;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.compose.util.AppUtils;

import com.dorravex.android.feature.blogs.blogPost.BlogPostViewModel;
import com.dorravex.model.api.product.Product;
import com.dorravex.model.api.product.ProductVariationConfig;
import com.dorravex.model.config.OverrideString;

import app.core2.ConfigProvider;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class BasketToastClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 navigates, and any other value adds to the basket and shows
     * the toast.
     */
    public final int kind;
    public final BlogPostFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((app.ui.fragments.Router) this.fragment.getNavigator()).showDorsaTor(false, true, null, true);
                return;
            default:
                BlogPostFragment basketFragment2 = this.fragment;
                BlogPostViewModel blogPostViewModel = (BlogPostViewModel) basketFragment2.viewModel.getValue();
                // firstOrNull returns null for an empty list, so an empty UI state skips the
                // basket call but the toast below is still shown.
                Product product = (Product) CollectionsKt.firstOrNull((List) blogPostViewModel.uiState.getValue());
                if (product != null) {
                    ProductVariationConfig firstVariationInStock = product.getFirstVariationInStock();
                    // A product with no in-stock variation is still added, with an empty variation
                    // id in place of null.
                    String variationId = firstVariationInStock == null ? null : firstVariationInStock.getVariationId();
                    if (variationId == null) {
                        variationId = "";
                    }
                    // The quantity is always 1, and the three trailing arguments are always null
                    // here.
                    AppUtils.addToBasket(blogPostViewModel.basketRepository, product, variationId, 1, null, null, null);
                }
                Context context = basketFragment2.getContext();
                OverrideString overrideStrings = ((ConfigProvider) basketFragment2.getConfigProvider()).getConfig().getOverrideStrings();
                Map<String, String> android = overrideStrings == null ? null : overrideStrings.getAndroid();
                // The override keyed "addToBasketToastMessage" wins. The resource string is used
                // only when the overrides object, its android map or that key is missing.
                String str = android == null ? null : android.get("addToBasketToastMessage");
                if (str == null) {
                    Context context2 = basketFragment2.getContext();
                    // add-to-basket toast message string resource
                    str = context2 != null ? context2.getString(2131951658) : null;
                }
                // A duration of 0 is Toast.LENGTH_SHORT. The context here comes from the
                // fragment's getContext.
                Toast.makeText(context, str, 0).show();
                return;
        }
    }

    public BasketToastClickListener(BlogPostFragment basketFragment, int kind) {
        this.kind = kind;
        this.fragment = basketFragment;
    }
}
