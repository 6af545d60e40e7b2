/*
 * Composes LazyLayout as the content of a saveable-state scope and ignores the holder it is given.
 * The item provider lambda reads itemsFactoryState only when LazyLayout calls it, so a newer
 * factory is used without rebuilding this object.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

/**
 * The body of a lowered lazy layout (UiUtils.LazyLayoutItems): the library's LazyLayout over the latest item
 * provider that [itemsFactoryState] holds, measured by [measurePolicy].
 */
class b_2(
    private val state: LazyLayoutPrefetchState?,
    private val modifier: Modifier,
    private val measurePolicy: Function2<Any?, Any?, Any?>,
    private val itemsFactoryState: State<Function0<LazyLayoutItemProvider>>,
) : Function3<SaveableStateHolder, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: SaveableStateHolder, composer: Composer, changed: Int) {
        // The untyped policy is cast to the receiver form that LazyLayout takes.
        val policy = measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult
        // Built as a composable lambda so it can be called with the caller's composer, passing
        // changed flags of 0.
        val body: @Composable () -> Unit = {
            LazyLayout({ itemsFactoryState.value.invoke() }, modifier, state, policy)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
