package app.core2

import android.content.Context
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import inject.Provider2
import network.RetrofitBuilder

/**
 * The application component's bindings by index: get() builds the object of [index] (AppComponent
 * wraps each in the scoping it needs). Casts at the call sites fix the types: 0 the app's
 * preference store, 2 the application context, 8 the REST service, 11 the locale store, 18 the store
 * config, 44 the encrypted customer store. An index without a binding here fails with its number.
 */
class SwitchingProvider2(private val component: AppComponent, private val index: Int) : Provider2 {
    override fun get(): Any =
        when (index) {
            2 -> component.storage.context!!
            else -> build(component.contextProvider.get() as Context)
        }

    private fun build(context: Context): Any =
        when (index) {
            0 -> AppPreferences(context.getSharedPreferences("VENN_SHARED_PREFERENCES", Context.MODE_PRIVATE))
            8 -> RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient())
                .create(ShopApiService::class.java)
            11 -> LocaleStore(context)
            18 -> ConfigProvider()
            44 -> EncryptedCustomerStore(context)
            else -> throw AssertionError(index)
        }
}
