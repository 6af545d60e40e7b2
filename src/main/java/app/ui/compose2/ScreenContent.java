/*
 * Compose lambda whose variant picks one of three bodies. Variants 0 and 1 share one body. If the
 * low two bits of the mask equal 2 and k0.ComposerKt.C returns true, they call k0.ComposerKt.P;
 * otherwise they invoke content with state, the composer and 0. The default variant treats content
 * as a ScreenState and remembers a UserErrorsResult factory. It then writes each screen value onto
 * the node through ComposeSetters or PropertyUpdater instances, composes a child section, and
 * hands state to k0.d_2.a as the inner content.
 */
package app.ui.compose2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import app.ui.common.ScreenActions;

import sections.AccountDetailsSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContent implements Function2 {
    /**
     * The values 0 and 1 run the same body, and any other value runs the ScreenState branch.
     */
    public final int variant;
    /**
     * A Function3 for variants 0 and 1, and a ScreenState for the default variant.
     */
    public final Object content;
    /**
     * In variants 0 and 1 this is the first argument given to content. In the default variant it
     * is cast to Function2 and passed to k0.d_2.a.
     */
    public final Object state;

    public ScreenContent(int variant, Object content, Object state) {
        this.variant = variant;
        this.content = content;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the mask are tested. For a mask of 6, 6 & 3 is 2, so it
                // takes the first branch when C also returns true. For a mask of 7, 7 & 3 is 3, so
                // content is always invoked.
                if ((((Number) obj2).intValue() & 3) == 2 && k0.ComposerKt.C(composer)) {
                    k0.ComposerKt.P(composer);
                } else {
                    ((Function3) this.content).invoke(this.state, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && k0.ComposerKt.C(composer2)) {
                    k0.ComposerKt.P(composer2);
                } else {
                    ((Function3) this.content).invoke(this.state, composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && k0.ComposerKt.C(composer3)) {
                    k0.ComposerKt.P(composer3);
                } else {
                    k0.ComposerJ stateHolder = new k0.ComposerJ(composer3);
                    stateHolder.V(-2039993954);
                    androidx.compose.runtime.Applier applier = stateHolder.a;
                    // The applier is used as an ActivityComponentImpl for its view and its
                    // actions.
                    ActivityComponentImpl viewModelFactory = (ActivityComponentImpl) applier;
                    final ScreenState screenState = (ScreenState) this.content;
                    // A hidden state sets value 4,
                    // View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which removes the view
                    // and its children from accessibility. Otherwise the setting goes back to
                    // auto.
                    if (((Boolean) screenState.isHidden.getValue()).booleanValue()) {
                        viewModelFactory.view.setImportantForAccessibility(4);
                    } else {
                        viewModelFactory.view.setImportantForAccessibility(android.view.View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                    }
                    // Density and layout direction are read here because they feed both the
                    // remembered factory and the DENSITY and CONSTRAINTS setters below.
                    final androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) stateHolder.k(X0.k0_2.f);
                    final androidx.compose.ui.unit.LayoutDirection constraintsState = (androidx.compose.ui.unit.LayoutDirection) stateHolder.k(X0.k0_2.l);
                    stateHolder.V(-513396093);
                    boolean changedInstance = stateHolder.f(screenState);
                    ScreenActions screenActions = viewModelFactory.actions;
                    // The bitwise | makes all four checks run every time. The factory is rebuilt
                    // when any of the screen state, actions, density or layout direction reports a
                    // change.
                    boolean changed = changedInstance | stateHolder.h(screenActions) | stateHolder.f(density) | stateHolder.f(constraintsState);
                    Object rememberedValue = stateHolder.L();
                    // A new value is also built when L returns the Composer.Companion.getEmpty()
                    // marker.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new UserErrorsResult(screenState, screenActions, density, constraintsState);
                        stateHolder.f0(rememberedValue);
                    }
                    // The remembered UserErrorsResult serves as the Function0 passed to
                    // stateHolder.l when O is true. When O is false, i0 is called instead.
                    Function0 factory = (Function0) rememberedValue;
                    stateHolder.p(false);
                    if (!(applier instanceof ActivityComponentImpl)) {
                        k0.d_2.J();
                        throw null;
                    }
                    stateHolder.Q(null, 125, 1, null);
                    stateHolder.q = true;
                    if (stateHolder.O) {
                        stateHolder.l(factory);
                    } else {
                        stateHolder.i0();
                    }
                    k0.d_2.b0(stateHolder, density, ComposeSetters.DENSITY);
                    k0.d_2.b0(stateHolder, constraintsState, ComposeSetters.CONSTRAINTS);
                    k0.d_2.b0(stateHolder, (String) screenState.title.getValue(), ComposeSetters.TITLE);
                    // Each PropertyUpdater index from 0 to 21 is used exactly once. 16 is padding,
                    // 17 is the null value below, 18 to 21 and 0 to 4 are style values, 5 is
                    // count, and 6 to 15 are layout values.
                    k0.d_2.b0(stateHolder, (PaddingValues) screenState.padding.getValue(), new PropertyUpdater(screenActions, 16));
                    // A non-null badge throws ClassCastException here, so composition goes on only
                    // while the badge is null.
                    if (screenState.badge.getValue() != null) {
                        throw new ClassCastException();
                    }
                    k0.d_2.X(stateHolder, null, new PropertyUpdater(screenActions, 17));
                    k0.d_2.X(stateHolder, screenState.style().textColor, new PropertyUpdater(screenActions, 18));
                    k0.d_2.X(stateHolder, screenState.style().backgroundColor, new PropertyUpdater(screenActions, 19));
                    k0.d_2.X(stateHolder, screenState.style().borderColor, new PropertyUpdater(screenActions, 20));
                    k0.d_2.X(stateHolder, screenState.style().borderWidth, new PropertyUpdater(screenActions, 21));
                    k0.d_2.X(stateHolder, screenState.style().cornerRadius, new PropertyUpdater(screenActions, 0));
                    k0.d_2.X(stateHolder, screenState.style().elevation, new PropertyUpdater(screenActions, 1));
                    k0.d_2.X(stateHolder, screenState.style().alpha, new PropertyUpdater(screenActions, 2));
                    k0.d_2.X(stateHolder, screenState.style().startPadding, new PropertyUpdater(screenActions, 3));
                    k0.d_2.X(stateHolder, screenState.style().endPadding, new PropertyUpdater(screenActions, 4));
                    k0.d_2.X(stateHolder, (Integer) screenState.count.getValue(), new PropertyUpdater(screenActions, 5));
                    k0.d_2.X(stateHolder, screenState.layout().width, new PropertyUpdater(screenActions, 6));
                    k0.d_2.X(stateHolder, screenState.layout().height, new PropertyUpdater(screenActions, 7));
                    k0.d_2.X(stateHolder, screenState.layout().minWidth, new PropertyUpdater(screenActions, 8));
                    k0.d_2.X(stateHolder, screenState.layout().minHeight, new PropertyUpdater(screenActions, 9));
                    k0.d_2.X(stateHolder, screenState.layout().maxWidth, new PropertyUpdater(screenActions, 10));
                    k0.d_2.X(stateHolder, screenState.layout().maxHeight, new PropertyUpdater(screenActions, 11));
                    k0.d_2.X(stateHolder, screenState.layout().weight, new PropertyUpdater(screenActions, 12));
                    k0.d_2.X(stateHolder, screenState.layout().gap, new PropertyUpdater(screenActions, 13));
                    k0.d_2.X(stateHolder, screenState.layout().offsetX, new PropertyUpdater(screenActions, 14));
                    k0.d_2.X(stateHolder, screenState.layout().offsetY, new PropertyUpdater(screenActions, 15));
                    // destination is read twice. The first read feeds the DESTINATION setter, and
                    // the second, after the child section is composed, builds the BrowserLauncher
                    // argument.
                    final androidx.compose.runtime.MutableState mutableStateImpl = screenState.destination;
                    k0.d_2.b0(stateHolder, (NavigatorDestination) mutableStateImpl.getValue(), ComposeSetters.DESTINATION);
                    stateHolder.p(true);
                    stateHolder.p(false);
                    AccountDetailsSectionKt.composeChild(stateHolder, 0);
                    // state is cast to Function2 as the inner content, and the last argument is
                    // always 8.
                    k0.d_2.a(BrowserLauncher.Companion.a((NavigatorDestination) mutableStateImpl.getValue()), (Function2) this.state, stateHolder, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
