package settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import runtime.callComposable

/* CompositionLocalProvider, lowered, as the settings restart lambda calls it: the values provided around the content. */

/** The values spread, then the content, the composer and the change flags (the lowered vararg form's order). */
fun CompositionLocalProvider(vararg args: Any?) {
    val values = args.copyOfRange(0, args.size - 3).map { it as ProvidedValue<*> }.toTypedArray()
    val content = args[args.size - 3] as ComposableLambda
    callComposable(args[args.size - 2] as Composer, args[args.size - 1] as Int) {
        androidx.compose.runtime.CompositionLocalProvider(*values) { content(currentComposer, 0) }
    }
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        androidx.compose.runtime.CompositionLocalProvider(value) { content(currentComposer, 0) }
    }
