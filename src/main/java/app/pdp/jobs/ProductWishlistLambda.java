/*
 * Coroutine body that, like ProductActionLambda, takes a product Result and launches a
 * ProductUpdateLambda for that product on the IO dispatcher unless the value is a Failure. A
 * Failure ends the body with no effect, and the body itself never suspends.
 */
package app.pdp.jobs;

import com.dorravex.android.ui.pdp.ModularProductViewModel;
import com.dorravex.model.api.product.Product;

import kotlin.coroutines.Continuation;
import app.scope.CoroutineLauncher;
import app.scope.DispatcherHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import k4.u_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.Failure;
import results.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dispatchers.IoDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductWishlistLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create on the fresh instance; on the factory instance it stays null.
     */
    public Object result;
    public final ModularProductViewModel viewModel;

    public ProductWishlistLambda(ModularProductViewModel modularProductViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = modularProductViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductWishlistLambda productWishlistLambda = new ProductWishlistLambda(this.viewModel, continuation);
        productWishlistLambda.result = obj;
        return productWishlistLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke rebuilds the Result around its value before passing it to create, which stores it
        // in result.
        Object value = ((Result) obj).value;
        Continuation continuation = (Continuation) obj2;
        return ((ProductWishlistLambda) create(new Result(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u_2.U(obj);
        Object value = ((Result) this.result).value;
        // For example, a Failure value skips the launch and only Unit is returned, while a Product
        // value starts the update.
        if (!(value instanceof Failure)) {
            Product product = (Product) value;
            // reading the holder initialises it before the IO dispatcher is used
            CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
            // The update job receives this view model and the product and runs with
            // IoDispatcher.INSTANCE.
            CoroutineLauncher.launch(androidx.lifecycle.e0.j(this.viewModel), IoDispatcher.INSTANCE, null, new ProductUpdateLambda(product, this.viewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
