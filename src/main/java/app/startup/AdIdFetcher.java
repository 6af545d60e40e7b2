/*
 * Reads the device advertising ID and saves it under the key mobileAdId in the view model's
 * preferences. invoke builds a fresh instance through create and runs invokeSuspend at once. The
 * body never suspends, so each run finishes in one pass and returns Unit.
 */
package app.startup;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.prefs.AppPreferences;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.prefs.SharedPreferencesExtKt;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.dorravex.android.startup.SplashActivityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pricing.VennSharedPreferences;
import timber.log.Timber;

public final class AdIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final SplashActivityViewModel this$0;

    public AdIdFetcher(SplashActivityViewModel splashActivityViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = splashActivityViewModel;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdIdFetcher(this.this$0, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept; the new instance takes the view model and
        // context from this one.
        return ((AdIdFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before any lookup runs.
        ResultKt.throwOnFailure(obj);
        // Any exception from the ID lookup, the AppPreferences cast or the write is logged with
        // Timber and dropped, so the lambda still returns Unit.
        try {
            VennSharedPreferences vennSharedPreferences = this.this$0.vennSharedPreferences;
            // This call blocks until Google Play services answers; if it throws, the write below
            // is skipped and the stored value stays as it was.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.$context);
            SharedPreferencesExtKt.putStringPref(((AppPreferences) vennSharedPreferences).getPreferences(), "mobileAdId", advertisingIdInfo.getId());
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        return Unit.INSTANCE;
    }
}
