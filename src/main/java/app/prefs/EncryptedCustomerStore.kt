/*
 * Keeps the signed-in customer's data in EncryptedSharedPreferences, whose key names and values
 * are both encrypted under a master key fetched or created in the init block. Each getter reads
 * one key and returns null when that key is absent. Login data is stored as a JSON string and is
 * read and written through the default Json instance's serializer for a nullable EmailLoginData.
 * hasAccessToken first checks a stored token string and then falls back to the token inside the
 * saved login data.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.shared.getDefaultJson
import kotlinx.serialization.serializer
import kotlin.jvm.internal.Reflection

class EncryptedCustomerStore(context: Context) {
    private val encryptedPrefs: SharedPreferences

    init {
        // getOrCreate returns the alias of an AES-256-GCM key kept in the Android Keystore and
        // creates that key only on first use, so every instance encrypts under the same key.
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Key names use deterministic SIV encryption, so the same name always encrypts the same
        // way and lookups by name still work; values use GCM.
        this.encryptedPrefs = EncryptedSharedPreferences.create(
            "shopify_encrypted_data",
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /** The encrypted store itself (the stored password and access token are read and written through it). */
    val sharedPreferences: SharedPreferences
        get() = encryptedPrefs

    /** The signed-in customer's e-mail (stored as the username at login). */
    val email: String?
        get() = getUsername()

    fun getCustomerId(): String? {
        return encryptedPrefs.getString("customerId", null)
    }

    fun getEmailUserLoginData(): EmailLoginData? {
        val string = encryptedPrefs.getString("emailUserLoginData", null)
        if (string != null) {
            val defaultJson = getDefaultJson()
            // The serializer is built for the nullable type, so a stored JSON null decodes to null
            // instead of failing.
            val serializer = defaultJson.serializersModule.serializer(
                Reflection.nullableTypeOf(EmailLoginData::class.java)
            )
            return defaultJson.decodeFromString(serializer, string) as EmailLoginData?
        }
        return null
    }

    fun getUsername(): String? {
        return encryptedPrefs.getString("username", null)
    }

    fun hasAccessToken(): Boolean {
        val string = encryptedPrefs.getString("customerShopifyAccessToken", null)
        // An empty token string counts as no token.
        if (string != null && string.length != 0) return true

        // With no direct token stored, the token saved inside the login data is used, so a login
        // stored by saveEmailUserLoginData alone is enough.
        val loginData = getEmailUserLoginData()
        val accessToken = loginData?.accessToken
        return accessToken != null && accessToken.length != 0
    }

    /**
     * Passing null writes the JSON literal null instead of removing the key, and
     * getEmailUserLoginData decodes that back to null.
     */
    fun saveEmailUserLoginData(data: EmailLoginData?) {
        val prefs = encryptedPrefs
        val defaultJson = getDefaultJson()
        val serializer = defaultJson.serializersModule.serializer(
            Reflection.nullableTypeOf(EmailLoginData::class.java)
        )
        val jsonString = defaultJson.encodeToString(serializer, data)
        val editor = prefs.edit()
        editor.putString("emailUserLoginData", jsonString)
        // apply writes to disk in the background, but later reads on this store already see the
        // new value.
        editor.apply()
    }
}
