package app.imageswipe;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The image swipe's composable blocks as the plain Function3/Function4 objects that composable lambdas hold. A Kotlin
 * cast to a function type checks the arity, which a ComposableLambda fails (it counts as a Function2), and the
 * composable classes' own Function4/Function3 bridges are missing; Java calls their compiled invokes directly.
 */
final class LoweredBlocks {
    private LoweredBlocks() {
    }

    /** An image block: (modifier, url, composer, changed). */
    @SuppressWarnings("unchecked")
    static Function4<Object, Object, Composer, Integer, Unit> content(Object block) {
        Function4<Object, Object, Composer, Integer, Object> image = (Function4<Object, Object, Composer, Integer, Object>) block;
        return (modifier, url, composer, changed) -> {
            image.invoke(modifier, url, composer, changed);
            return Unit.INSTANCE;
        };
    }

    /** A pager page: (pager scope, page, composer, changed). */
    static Function4<Object, Object, Composer, Integer, Unit> page(PagerItemContent item) {
        return (scope, page, composer, changed) -> {
            item.invoke(scope, (Integer) page, composer, changed);
            return Unit.INSTANCE;
        };
    }

    /** A paging arrow: (animated visibility scope, composer, changed). */
    static Function3<Object, Composer, Integer, Unit> arrow(PagingArrowIcon icon) {
        return (scope, composer, changed) -> {
            icon.invoke((AnimatedVisibilityScope) scope, composer, changed);
            return Unit.INSTANCE;
        };
    }
}
