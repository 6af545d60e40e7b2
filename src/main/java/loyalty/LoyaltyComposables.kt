package loyalty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.theme.loyalty.TransactionsCellTheme
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import runtime.callComposable

/** The loyalty page's transaction row, as the lowered transactions list calls it. */
object LoyaltyComposables {
    /**
     * The transaction's date (yyyy-MM-dd HH:mm:ss shown as dd MMMM yyyy, raw when it doesn't parse) in the
     * cell's date label, then its signed points change and the total after it.
     */
    @JvmStatic
    fun TransactionCell(transaction: LoyaltyTransactions, theme: TransactionsCellTheme, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            val date = transaction.date?.let {
                try {
                    LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                        .format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
                } catch (e: Exception) {
                    it
                }
            } ?: ""
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextBlock(text = date, theme = theme.dateLabel)
                val change = transaction.netPointsChange
                Text((if (change > 0) "+" else "") + change)
                Text(transaction.points.toString())
            }
        }
}
