/*
 * Provides two placeholder lambdas for the smart search panel's lazy lists. Each one draws a
 * padded line of text from a string resource. A private function class does the drawing, and each
 * field wraps its own instance of it.
 */
package smartsearch

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import runtime.callComposable

/** The smart search panel's placeholders, as lazy list items: no category matched, no search suggested. */
object SmartSearchComposables {
    /**
     * Holds a string resource id and draws that string as one line with 16 dp of padding.
     */
    private class Placeholder(private val text: Int) : Function3<Any?, Any?, Any?, Unit> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
            // The untyped arguments are cast to the composer and an Int of change flags before the
            // text is drawn.
            callComposable(composer as Composer, (changed as Number).toInt()) {
                Text(androidx.compose.ui.res.stringResource(text), Modifier.padding(16.dp))
            }
        }
    }

    /**
     * Both placeholders show the same no-results string; only the leading integer argument differs
     * between them.
     */
    val emptyCategories: ComposableLambda = s0.a_2(-1410297171, Placeholder(R.string.no_results), false)
    val emptySearches: ComposableLambda = s0.a_2(-1410297172, Placeholder(R.string.no_results), false)
}
