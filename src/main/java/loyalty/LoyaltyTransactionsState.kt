package loyalty

import com.dorravex.model.api.loyalty.LoyaltyTransactions

/** The customer's loyalty transactions, as loaded. */
class LoyaltyTransactionsData(val transactions: List<LoyaltyTransactions>?)

/** The loyalty transactions screen's state. */
class LoyaltyTransactionsState(val data: LoyaltyTransactionsData)
