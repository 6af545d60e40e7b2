package Od

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.variants.ForwardingComposable

/**
 * The restart block of app.bridge.AppUtilsLayouts.DependentSizeLayout: app.variants.ForwardingComposable
 * (its size-matched kind), with the empty Modifier when the layout ran without one.
 */
fun s(modifier: Modifier?, contentForCalculate: ComposableLambda, dependentContent: ComposableLambda, changed: Int) =
    ForwardingComposable(modifier ?: Modifier, contentForCalculate, dependentContent, changed)
