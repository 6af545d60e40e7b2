package loyalty

import com.dorravex.model.api.loyalty.LoyaltyTransactions
import pricing.VennConfig

/** The loyalty transactions screen's state: loading, failed, or the customer's transactions. */
sealed class TransactionsState {
    object Loading : TransactionsState()
    object Error : TransactionsState()
    class Success(val transactions: List<LoyaltyTransactions>) : TransactionsState()
}

/**
 * The loyalty transactions screen (its section reads the store's config for the loading colour); no screen of
 * this app builds it yet, so nothing implements it.
 */
interface TransactionsFragment {
    val vennConfig: VennConfig
}
