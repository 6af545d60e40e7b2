/*
 * Stores every argument of ComposeScreensKt.EmbeddedAndroidView and replays that call when invoked
 * with a composer. The variant field picks a switch case, but both cases make the same call with
 * the same arguments, so every variant value behaves the same. The change masks come from the
 * stored fields, not from invoke's second argument, which is never read.
 */
package app.ui.compose2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose5.ComposeScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    /**
     * Stored first but taken from the last constructor parameter, which comes after the two masks.
     */
    public final int variant;
    public final Modifier modifier;
    public final boolean enabled;
    public final NavigatorDestination destination;
    public final String title;
    public final Function0 factory;
    public final ProductDetailState detailState;
    public final LoginEvent loginEvent;
    public final SectionSettings settings;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final PaddingValues contentPadding;
    public final OrderScreenRecord record;
    /**
     * The last content argument given to EmbeddedAndroidView, just before the composer and masks.
     */
    public final Function2 content;
    /**
     * This mask is ORed with 1 before k0.d_2.c0, so the first mask passed on always has bit 0 set:
     * 0 becomes 1, and 6 becomes 7.
     */
    public final int changed;
    /**
     * This mask is given to k0.d_2.c0 unchanged.
     */
    public final int changed1;

    /**
     * The parameters follow EmbeddedAndroidView's argument order. The composer is left out, and
     * variant is added at the end.
     */
    public SectionContent(Modifier modifier, boolean enabled, NavigatorDestination destination, String title, Function0 factory, ProductDetailState detailState, LoginEvent loginEvent, SectionSettings settings, Function1 firstHandler, Function1 secondHandler, Function0 firstAction, Function0 secondAction, Function1 thirdHandler, Function1 fourthHandler, PaddingValues contentPadding, OrderScreenRecord record, Function2 content, int changed, int changed1, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.destination = destination;
        this.title = title;
        this.factory = factory;
        this.detailState = detailState;
        this.loginEvent = loginEvent;
        this.settings = settings;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.contentPadding = contentPadding;
        this.record = record;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // obj must be a Composer, or this cast throws.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (variant) {
            case 0: {
                int intValue = k0.d_2.c0(this.changed | 1);
                int intValue2 = k0.d_2.c0(this.changed1);
                ComposeScreensKt.EmbeddedAndroidView(this.modifier, this.enabled, this.destination, this.title, this.factory, this.detailState, this.loginEvent, this.settings, this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdHandler, this.fourthHandler, this.contentPadding, this.record, this.content, composer, intValue, intValue2);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = k0.d_2.c0(this.changed | 1);
                int intValue2 = k0.d_2.c0(this.changed1);
                ComposeScreensKt.EmbeddedAndroidView(this.modifier, this.enabled, this.destination, this.title, this.factory, this.detailState, this.loginEvent, this.settings, this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdHandler, this.fourthHandler, this.contentPadding, this.record, this.content, composer, intValue, intValue2);
                return Unit.INSTANCE;
            }
        }
    }
}
