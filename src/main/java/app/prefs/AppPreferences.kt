/*
 * Keeps shopping and account state in a SharedPreferences instance, mostly as kotlinx JSON strings
 * under fixed string keys. Each setter encodes a value with getDefaultJson() and writes it. The
 * matching getter reads the same key and decodes it, falling back to an empty list, null or a
 * default when the key is absent. clearSessionData runs clearLoginState first and then overwrites
 * the session keys with empty or null values. The key strings are the only link between a setter
 * and its getter, so renaming a key on one side stops the other from finding the stored value.
 */
package app.prefs

import android.content.SharedPreferences
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.BusinessRegistration
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.LocalPushSettings
import com.dorravex.model.shared.GdprConsent
import com.dorravex.model.shared.getDefaultJson
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import pricing.VennSharedPreferences

/**
 * The preferences property overrides VennSharedPreferences, so helper calls such as putStringPref
 * and getJsonList run on this same instance.
 */
class AppPreferences(override val preferences: SharedPreferences): VennSharedPreferences {

    override fun setSelectedCloneStore(value: String?)
    {
        preferences.putStringPref("selectedCloneStore", value)
    }

    /**
     * A null config is encoded as the JSON literal null and stored as that string;
     * selectedHomeScreen decodes it back to null, so a cleared value reads the same as a missing
     * key.
     */
    fun setSelectedHomeScreen(config: LinkConfig?) {
        preferences.edit().putString("selectedHomeScreen", getDefaultJson().encodeToString(config)).apply()
    }

    fun setImprovedBookmarks(value: List<WishlistItem>)
    {
        // Uses commit, which writes synchronously before returning, while most other setters use
        // apply, which returns at once and writes in the background.
        preferences.edit().putString("improvedBookmarks", getDefaultJson().encodeToString(value)).commit()
    }

    // Clears the login state first, then the per-session data
    suspend fun clearSessionData() {
        clearLoginState()

        // recently viewed
        preferences.putStringListPref("recentlyViewed", listOf<String>())

        // basket
        setNewBasket(listOf<BasketItem>())

        // shipping destinations
        preferences.putStringListPref("shippingDestinations", listOf<String>())

        // restock notifications
        setRestockNotifications(listOf())

        // Improved bookmarks
        setImprovedBookmarks(emptyList())
        
        // currency selection and detection
        setCurrencyCodeSelected(null)
        // This class has no setter for currencyCodeDetected, so the key is cleared through the
        // helper directly.
        preferences.putStringPref("currencyCodeDetected", null)

        // local push settings, early access and ip address
        preferences.edit().putString("localPushSettingsList", getDefaultJson().encodeToString(listOf<LocalPushSettings>())).apply()
        preferences.putBooleanPref("isEarlyAccessSuccess", false)
        preferences.putStringPref("ipAddress", null)
    }

    /**
     * Resets customer, business registration, the OTP flags, loyalty summary, early access and
     * daily logs; clearSessionData calls it for the login part of its reset.
     */
    suspend fun clearLoginState() {
        // clear customer login info
        setCustomer(null)
        setBusinessRegistration(null)
        preferences.putBooleanPref("otpLoginSuccess", false)
        preferences.putBooleanPref("isUseOtpLogin", false)
        setLoyaltySummary(null)
        preferences.putBooleanPref("isEarlyAccessSuccess", false)
        setDailyLogs(listOf())
    }

    override val newBasket: List<BasketItem>
        get() {
            // If the key is missing, getString returns null and the outer elvis yields an empty
            // list. If it is present, the return inside let exits the getter with the decoded
            // list. A malformed stored string makes decodeFromString throw, and nothing here
            // catches it.
            return preferences.getString("newBasket", null)?.let {
                return getDefaultJson().decodeFromString(it) ?: listOf()
            }
                ?: listOf()
        }

    override val currencyCodeSelected: String?
        get() {
            return preferences.getString("currencyCodeSelected", null)
        }

    override val customer: Customer?
        get() {
            return preferences.getString("customer", null)?.let {
                // After setCustomer(null) the stored string is "null", which decodes to null, so a
                // cleared customer and one never stored read the same.
                return getDefaultJson().decodeFromString(it)
            }
                ?: null
        }

    override val dailyLogs: List<DailyLog>
        get() {
            return preferences.getString("dailyLogs", null)?.let {
                return getDefaultJson().decodeFromString(it) ?: listOf()
            }
                ?: listOf()
        }

    override val email: String
        get() {
            // A missing key yields "", never null.
            return preferences.getString("email", "") ?: ""
        }

    override val gdprConsent: GdprConsent
        get() {
            // With no stored consent the getter returns a GdprConsent built from four false
            // values; a stored value is decoded as is.
            return preferences.getString("gdprConsent", null)?.let {
                return getDefaultJson().decodeFromString(it)
            }
                ?: GdprConsent(false, false, false, false)
        }

