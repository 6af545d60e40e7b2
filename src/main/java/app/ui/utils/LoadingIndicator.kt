package app.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import locals.LocalThemeConfig

/**
 * The lowered call of loading.LoadingIndicator (modifier, colour, composer, changed, defaults):
 * bit 0 of defaults takes the plain Modifier, bit 1 the theme's loading colour.
 */
private val indicator: @Composable (Modifier?, String?, Int) -> Unit = { modifier, color, defaults ->
    loading.LoadingIndicator(
        if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        if (defaults and 2 != 0 || color == null) LocalThemeConfig.current.loadingIndicatorColor.color else color,
    )
}

@Suppress("UNUSED_PARAMETER")
fun LoadingIndicator(modifier: Modifier?, color: String?, composer: Composer, changed: Int, defaults: Int) {
    // An unchecked generic cast: `as Function5` would run Kotlin's arity check, which a ComposableLambda fails.
    erased<Function5<Any?, Any?, Any?, Composer, Int, Any?>>(indicator).invoke(modifier, color, defaults, composer, 0)
}

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
