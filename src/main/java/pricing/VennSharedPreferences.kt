package pricing

import android.content.SharedPreferences
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.shared.GdprConsent
import com.dorravex.model.theme.base.LinkConfig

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

    val gdprConsent: GdprConsent

    val selectedHomeScreen: LinkConfig?

    val recentlyViewed: List<String>

    val restockNotifications: List<RestockNotificationRecord>

    fun getFcmToken(): String?

    fun setSelectedCloneStore(value: String?)

    fun setCurrencyCodeSelected(value: String?)

    fun setGdprConsent(value: GdprConsent)

    fun setUserInGdprCountry(value: Boolean)

    fun setNotifications(value: Boolean)

    fun setRestockNotifications(value: List<RestockNotificationRecord>)

    fun saveLockHeaderData(value: LockHeaderResponse)

    fun markNotificationsManaged()
}
