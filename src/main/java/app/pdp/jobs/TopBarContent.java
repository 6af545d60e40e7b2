package app.pdp.jobs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The product page's top bar content as the composable lambda
 * ProductComposableLambdas.topBarContent wraps: draws RowScope.TopBarContent().
 */
public final class TopBarContent implements Function3<RowScope, Composer, Integer, Unit> {
    public static final TopBarContent INSTANCE = new TopBarContent();

    private TopBarContent() {
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        TopBarContentKt.TopBarContent(scope, composer, changed);
        return Unit.INSTANCE;
    }
}
