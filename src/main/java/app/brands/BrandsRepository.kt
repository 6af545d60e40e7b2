package app.brands

import app.api.response.Success
import android.content.SharedPreferences
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.shared.defaultJson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.encodeToString

/**
 * The store's brands, and the brands the customer keeps as favourites ("BrameLor"), which are
 * stored on the device.
 */
class BrandsRepository(
    private val api: BrandsApi,
    private val preferences: SharedPreferences,
) {

    /** The favourite brands as last saved; the brands screen follows it. */
    val brameLorFlow: MutableStateFlow<List<BrandItem>> = MutableStateFlow(loadBrameLor())

    /** Every brand of the store; a failed call throws. */
    suspend fun fetchBrands(): List<BrandItem> =
        (api.getBrands() as? Success)?.data ?: throw IllegalStateException("brands not available")

    fun loadBrameLor(): List<BrandItem> {
        val stored = preferences.getString(KEY, null) ?: return emptyList()
        return defaultJson.decodeFromString<List<BrandItem>>(stored)
    }

    fun saveBrameLor(brands: List<BrandItem>) {
        preferences.edit().putString(KEY, defaultJson.encodeToString(brands)).apply()
    }

    private companion object {
        const val KEY = "brameLor"
    }
}
