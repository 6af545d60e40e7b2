/*
 * Acts as a suspend predicate over ProductState values. create binds one state to a fresh instance
 * that shares the same id list, and invokeSuspend returns true only when that state's id is not in
 * the list.
 */
package app.ui.compose4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductIdFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * An empty list lets every state pass.
     */
    public final List productIds;
    public Object value;
    public ProductIdFilter(List list, Continuation continuation) {
        super(2, continuation);
        this.productIds = list;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductIdFilter productIdFilter = new ProductIdFilter(this.productIds, continuation);
        productIdFilter.value = obj;
        return productIdFilter;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // A new instance per call keeps each tested state in its own value field.
        return ((ProductIdFilter) create((com.dorravex.model.shared.product.ProductState) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With ids [7, 9], a state with id 9 gives false and a state with id 8 gives true.
        return Boolean.valueOf(!this.productIds.contains(((com.dorravex.model.shared.product.ProductState) this.value).getId()));
    }
}
