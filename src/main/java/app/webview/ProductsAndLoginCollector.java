/*
 * One FlowCollector serves two flows, chosen by collectorType. Type 0 takes an ApiResult product
 * list, adds each product to the basket, and then emits StringLabelContent. Any other type takes a
 * login result and merges it into the EmailLoginWebViewState held in mutableState using
 * compare-and-set loops. emit never suspends and always returns Unit.
 */
package app.webview;

import com.dorravex.android.feature.webview.WebViewViewModel;
import com.dorravex.model.api.login.EmailLoginResponse;
import com.dorravex.model.api.product.Product;
import com.dorravex.model.api.product.ProductVariationConfig;

import java.util.ArrayList;
import java.util.List;

import app.api.response.ApiResult;
import app.api.response.Success;
import app.compose.util.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ProductsAndLoginCollector implements kotlinx.coroutines.flow.FlowCollector {
    // 0 collects product results, anything else collects login results
    public final int collectorType;
    public final WebViewViewModel owner;

    public ProductsAndLoginCollector(WebViewViewModel webViewViewModel, int i) {
        this.collectorType = i;
        this.owner = webViewViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.collectorType) {
            case 0:
                ApiResult result = (ApiResult) value;
                if (result instanceof Success) {
                    Iterable<Product> products = (List) ((Success) result).getData();
                    if (products != null) {
                        // The starting capacity is the list size, or 10 when products is not a
                        // Collection.
                        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                        // Every product needs at least one variation, because first throws
                        // NoSuchElementException on an empty list.
                        for (Product product : products) {
                            // Each product is added to the basket (one) with the variation id of
                            // its first variation.
                            destination.add(AppUtils.addToBasket(this.owner.basketRepository, product, ((ProductVariationConfig) CollectionsKt.first(product.getVariations())).getVariationId(), 1, null, null, null));
                        }
                        // Emitted once after the loop whenever the data is non-null, so an empty
                        // product list still sends the event.
                        this.owner.eventChannel.tryEmit(StringLabelContent.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            default:
                Eh.u_2 result2 = (Eh.u_2) value;
                Object loginValue = result2.a;
                MutableStateFlow mutableStateFlow = this.owner.mutableState;
                // The state changes only for a value that is not an Eh.t_2, is not null, and
                // reports success. The first flag becomes false, initData becomes the response's
                // data, and isLoginSuccess is kept.
                if (!(loginValue instanceof Eh.t_2)) {
                    EmailLoginResponse emailLoginResponse = (EmailLoginResponse) loginValue;
                    if (emailLoginResponse != null && emailLoginResponse.getSuccess()) {
                        Object tValue;
                        do {
                            // mutableState must hold an EmailLoginWebViewState, because the read
                            // value is cast before being copied.
                            tValue = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(tValue, ((EmailLoginWebViewState) tValue).copy(false, emailLoginResponse.getData(), ((EmailLoginWebViewState) tValue).isLoginSuccess())));
                    }
                }
                // When Eh.u_2.a returns a throwable, only the first flag is reset. For example,
                // the state (true, d, false) becomes (false, d, false), with initData and
                // isLoginSuccess unchanged.
                if (Eh.u_2.a(result2.a) != null) {
                    Object tValue2;
                    do {
                        tValue2 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(tValue2, ((EmailLoginWebViewState) tValue2).copy(false, ((EmailLoginWebViewState) tValue2).getInitData(), ((EmailLoginWebViewState) tValue2).isLoginSuccess())));
                }
                return Unit.INSTANCE;
        }
    }
}
