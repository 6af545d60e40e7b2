package app.core2

import android.content.Context
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import androidx.hilt.work.WorkerAssistedFactory
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker
import com.dorravex.android.ui.SharedPreferenceCleanerWorker
import com.dorravex.android.ui.product.CalendarDoseReminderWorker
import com.dorravex.android.ui.product.CalendarLogReminderWorker
import com.dorravex.android.ui.product.SubscriptionReminderWorker
import app.qrcode.render.DispatcherProvider
import inject.Provider2
import orders.OrdersApi
import orders.OrdersRepository
import pricing.VennConfig
import pricing.VennSharedPreferences
import network.RetrofitBuilder

/**
 * The application component's bindings by index: get() builds the object of [index] (AppComponent
 * wraps each in the scoping it needs). Casts at the call sites fix the types: 0 the app's
 * preference store, 2 the application context, 8 the REST service, 11 the locale store, 18 the store
 * config, 44 the encrypted customer store; 3, 4, 5, 19, 20 the workers' factories (the names MainApplication's
 * worker map reads), 6 the orders repository. An index without a binding here fails with its number.
 */
class SwitchingProvider2(private val component: AppComponent, private val index: Int) : Provider2 {
    override fun get(): Any =
        when (index) {
            2 -> component.storage.context!!
            3 -> WorkerAssistedFactory { context, params -> CalendarDoseReminderWorker(context, params, preferences()) }
            4 -> WorkerAssistedFactory { context, params -> CalendarLogReminderWorker(context, params, preferences()) }
            5 -> WorkerAssistedFactory { context, params ->
                PushNotificationTopicSubscriptionWorker(
                    context, params, component.provider6.get() as OrdersRepository, preferences(),
                    component.repositoryProvider.get() as VennConfig
                )
            }
            19 -> WorkerAssistedFactory { context, params -> SharedPreferenceCleanerWorker(context, params, preferences()) }
            20 -> WorkerAssistedFactory { context, params -> SubscriptionReminderWorker(context, params, preferences()) }
            6 -> OrdersRepository(component.provider7.get() as OrdersApi, component.provider17.get() as DispatcherProvider)
            else -> build(component.contextProvider.get() as Context)
        }

    private fun preferences(): VennSharedPreferences = component.storageProvider.get() as VennSharedPreferences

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
