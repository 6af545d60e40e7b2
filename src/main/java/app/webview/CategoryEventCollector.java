/*
 * A suspend lambda that reacts to one category lookup result. On a Success carrying a non-null
 * Category, it emits a GoToPLP event holding the category id on the view model's eventChannel.
 * create copies the lambda for each call and stores the incoming value in event, and invoke builds
 * that copy and runs it at once. The body never suspends, and other results or null data produce
 * no event.
 */
package app.webview;

import com.dorravex.android.feature.webview.WebViewViewModel;
import com.dorravex.model.api.Category;

import app.api.response.ApiResult;
import app.api.response.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final WebViewViewModel owner;

    public CategoryEventCollector(WebViewViewModel webViewViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        owner = webViewViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        CategoryEventCollector categoryEventCollector = new CategoryEventCollector(owner, completion);
        categoryEventCollector.event = value;
        return categoryEventCollector;
    }

    @Override
    public final Object invoke(Object apiResult, Object continuation2) {
        // Each call runs on a new instance, so two results arriving close together never share one
        // event field.
        return ((CategoryEventCollector) create((ApiResult) apiResult, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        k4.u_2.U($result);
        ApiResult result = (ApiResult) event;
        if (result instanceof Success) {
            Category category = (Category) ((Success) result).getData();
            // A Success with null data is dropped here without emitting anything.
            if (category != null) {
                // tryEmit does not suspend, which keeps this lambda free of suspension points.
                this.owner.eventChannel.tryEmit(new GoToPLP(category.getId()));
            }
        }
        return Unit.INSTANCE;
    }
}
