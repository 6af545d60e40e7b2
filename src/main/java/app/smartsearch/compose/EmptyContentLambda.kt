/*
 * Composable that draws nothing; the two shared instances differ only in their variant value.
 */
package app.smartsearch.compose

import androidx.compose.runtime.Composable

class EmptyContentLambda(
    val variant: Int,
) {

    @Composable
    operator fun invoke() {
        // no-op
    }

    companion object {
        val first = EmptyContentLambda(variant = 0)
        val second = EmptyContentLambda(variant = 1)
    }
}