    val localPushSettingsList: List<LocalPushSettings>
        get() {
            return preferences.getString("localPushSettingsList", null)?.let {
                return getDefaultJson().decodeFromString(it) ?: listOf()
            }
                ?: listOf()
        }

    override val lockHeaderData: LockHeaderResponse?
        get() {
            return preferences.getString("lockHeaderData", null)?.let {
                return getDefaultJson().decodeFromString(it)
            }
                ?: null
        }

    val loyaltySummary: LoyaltySummaryResponse?
        get() {
            return preferences.getString("loyaltySummary", null)?.let {
                return getDefaultJson().decodeFromString(it)
            }
                ?: null
        }

    override val recentlyViewed: List<String>
        get() {
            // Unlike the JSON-object getters, these string lists go through getJsonList;
            // clearSessionData writes the same keys with putStringListPref.
            return preferences.getJsonList("recentlyViewed")
        }

    override val restockNotifications: List<RestockNotificationRecord>
        get() {
            return preferences.getString("restockNotifications", null)?.let {
                return getDefaultJson().decodeFromString(it) ?: listOf()
            }
                ?: listOf()
        }

    override val selectedHomeScreen: LinkConfig?
        get() {
            return preferences.getString("selectedHomeScreen", null)?.let {
                return getDefaultJson().decodeFromString(it)
            }
                ?: null
        }

    val improvedBookmarks: List<WishlistItem>
        get() {
            return preferences.getString("improvedBookmarks", null)?.let {
                return getDefaultJson().decodeFromString(it) ?: listOf()
            }
                ?: listOf()
        }

    override val currencyCodeDetected: String?
        get() {
            return preferences.getString("currencyCodeDetected", null)
        }

    override val selectedCloneStore: String?
        get() {
            return preferences.getString("selectedCloneStore", null)
        }

    /**
     * Country codes the store ships to, as clearSessionData resets them; "*" stands for all.
     */
    override val shippingDestinations: List<String>
        get() {
            return preferences.getJsonList("shippingDestinations")
        }

    override val notificationsManaged: Boolean
        get() {
            // Stays false until markNotificationsManaged sets it to true; nothing in this class
            // sets it back to false.
            return preferences.getBoolean("notificationsManaged", false)
        }

    override fun getFcmToken(): String? {
        return preferences.getString("fcmToken", null)
    }

    override fun saveLockHeaderData(value: LockHeaderResponse) {
        // Accepts only a non-null response, so lockHeaderData returns null only when the key was
        // never written.
        preferences.edit().putString("lockHeaderData", getDefaultJson().encodeToString(value)).apply()
    }

    fun setNewBasket(value: List<BasketItem>) {
        preferences.edit().putString("newBasket", getDefaultJson().encodeToString(value)).apply()
    }

    fun setBusinessRegistration(businessRegistration: BusinessRegistration?) {
        preferences.edit().putString("businessRegistration", getDefaultJson().encodeToString(businessRegistration)).apply()
    }

    override fun setCurrencyCodeSelected(value: String?) {
        preferences.putStringPref("currencyCodeSelected", value)
    }

    fun setCustomer(customer: Customer?) {
        // Written with commit rather than apply; a null customer is stored as the JSON literal
        // null.
        preferences.edit().putString("customer", getDefaultJson().encodeToString(customer)).commit()
    }

    suspend fun setDailyLogs(value: List<DailyLog>) {
        // Unlike the other JSON setters, this one writes through putStringPref; an empty list is
        // stored as "[]".
        preferences.putStringPref("dailyLogs", getDefaultJson().encodeToString(value))
    }

    fun setFinalAbandonedBasketNotificationScheduledAt(value: Long?) {
        // A null timestamp is stored as -1, so -1 stands for no value; no getter in this class
        // reads the key back.
        preferences.edit().putLong("finalAbandonedBasketNotificationScheduledAt",value ?: -1).apply()
    }

    override fun setGdprConsent(value: GdprConsent) {
        preferences.edit().putString("gdprConsent", getDefaultJson().encodeToString(value)).apply()
    }

    fun setLoyaltySummary(response: LoyaltySummaryResponse?) {
        preferences.edit().putString("loyaltySummary", getDefaultJson().encodeToString(response)).apply()
    }

    override fun setUserInGdprCountry(value: Boolean) {
        preferences.putBooleanPref("userInGdprCountry", value)
    }

    override fun setNotifications(value: Boolean) {
        preferences.putBooleanPref("notifications", value)
    }

    /**
     * This is a one-way switch; setNotifications writes a separate key and does not touch it.
     */
    override fun markNotificationsManaged() {
        preferences.putBooleanPref("notificationsManaged", true)
    }

    override fun setRestockNotifications(value: List<RestockNotificationRecord>) {
        // clearSessionData calls this with an empty list, which leaves "[]" under the key.
        preferences.edit().putString("restockNotifications", getDefaultJson().encodeToString(value)).apply()
    }

}
