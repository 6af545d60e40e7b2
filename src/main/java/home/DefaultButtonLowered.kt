package home

import androidx.compose.runtime.Composer
import runtime.callComposable

/** HomepageButtons' DefaultButton in the lowered form home.ComposableResourceLambda (kind 0) restarts it by. */
@Suppress("FunctionName", "LocalVariableName")
fun DefaultButton(composer: Composer, `$changed`: Int) = callComposable(composer, 0) { DefaultButton() }
