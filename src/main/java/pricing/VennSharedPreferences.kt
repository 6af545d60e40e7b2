package pricing

import android.content.SharedPreferences
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog

/**
 * The app's own preference store as the rest of the app sees it. The raw store is open through
 * [preferences]; the typed values are kept there as JSON strings under fixed keys.
 */
interface VennSharedPreferences {
    val preferences: SharedPreferences

    val customer: Customer?

    val email: String

    val currencyCodeSelected: String?

    val currencyCodeDetected: String?

    val selectedCloneStore: String?

    val newBasket: List<BasketItem>

    val dailyLogs: List<DailyLog>

    val shippingDestinations: List<String>

    val lockHeaderData: LockHeaderResponse?

    val notificationsManaged: Boolean

    fun getFcmToken(): String?

    fun setSelectedCloneStore(value: String?)

    fun saveLockHeaderData(value: LockHeaderResponse)

    fun markNotificationsManaged()
}
