/*
 * Builds each application-scope object on request by its number: get() picks the case for index
 * and constructs the object, reading its dependencies from AppComponent's provider fields at that
 * moment and casting each to the type the constructor takes. get() itself caches nothing, so two
 * calls build two objects unless the provider wrapping this one holds the first. A provider field
 * that yields an object of another type fails with ClassCastException on the first get(), not when
 * the graph is set up. The private helpers read the fields most cases share.
 */
package app.core2

import account.AuthRepository
import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import android.content.Context
import android.content.SharedPreferences
import androidx.hilt.work.WorkerAssistedFactory
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import api.VennEndpoint
import app.analytics.AnalyticsTracker
import app.booking.FontProvider
import app.brands.BrandsApi
import app.brands.BrandsRepository
import app.category.CategoryRepository
import app.coroutines2.BlogsApi
import app.coroutines2.BlogsRepository
import app.customer.AccountSessionManager
import app.customer.AddressApi
import app.customer.AddressRepository
import app.customer.CustomerAccountApi
import app.deeplink.OnBoardingNavigator
import app.exponea.ExponeaTracker
import app.graph.GraphClientProvider
import app.instagram.InstagramApi
import app.instagram.InstagramRepository
import app.lockscreen.LockHeaderRepository
import app.logging.LoggerFactory
import app.login.LoginPlugins
import app.marketing.AdjustEventFactory
import app.marketing.AppsFlyerTracker
import app.marketing.AttentiveSetup
import app.marketing.FacebookTracker
import app.marketing.FirebaseEvents
import app.marketing.MoEngageHelper
import app.marketing.PushNotifications
import app.marketing.TordanixTracker
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import app.qrcode.render.DispatcherProvider
import app.qrcode.render.ScheduleProvider
import app.restock.RestockNotificationRepository
import app.restock.RestockNotificationService
import app.settings.SettingsApi
import app.settings.SettingsRepository
import app.ui.subscription.ProductRepository
import app.venn.integration.DefaultIconProvider
import basket.BasketRepository
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker
import com.dorravex.android.ui.SharedPreferenceCleanerWorker
import com.dorravex.android.ui.product.CalendarDoseReminderWorker
import com.dorravex.android.ui.product.CalendarLogReminderWorker
import com.dorravex.android.ui.product.SubscriptionReminderWorker
import com.dorravex.model.shared.ImagePreferenceContext
import com.google.android.gms.location.LocationServices
import currency.CurrencyHandlerImpl
import dagger.internal.DoubleCheck
import filtermapping.FilterMapper
import filters.FiltersApi
import filters.FiltersRepository
import inject.Provider2
import java.io.File
import network.RetrofitBuilder
import network.VennApi
import okhttp3.OkHttpClient
import orders.OrdersApi
import orders.OrdersRepository
import pricing.VennConfig
import pricing.VennSharedPreferences
import products.PagedProductsHelpers
import products.ProductService
import products.ProductsService
import retrofit2.Retrofit
import tags.TagService
import wishlist.WishlistRepository

/**
 * The application component's bindings by index: get() builds the object of [index] (AppComponent
 * wraps each in the scoping it needs and names the field after its readers). An index without a
 * binding here fails with its number.
 */
