package app.pdp.jobs;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The product page's top bar icon as the composable lambda ProductComposableLambdas.iconContent
 * wraps: draws IconContent().
 */
public final class IconContent implements Function2<Composer, Integer, Unit> {
    public static final IconContent INSTANCE = new IconContent();

    private IconContent() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        IconContentKt.IconContent(composer, changed);
        return Unit.INSTANCE;
    }
}
