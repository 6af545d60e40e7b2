package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.loyalty.TransactionsTheme
import loyalty.LoyaltyComposables
import loyalty.TransactionsState

/** The customer's loyalty transactions, one cell each (its date and points) in the theme's cell style. */
@Composable
fun TransactionsList(state: TransactionsState.Success, theme: TransactionsTheme) {
    val cell = theme.cell ?: return
    LazyColumn(Modifier.fillMaxWidth()) {
        items(state.transactions) { transaction -> LoyaltyComposables.TransactionCell(transaction, cell, currentComposer, 0) }
    }
}