class SwitchingProvider2(private val component: AppComponent, private val index: Int) : Provider2 {
    override fun get(): Any =
        when (index) {
            0 -> AppPreferences(component.provider1.get() as SharedPreferences)
            // Opens the private preferences file of this name; Android hands out one
            // SharedPreferences instance per file name within a process, so repeated builds of
            // this case share the same contents.
            1 -> context().getSharedPreferences("VENN_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            // Throws NullPointerException if the storage's context is still null when this case is
            // built.
            2 -> component.storage.context!!
            // The lambda runs at each worker creation, so preferences() and the other provider
            // reads happen then, not when cases 3, 4, 5, 19 or 20 build the factory.
            3 -> WorkerAssistedFactory { context, params -> CalendarDoseReminderWorker(context, params, preferences()) }
            4 -> WorkerAssistedFactory { context, params -> CalendarLogReminderWorker(context, params, preferences()) }
            5 -> WorkerAssistedFactory { context, params ->
                PushNotificationTopicSubscriptionWorker(
                    context, params, component.ordersRepository.get() as OrdersRepository, preferences(), config()
                )
            }
            6 -> OrdersRepository(component.provider7.get() as OrdersApi, component.dispatcher.get() as DispatcherProvider)
            7 -> retrofit().create(OrdersApi::class.java)
            8 -> retrofit().create(ShopApiService::class.java)
            // Every retrofit().create case reads the Retrofit through provider9, so it uses the
            // base URL, taken from the context, and the OkHttp client of whichever Retrofit that
            // field yields.
            9 -> RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context()), component.okHttpClient.get() as OkHttpClient)
            10 -> RetrofitBuilder.okHttpClient()
            11 -> LocaleStore(context())
            12 -> retrofit().create(CustomerAccountApi::class.java)
            13 -> GraphClientProvider(context())
            14 -> retrofit().create(AddressApi::class.java)
            15 -> retrofit().create(BlogsApi::class.java)
            16 -> retrofit().create(BrandsApi::class.java)
            17 -> DispatcherProvider()
            // Starts with no config. config() reads repositoryProvider as a VennConfig while case
            // 53 reads the same field as a ConfigProvider, so that field must yield this class for
            // both casts to pass.
            18 -> ConfigProvider()
            19 -> WorkerAssistedFactory { context, params -> SharedPreferenceCleanerWorker(context, params, preferences()) }
            20 -> WorkerAssistedFactory { context, params -> SubscriptionReminderWorker(context, params, preferences()) }
            21 -> OnBoardingNavigator(config(), preferences(), customerStore())
            // createBookingService is called at each build, so each CategoryRepository gets its
            // own booking service; case 24 does the same.
            22 -> CategoryRepository(AppComponent.createBookingService(component), config())
            23 -> BlogsRepository(component.provider15.get() as BlogsApi)
            24 -> ProductService(AppComponent.createBookingService(component))
            25 -> BasketRepository(preferences())
            26 -> ProductsService(component.clientProvider.get() as ShopApiService)
            // loggerProvider must yield a LocaleStore here and in case 31, or the cast fails.
            27 -> CurrencyHandlerImpl(preferences(), component.loggerProvider.get() as LocaleStore)
            28 -> WishlistRepository(
                preferences(),
                component.provider30.get() as AnalyticsRepository,
                component.productsService.get() as ProductsService,
                component.productService.get() as ProductService,
            )
            29 -> ProductStateMapper(
                config(),
                component.basketRepository.get() as BasketRepository,
                AppComponent.createCatalogRepository(component),
            )
            30 -> AnalyticsRepository(context(), component.moduleFactory.get() as AnalyticsCoordinator)
            31 -> StoreLocationManager(config(), component.loggerProvider.get() as LocaleStore, AppComponent.createSessionStore(component))
            32 -> ImagePreferenceContext()
            33 -> AccountSessionManager(component.provider12.get() as CustomerAccountApi, preferences(), customerStore(), config())
            34 -> AddressRepository(component.provider14.get() as AddressApi)
            35 -> RestockNotificationRepository(
                component.provider36.get() as RestockNotificationService,
                preferences(),
                component.analytics.get() as AnalyticsTracker,
            )
            36 -> retrofit().create(RestockNotificationService::class.java)
            // The marketing trackers after the session store are referenced as objects, so every
            // AnalyticsTracker shares the same instances of them.
            37 -> AnalyticsTracker(
                context(),
                config(),
                AppComponent.createSessionStore(component),
                FirebaseEvents,
                AppsFlyerTracker,
                MoEngageHelper,
                AdjustEventFactory,
                FacebookTracker,
                TordanixTracker,
                PushNotifications,
                AttentiveSetup,
                ExponeaTracker,
            )
            38 -> LockHeaderRepository(preferences())
            39 -> FiltersRepository(
                config(),
                TagService(component.clientProvider.get() as ShopApiService),
                component.provider40.get() as FiltersApi,
                FilterMapper(),
            )
            40 -> retrofit().create(FiltersApi::class.java)
            41 -> PagedProductsHelpers(
                component.productsService.get() as ProductsService,
                component.filtersRepository.get() as FiltersRepository,
            )
            42 -> ProductRepository(
                preferences(),
                component.productsService.get() as ProductsService,
                component.dispatcher.get() as DispatcherProvider,
            )
            43 -> BrandsRepository(component.provider16.get() as BrandsApi, component.provider1.get() as SharedPreferences)
            44 -> EncryptedCustomerStore(context())
            // Creates its SettingsApi straight from retrofit() at each build rather than through a
            // provider field.
            45 -> SettingsRepository(component.provider53.get() as InfoConfigRepository, retrofit().create(SettingsApi::class.java))
            46 -> AnalyticsCoordinator(component.productService.get() as ProductService, component.createRemoteRepository())
            // Starts with an empty, mutable plugin list.
            47 -> LoginPlugins(ArrayList())
            48 -> FontProvider(context())
            // createDeliveryHelper builds a new DeliveryHelper for each of cases 49 and 50.
            49 -> AlarmScheduler(context(), component.createDeliveryHelper())
            50 -> PushNotificationScheduler(context(), component.createDeliveryHelper(), config(), preferences())
            51 -> VennEndpoint(VennApi(component.clientProvider.get() as ShopApiService))
            52 -> StartupRepository(
                component.provider51.get() as VennEndpoint,
                customerStore(),
                AuthRepository(component.shopifyGraphClientFactoryProvider.get() as GraphClientProvider),
                component.provider53.get() as InfoConfigRepository,
            )
            // DoubleCheck.lazy defers case 49: building InfoConfigRepository does not build its
            // AlarmScheduler; the Lazy builds it on its first get() and returns that same object
            // afterwards.
            53 -> InfoConfigRepository(
                component.provider51.get() as VennEndpoint,
                component.repositoryProvider.get() as ConfigProvider,
                component.createStorage(),
                DoubleCheck.lazy(component.provider49) as dagger.Lazy<AlarmScheduler>,
                component.pushNotificationScheduler.get() as PushNotificationScheduler,
            )
            // The video cache the players read through: one folder under the app's cache, least
            // recently used files dropped past MEDIA_CACHE_BYTES.
            54 -> SimpleCache(
                File(context().cacheDir, "media"),
                LeastRecentlyUsedCacheEvictor(MEDIA_CACHE_BYTES),
                StandaloneDatabaseProvider(context()),
            )
            // The product cells' icons and limits, from the graph module's package.
            55 -> DefaultIconProvider(context(), config())
            // Reads through the cache that mediaCacheProvider yields and, on a miss, from
            // DefaultDataSource, which serves network, file and asset URIs. The value is the
            // factory itself, and each createDataSource call on it gives a new source over the
            // same cache.
            56 -> CacheDataSource.Factory()
                .setCache(component.mediaCacheProvider.get() as Cache)
                .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context()))
            57 -> ScheduleProvider()
            58 -> LoggerFactory()
            59 -> InstagramRepository(component.provider60.get() as InstagramApi)
            60 -> retrofit().create(InstagramApi::class.java)
            // Returns the client the GraphClientProvider gives, not the provider itself; case 13
            // builds that provider type.
            62 -> (component.shopifyGraphClientFactoryProvider.get() as GraphClientProvider).get()
            // The fused location client from Google Play services, made with the context from
            // context().
            61 -> LocationServices.getFusedLocationProviderClient(context())
            else -> throw AssertionError(index)
        }

    /**
     * Each helper reads its provider field afresh at every call and casts the value; nothing is
     * cached here.
     */
    private fun context(): Context = component.contextProvider.get() as Context

    private fun preferences(): VennSharedPreferences = component.storageProvider.get() as VennSharedPreferences

    private fun config(): VennConfig = component.repositoryProvider.get() as VennConfig

    private fun customerStore(): EncryptedCustomerStore = component.encryptedCustomerStore.get() as EncryptedCustomerStore

    /**
     * Retrofit's create() makes a new proxy of the API interface at every call, so each create
     * case builds a new API object.
     */
    private fun retrofit(): Retrofit = component.provider9.get() as Retrofit

    private companion object {
        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes; past that the evictor removes the least recently
         * used cached data. Media3 throws IllegalStateException when a second SimpleCache opens
         * the same folder in one process, so case 54 must be built only once.
         */
        const val MEDIA_CACHE_BYTES = 100L * 1024 * 1024
    }
}
