/*
 * Supplies the single lazy-list item for a transactions list with nothing in it: a centred "No
 * transactions yet" text across the full width.
 */
package loyalty.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import runtime.callComposable

/** The loyalty transactions list's one item when there are no transactions. */
object LoyaltyEmptyContent {
    /**
     * Created once with the object under a fixed key, untracked, and shared by every list that
     * adds it.
     */
    val content: ComposableLambda = composableLambdaInstance(-1097443517, false, EmptyItem())

    private class EmptyItem : Function3<LazyItemScope, Composer, Int, Unit> {
        // The item scope goes unused; composer and changed go to callComposable to run
        // EmptyTransactions.
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            callComposable(composer, changed) { EmptyTransactions() }
        }
    }

    @Composable
    private fun EmptyTransactions() {
        Text("No transactions yet", Modifier.fillMaxWidth().padding(24.dp), textAlign = TextAlign.Center)
    }
}
