/*
 * Builds one dependency object on demand, selected by two integers. switchId chooses how the
 * delegate is cast: 0 treats it as a ViewModelComponent and serves activity-level objects, and any
 * other value treats it as a ServiceLocator and serves view models and helpers for providerIndex 0
 * to 45. Each case reads shared providers from componentImpl (and sometimes from the delegate's
 * appComponent) through get() and an unchecked cast. It also calls factory functions on
 * AppComponent and ServiceLocator and passes the results straight into a constructor. Kotlin
 * evaluates constructor arguments left to right, so providers are queried in the order they are
 * listed. An index that no case matches throws AssertionError carrying that index.
 */
package app.core2

import android.content.Context
import app.analytics.VennAnalyticsTracker
import app.auth.error.AuthenticationClient
import basket.BasketRepository
import basket.CheckoutService
import app.basket2.BasketDependencies
import app.basketview.BasketViewService
import app.brands.BrandsRepository
import mapper.OrderStateMapper
import app.bridge.ReportingHelper
import app.category.CategoryRepository
import app.checks.initialize
import app.component.ProviderModule
import app.contexts.asApplication
import app.coroutines2.BlogsRepository
import location.LocationHandler
import app.customer.AccountSessionManager
import app.customer.AddressRepository
import app.deeplink.DeepLinkHandler
import app.deeplink.OnBoardingNavigator
import app.filehandler.FileHandler
import app.filehandler.FileHandlerModule
import app.filters.FilterStateMapper
import app.filters.SelectedFiltersMapper
import app.injection.installFileHandler
import app.instagram.InstagramRepository
import com.google.android.gms.location.FusedLocationProviderClient
import app.lockscreen.LockHeaderRepository
import app.logging.LoggerFactory
import app.login.LoginPlugins
import currency.CurrencyHandler
import orders.OrdersRepository
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import products.PagedProductsHelpers
import products.ProductService
import products.ProductsService
import app.provider.Provider2
import app.qrcode.render.DispatcherProvider
import app.qrcode.render.ScheduleProvider
import store.CloneStoreApi
import store.CloneStoreRepository
import store.LocalRepository
import store.StoreSettings
import productcell.style.ResourceProvider
import restock.RestockNotificationsRepository
import app.settings.SettingsRepository
import app.storelocator.VennEndpointHolder
import app.ui.subscription.ProductRepository
import validation.PhoneNumberValidator
import wishlist.WishlistRepository
import com.google.firebase.auth.internal.b_2
import com.shopify.buy3.GraphClient
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.android.feature.blogs.blogPost.BlogPostViewModel
import com.dorravex.android.feature.blogs.blogsWithCategories.BlogWithCategoriesViewModel
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AccountAddressViewModel
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.android.feature.restock.RestockViewModel
import com.dorravex.android.feature.galveNor.GalveNorViewModel
import com.dorravex.android.feature.webview.WebViewViewModel
import com.dorravex.android.startup.MainActivityViewModel
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.android.ui.BookingViewModel
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.android.ui.TabBarViewModel
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.dorsator.DorsaTorViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.android.ui.occasions.OccasionsViewModel
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.android.ui.pdp.bundles.ChooseProductBundleViewModel
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.android.ui.previewApp.PreviewAppViewModel
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import com.dorravex.android.ui.startscreen.presentation.StartFragmentViewModel
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.orders.OrdersViewModel
import com.dorravex.presentation.currency.CurrencyViewModel
import com.dorravex.presentation.discover.CategoryViewModel
import com.dorravex.presentation.plp.ProductsListViewModel
import com.dorravex.ui.discover.ShopViewModel
import com.dorravex.ui.handler.FileHandlerViewModel
import com.dorravex.ui.wishlist.WishlistViewModel
import filters.FiltersRepository
import io.sentry.g1_2
import okhttp3.OkHttpClient
import pricing.LocaleSharedPreferences
import pricing.VennConfig
import pricing.VennSharedPreferences
import androidx.fragment.app.FragmentActivity

/**
 * A single Provider2 type that stands in for many providers: each instance is fixed to one
 * (switchId, providerIndex) pair at construction, and get() uses that pair every time it is
 * called. componentImpl is the source of most shared providers. delegate must match switchId, as a
 * ViewModelComponent for 0 and a ServiceLocator otherwise. Nothing is checked here; a mismatched
 * pair only fails inside get().
 */
class SwitchingProvider(
    private val componentImpl: AppComponent,
    private val delegate: ProviderModule,
    private val providerIndex: Int,
    private val switchId: Int,
) : Provider2 {
    /**
     * Returns Any, so the caller must cast the result to the type it expects. Every branch that
     * calls a constructor builds a new object on each call. Providers are read again on each call
     * as well, so any caching depends on the providers themselves, not on this class.
     */
    override fun get(): Any =
        when (switchId) {
            // Only the exact value 0 selects the activity-level branch. Every other switchId,
            // including negative ones, goes to the ServiceLocator branch below.
            0 -> {
                // When switchId is 0, the delegate must be the activity's component (ViewModelComponent). The cast runs
                // before providerIndex is read, so a wrong delegate fails with ClassCastException
                // on the first get() for any index, not when this object is created.
                val activityComponent = delegate as ViewModelComponent
                // Three activity-level cases, 0 to 2; any other index throws
                // AssertionError(providerIndex).
                when (providerIndex) {
                    // Returns an existing property of the activity component rather than building
                    // anything. Repeated get() calls therefore hand back whatever that property
                    // currently holds.
                    0 ->
                        activityComponent.preferences
                    // The activity passed in comes from fragmentManagerLazy cast to
                    // FragmentActivity, so that lazy must yield an activity and not some other
                    // type. createRouter() and createBookingService(componentImpl) are called on
                    // each get(). The encrypted customer store is fetched twice: once through
                    // activityComponent.appComponent for the ReportingHelper, and once through
                    // componentImpl for the last argument.
                    1 ->
                        DeepLinkHandler(
                            componentImpl.repositoryProvider.get() as VennConfig,
                            activityComponent.fragmentManagerLazy.get() as FragmentActivity,
                            activityComponent.createRouter(),
                            componentImpl.storeLocationManager.get() as StoreLocationManager,
                            AppComponent.createBookingService(componentImpl),
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.createDeliveryHelper(),
                            ReportingHelper(
                                activityComponent.appComponent.createDebugMetaLoader(),
                                activityComponent.appComponent.encryptedCustomerStore.get() as EncryptedCustomerStore,
                            ),
                            componentImpl.encryptedCustomerStore.get() as EncryptedCustomerStore,
                        )
                    // The argument order matters: the FragmentActivity comes first and the
                    // VennConfig second.
                    2 -> {
                        BasketViewService(
                            activityComponent.fragmentManagerLazy.get() as FragmentActivity,
                            componentImpl.repositoryProvider.get() as VennConfig,
                        )
                    }
                    else -> throw AssertionError(providerIndex)
                }
            }
            else -> {
                // Reached for every nonzero switchId. For example, switchId 3 with providerIndex
                // 23 casts the delegate here and then builds a LoginViewModel. serviceLocator is
                // used both for its appComponent and for the static builders on ServiceLocator.
                val serviceLocator = delegate as ServiceLocator
                // Cases 0 to 45 are laid out densely with no gaps, and any other index throws
                // AssertionError. Adding a case means taking the next free number and making sure
                // whatever creates this provider passes that number.
                when (providerIndex) {
                    // Takes three single-value dependencies, all from componentImpl providers.
                    0 ->
                        AccountAddressViewModel(
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.accountSessionManager.get() as AccountSessionManager,
                            componentImpl.addressRepository.get() as AddressRepository,
                        )
                    // b_2 is called twice with arguments of different types, shared preferences
                    // and then the storefront GraphClient. The two results fill separate
                    // constructor positions and must stay in this order.
                    1 ->
                        AccountDetailsViewModel(
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.repositoryProvider.get() as VennConfig,
                            PhoneNumberValidator(
                                serviceLocator.appComponent.storeLocationManager.get() as StoreLocationManager,
                            ),
                            b_2(
                                serviceLocator.appComponent.storageProvider.get() as VennSharedPreferences,
                            ),
                            componentImpl.accountSessionManager.get() as AccountSessionManager,
                            b_2(
                                serviceLocator.appComponent.apiClient.get() as GraphClient,
                            ),
                            componentImpl.scheduleProvider.get() as ScheduleProvider,
                        )
                    // Takes the same preferences and address repository as index 0, minus the
                    // session manager.
                    2 ->
                        AccountMultiAddressesViewModel(
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.addressRepository.get() as AddressRepository,
                        )
                    // loggerProvider's value is cast to LocaleSharedPreferences here, but index 37
                    // casts the same provider's value to LocaleStore. The object it supplies must
                    // therefore pass both casts, or one of the cases fails with
                    // ClassCastException. createSessionStore and createBookingService are static
                    // factories on AppComponent, called on each get().
                    3 ->
                        AccountScreenViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                            AppComponent.createSessionStore(componentImpl),
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.loggerProvider.get() as LocaleSharedPreferences,
                            AppComponent.createBookingService(componentImpl),
                            componentImpl.encryptedCustomerStore.get() as EncryptedCustomerStore,
                            componentImpl.accountSessionManager.get() as AccountSessionManager,
                            componentImpl.analytics.get() as VennAnalyticsTracker,
                        )
                    // Takes the same two dependencies as index 2, in the same order.
                    4 ->
                        AddOrEditAddressViewModel(
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.addressRepository.get() as AddressRepository,
                        )
                    // Mixes two sources. BasketDependencies and the CheckoutService are assembled
                    // from serviceLocator.appComponent, while the remaining arguments come from
                    // componentImpl. createBookingService is therefore called twice per build,
                    // once with each component. The storage provider is read four times and the
                    // product state mapper twice. Whether those reads return the same instance is
                    // up to the providers.
                    5 ->
                        BasketViewModel(
                            componentImpl.basketRepository.get() as BasketRepository,
                            componentImpl.productsService.get() as ProductsService,
                            componentImpl.productService.get() as ProductService,
                            BasketDependencies(
                                serviceLocator.appComponent.currencyHandler.get() as CurrencyHandler,
                                AppComponent.createCatalogRepository(serviceLocator.appComponent),
                                serviceLocator.appComponent.productStateMapper.get() as ProductStateMapper,
                                serviceLocator.appComponent.repositoryProvider.get() as VennConfig,
                                serviceLocator.appComponent.storageProvider.get() as VennSharedPreferences,
                            ),
                            componentImpl.wishlistRepository.get() as WishlistRepository,
                            serviceLocator.appComponent.let { appComponent ->
                                CheckoutService(
                                    appComponent.basketRepository.get() as BasketRepository,
                                    AppComponent.createBookingService(appComponent),
                                    appComponent.storageProvider.get() as VennSharedPreferences,
                                )
                            },
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.dispatcher.get() as DispatcherProvider,
                            componentImpl.analytics.get() as VennAnalyticsTracker,
                            AppComponent.createBookingService(componentImpl),
                            componentImpl.encryptedCustomerStore.get() as EncryptedCustomerStore,
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.productStateMapper.get() as ProductStateMapper,
                        )
                    // Takes three dependencies, all from componentImpl; only the order
                    // distinguishes them at the call site.
                    6 ->
                        DorsaTorViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.wishlistRepository.get() as WishlistRepository,
                            componentImpl.basketRepository.get() as BasketRepository,
                        )
                    // The blogs repository comes first here. In index 8 it comes last, so each
                    // constructor must be checked before these are reordered.
                    7 ->
                        BlogListViewModel(
                            componentImpl.blogsRepository.get() as BlogsRepository,
                            componentImpl.basketRepository.get() as BasketRepository,
                            componentImpl.repositoryProvider.get() as VennConfig,
                        )
                    // Takes the products service, the dispatcher, the basket repository and the
                    // blogs repository, in that order.
                    8 ->
                        BlogPostViewModel(
                            componentImpl.productsService.get() as ProductsService,
                            componentImpl.dispatcher.get() as DispatcherProvider,
                            componentImpl.basketRepository.get() as BasketRepository,
                            componentImpl.blogsRepository.get() as BlogsRepository,
                        )
                    // Needs only the blogs repository.
                    9 ->
                        BlogWithCategoriesViewModel(
                            componentImpl.blogsRepository.get() as BlogsRepository,
                        )
                    // storage.context!! throws NullPointerException if the context is not yet set.
                    // The context is converted with asApplication() and passed through
                    // initialize(it) before use. Because it is the first argument, initialize runs
                    // before any of the provider get() calls that follow, on every build.
                    10 ->
                        BookingViewModel(
                            componentImpl.storage.context!!.asApplication().also { initialize(it) },
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.repositoryProvider.get() as VennConfig,
                            AppComponent.createBookingService(componentImpl),
                            componentImpl.analytics.get() as VennAnalyticsTracker,
                        )
                    // Takes the config, the brands repository and the basket repository.
                    11 ->
                        BrandsViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.brandsRepository.get() as BrandsRepository,
                            componentImpl.basketRepository.get() as BasketRepository,
                        )
                    // Follows the same context pattern as index 10: the non-null context is
                    // converted to the Application and initialized first. The other three
                    // arguments match BookingViewModel's next three, but there is no analytics
                    // tracker.
                    12 ->
                        CalendarViewModel(
                            componentImpl.storage.context!!.asApplication().also { initialize(it) },
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.repositoryProvider.get() as VennConfig,
                            AppComponent.createBookingService(componentImpl),
                        )
                    // Needs only the config.
                    13 ->
                        CategoryViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                        )
                    // Has no dependencies, so each get() simply returns a new instance.
                    14 -> ChooseProductBundleViewModel()
                    // Builds a LocationHandler directly from the raw context. It uses no provider
                    // and calls no initialize(), unlike indexes 10 and 12, and it still throws
                    // NullPointerException on a null context. loggerProvider is cast to
                    // LocaleSharedPreferences here too.
                    15 ->
                        CurrencyViewModel(
                            LocationHandler(componentImpl.storage.context!!),
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.loggerProvider.get() as LocaleSharedPreferences,
                            componentImpl.currencyHandler.get() as CurrencyHandler,
                            componentImpl.repositoryProvider.get() as VennConfig,
                        )
                    16 -> {
                        val okHttpClient =
                            serviceLocator.appComponent.okHttpClient.get() as OkHttpClient
                        val context =
                            serviceLocator.appComponent.contextProvider.get() as Context
                        val dispatcher =
                            serviceLocator.appComponent.dispatcher.get() as DispatcherProvider
                        FileHandler()
                        FileHandlerViewModel().also {
                            installFileHandler(FileHandlerModule.module)
                        }
                    }
                    // The selected-filters mapper comes from serviceLocator.serviceProvider18Lazy,
                    // whose value must be a SelectedFiltersMapper, the same type index 18 returns.
                    // The FilterStateMapper, by contrast, is constructed fresh on each build.
                    17 ->
                        FilterViewModel(
                            componentImpl.filtersRepository.get() as FiltersRepository,
                            serviceLocator.serviceProvider18Lazy.get() as SelectedFiltersMapper,
                            FilterStateMapper(),
                        )
                    // Returns a new SelectedFiltersMapper on each call, with no dependencies.
                    18 -> SelectedFiltersMapper()
                    // The second argument comes from the static ServiceLocator.buildVennCache,
                    // which is called on each build.
                    19 ->
                        ForgotPasswordViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                            ServiceLocator.buildVennCache(serviceLocator),
                        )
                    // The session component is built through ServiceLocator.buildSessionComponent,
                    // and the catalog repository through
                    // AppComponent.createCatalogRepository(componentImpl). Both run on each build,
                    // and both are used the same way in indexes 27, 31 and 44.
                    20 ->
                        HomeViewModel(
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.basketRepository.get() as BasketRepository,
                            componentImpl.productStateMapper.get() as ProductStateMapper,
                            componentImpl.wishlistRepository.get() as WishlistRepository,
                            ServiceLocator.buildSessionComponent(serviceLocator),
                            componentImpl.currencyHandler.get() as CurrencyHandler,
                            AppComponent.createCatalogRepository(componentImpl),
                            componentImpl.imagePreferenceContext.get() as ImagePreferenceContext,
                        )
                    // Needs only the Instagram repository.
                    21 ->
                        InstagramFeedViewModel(
                            componentImpl.instagramRepository.get() as InstagramRepository,
                        )
                    // Takes the config, a booking service built on each call, and the lock header
                    // repository.
                    22 ->
                        LockScreenViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                            AppComponent.createBookingService(componentImpl),
                            componentImpl.lockHeaderRepository.get() as LockHeaderRepository,
                        )
                    // The account session manager is passed in both the first and third positions,
                    // read through two separate get() calls. The AuthenticationClient is built
                    // here from serviceLocator.appComponent and is not shared with the one in
                    // index 24. The ReportingHelper gets the same pair of arguments as in
                    // DeepLinkHandler, this time taken from serviceLocator.appComponent.
                    23 ->
                        LoginViewModel(
                            componentImpl.accountSessionManager.get() as AccountSessionManager,
                            AuthenticationClient(
                                AppComponent.createBookingService(serviceLocator.appComponent),
                                serviceLocator.appComponent.storageProvider.get() as VennSharedPreferences,
                                serviceLocator.appComponent.repositoryProvider.get() as VennConfig,
                            ),
                            componentImpl.accountSessionManager.get() as AccountSessionManager,
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.dispatcher.get() as DispatcherProvider,
                            componentImpl.loginPlugins.get() as LoginPlugins,
                            componentImpl.analytics.get() as VennAnalyticsTracker,
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.encryptedCustomerStore.get() as EncryptedCustomerStore,
                            ServiceLocator.buildVennCache(serviceLocator),
                            b_2(
                                serviceLocator.appComponent.storageProvider.get() as VennSharedPreferences,
                            ),
                            componentImpl.createDeliveryHelper(),
                            ReportingHelper(
                                serviceLocator.appComponent.createDebugMetaLoader(),
                                serviceLocator.appComponent.encryptedCustomerStore.get() as EncryptedCustomerStore,
                            ),
                        )
                    // Builds its own AuthenticationClient, with arguments identical to the one in
                    // index 23. createRemoteRepository() and createDeliveryHelper() are instance
                    // calls on componentImpl, made on each build.
                    24 ->
                        LoyaltyViewModel(
                            componentImpl.dispatcher.get() as DispatcherProvider,
                            AuthenticationClient(
                                AppComponent.createBookingService(serviceLocator.appComponent),
                                serviceLocator.appComponent.storageProvider.get() as VennSharedPreferences,
                                serviceLocator.appComponent.repositoryProvider.get() as VennConfig,
                            ),
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.createRemoteRepository(),
                            componentImpl.createDeliveryHelper(),
                        )
                    // The raw context is passed through initialize() but not converted with
                    // asApplication(), unlike indexes 10, 12 and 41. Because it is the first
                    // argument, initialize runs before the other fourteen arguments are evaluated.
                    // Its ReportingHelper gets a different pair of arguments from the ones in
                    // DeepLinkHandler and LoginViewModel. A change to ReportingHelper's
                    // constructor therefore has to be checked against each of these call sites.
                    25 ->
                        MainActivityViewModel(
                            componentImpl.storage.context!!.also { initialize(it) },
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.resourceProvider.get() as ResourceProvider,
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.encryptedCustomerStore.get() as EncryptedCustomerStore,
                            componentImpl.storeLocationManager.get() as StoreLocationManager,
                            componentImpl.loggerProvider.get() as LocaleSharedPreferences,
                            componentImpl.pushNotificationScheduler.get() as PushNotificationScheduler,
                            AppComponent.createBookingService(componentImpl),
                            componentImpl.lockHeaderRepository.get() as LockHeaderRepository,
                            AppComponent.createSessionStore(componentImpl),
                            componentImpl.analytics.get() as VennAnalyticsTracker,
                            componentImpl.onBoardingNavigator.get() as OnBoardingNavigator,
                            componentImpl.accountSessionManager.get() as AccountSessionManager,
                            ReportingHelper(
                                g1_2(
                                    serviceLocator.appComponent.loggerFactory.get() as LoggerFactory,
                                    serviceLocator.appComponent.dispatcher.get() as DispatcherProvider,
                                ),
                                serviceLocator.appComponent.storageProvider.get() as VennSharedPreferences,
                            ),
                        )
                    // Takes five single-provider dependencies. The loggerProvider value is again
                    // cast to LocaleSharedPreferences.
                    26 ->
                        MarketsConfigViewModel(
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.loggerProvider.get() as LocaleSharedPreferences,
                            componentImpl.storeLocationManager.get() as StoreLocationManager,
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.currencyHandler.get() as CurrencyHandler,
                        )
                    // This is the widest constructor in the branch, with fifteen arguments.
                    // Several neighbouring ones share a broad role, such as the two product
                    // services and the two repositories, so a reorder would only be caught if
                    // their types differ.
                    27 ->
                        ModularProductViewModel(
                            componentImpl.productService.get() as ProductService,
                            componentImpl.productsService.get() as ProductsService,
                            componentImpl.productStateMapper.get() as ProductStateMapper,
                            componentImpl.wishlistRepository.get() as WishlistRepository,
                            componentImpl.basketRepository.get() as BasketRepository,
                            componentImpl.categoryRepository.get() as CategoryRepository,
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.productRepository.get() as ProductRepository,
                            componentImpl.restockNotificationsRepository.get() as RestockNotificationsRepository,
                            ServiceLocator.buildSessionComponent(serviceLocator),
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.currencyHandler.get() as CurrencyHandler,
                            AppComponent.createCatalogRepository(componentImpl),
                            componentImpl.analytics.get() as VennAnalyticsTracker,
                        )
                    // Calls createBookingService once. The other arguments all come directly from
                    // componentImpl providers.
                    28 ->
                        OccasionsViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.categoryRepository.get() as CategoryRepository,
                            AppComponent.createBookingService(componentImpl),
                            componentImpl.wishlistRepository.get() as WishlistRepository,
                            componentImpl.basketRepository.get() as BasketRepository,
                            componentImpl.productStateMapper.get() as ProductStateMapper,
                        )
                    // The order state mapper is assembled from serviceLocator.appComponent, while the other
                    // arguments come from componentImpl.
                    29 ->
                        OrdersViewModel(
                            componentImpl.ordersRepository.get() as OrdersRepository,
                            OrderStateMapper(
                                AppComponent.createCatalogRepository(serviceLocator.appComponent),
                                serviceLocator.appComponent.productStateMapper.get() as ProductStateMapper,
                                serviceLocator.appComponent.storageProvider.get() as VennSharedPreferences,
                            ),
                            componentImpl.dispatcher.get() as DispatcherProvider,
                            componentImpl.wishlistRepository.get() as WishlistRepository,
                            componentImpl.basketRepository.get() as BasketRepository,
                        )
                    // The VennEndpointHolder is built with a booking service from
                    // serviceLocator.appComponent and the integer 1. Index 39 builds the same type
                    // with 0, and each case has to keep its own value.
                    30 ->
                        OtpViewModel(
                            VennEndpointHolder(
                                AppComponent.createBookingService(serviceLocator.appComponent),
                                1,
                            ),
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            ServiceLocator.buildVennCache(serviceLocator),
                            componentImpl.encryptedCustomerStore.get() as EncryptedCustomerStore,
                            componentImpl.accountSessionManager.get() as AccountSessionManager,
                        )
                    // Has the same shape as HomeViewModel's dependencies, minus the image
                    // preference context, but in a different order.
                    31 ->
                        PageViewModel(
                            componentImpl.productStateMapper.get() as ProductStateMapper,
                            componentImpl.wishlistRepository.get() as WishlistRepository,
                            componentImpl.basketRepository.get() as BasketRepository,
                            ServiceLocator.buildSessionComponent(serviceLocator),
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.currencyHandler.get() as CurrencyHandler,
                            AppComponent.createCatalogRepository(componentImpl),
                        )
                    // Needs only the shared preferences.
                    32 ->
                        PreviewAppViewModel(
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                        )
                    // Each of its ten arguments is a single provider read from componentImpl, so
                    // no factories are called on this path.
                    33 ->
                        ProductsListViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.productStateMapper.get() as ProductStateMapper,
                            componentImpl.basketRepository.get() as BasketRepository,
                            componentImpl.wishlistRepository.get() as WishlistRepository,
                            componentImpl.filtersRepository.get() as FiltersRepository,
                            componentImpl.pagedProductsHelpers.get() as PagedProductsHelpers,
                            componentImpl.productsService.get() as ProductsService,
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.categoryRepository.get() as CategoryRepository,
                            componentImpl.analytics.get() as VennAnalyticsTracker,
                        )
                    // Takes the config, the product service, the restock repository and the state
                    // mapper.
                    34 ->
                        RestockViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.productService.get() as ProductService,
                            componentImpl.restockNotificationsRepository.get() as RestockNotificationsRepository,
                            componentImpl.productStateMapper.get() as ProductStateMapper,
                        )
                    // Calls createRemoteRepository() here as it does for LoyaltyViewModel, and
                    // casts loggerProvider to LocaleSharedPreferences again.
                    35 ->
                        SettingsViewModel(
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.loggerProvider.get() as LocaleSharedPreferences,
                            componentImpl.createRemoteRepository(),
                            componentImpl.storeLocationManager.get() as StoreLocationManager,
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.settingsRepository.get() as SettingsRepository,
                            componentImpl.dispatcher.get() as DispatcherProvider,
                            componentImpl.currencyHandler.get() as CurrencyHandler,
                        )
                    // Calls one booking-service factory and reads six providers.
                    36 ->
                        ShopViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                            AppComponent.createBookingService(componentImpl),
                            componentImpl.wishlistRepository.get() as WishlistRepository,
                            componentImpl.basketRepository.get() as BasketRepository,
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.analytics.get() as VennAnalyticsTracker,
                            componentImpl.imagePreferenceContext.get() as ImagePreferenceContext,
                        )
                    // Passes the raw context through initialize() first, as in index 25. The fifth
                    // argument is a LocalRepository built inside the let block from
                    // serviceLocator.appComponent. That block runs after the startup repository,
                    // config and booking service have already been evaluated.
                    37 ->
                        SplashActivityViewModel(
                            componentImpl.storage.context!!.also { initialize(it) },
                            componentImpl.startupRepository.get() as StartupRepository,
                            componentImpl.repositoryProvider.get() as VennConfig,
                            AppComponent.createBookingService(componentImpl),
                            serviceLocator.appComponent.let { appComponent ->
                                val constants =
                                    appComponent.createDebugMetaLoader()
                                // Despite its local name, this value is the store location
                                // manager, and it becomes LocalRepository's last argument.
                                val localeUtil =
                                    appComponent.storeLocationManager.get() as StoreLocationManager
                                // This is the only case that casts loggerProvider's value to
                                // LocaleStore; every other case casts it to
                                // LocaleSharedPreferences.
                                val localeSharedPreferences =
                                    appComponent.loggerProvider.get() as LocaleStore
                                // This preferences object is wrapped in StoreSettings rather than
                                // passed to LocalRepository directly.
                                val vennSharedPreferences =
                                    appComponent.storageProvider.get() as VennSharedPreferences
                                // The clone-store detection: settings holder, the store key from the
                                // preferences, the country look-up, the locale store and the store
                                // location manager it switches through.
                                LocalRepository(
                                    constants,
                                    StoreSettings(vennSharedPreferences),
                                    CloneStoreRepository(CloneStoreApi(appComponent.contextProvider.get() as Context)),
                                    localeSharedPreferences,
                                    localeUtil,
                                )
                            },
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            AppComponent.createSessionStore(componentImpl),
                            componentImpl.analytics.get() as VennAnalyticsTracker,
                            componentImpl.blogsRepository.get() as BlogsRepository,
                            componentImpl.currencyHandler.get() as CurrencyHandler,
                        )
                    // Needs only the shared preferences.
                    38 ->
                        StartFragmentViewModel(
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                        )
                    // Pairs a VennEndpointHolder created with 0 with the fused location client
                    // from componentImpl.
                    39 ->
                        StoreLocatorViewModel(
                            VennEndpointHolder(
                                AppComponent.createBookingService(serviceLocator.appComponent),
                                0,
                            ),
                            componentImpl.fusedLocationClient.get() as FusedLocationProviderClient,
                        )
                    // Needs only the config.
                    40 ->
                        StoryViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                        )
                    // Here the context is the last argument, so initialize() runs only after the
                    // six earlier arguments have been evaluated, the reverse of indexes 10 and 12.
                    // Moving it to the front would change when initialization happens relative to
                    // those provider reads.
                    41 ->
                        SubscriptionManagementViewModel(
                            componentImpl.productsService.get() as ProductsService,
                            AppComponent.createBookingService(componentImpl),
                            componentImpl.encryptedCustomerStore.get() as EncryptedCustomerStore,
                            componentImpl.productStateMapper.get() as ProductStateMapper,
                            componentImpl.wishlistRepository.get() as WishlistRepository,
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.storage.context!!.asApplication().also { initialize(it) },
                        )
                    // Uses the raw context without asApplication(), as index 25 does, and runs
                    // initialize() before reading the config and basket providers.
                    42 ->
                        TabBarViewModel(
                            componentImpl.storage.context!!.also { initialize(it) },
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.basketRepository.get() as BasketRepository,
                        )
                    // Takes seven arguments, all read directly from componentImpl providers.
                    43 ->
                        GalveNorViewModel(
                            componentImpl.repositoryProvider.get() as VennConfig,
                            componentImpl.basketRepository.get() as BasketRepository,
                            componentImpl.productService.get() as ProductService,
                            componentImpl.restockNotificationsRepository.get() as RestockNotificationsRepository,
                            componentImpl.productStateMapper.get() as ProductStateMapper,
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.analytics.get() as VennAnalyticsTracker,
                        )
                    // The debug meta loader is created through componentImpl here. DeepLinkHandler
                    // and LoginViewModel obtain theirs through an appComponent reached from the
                    // delegate instead.
                    44 ->
                        WebViewViewModel(
                            ServiceLocator.buildSessionComponent(serviceLocator),
                            componentImpl.basketRepository.get() as BasketRepository,
                            componentImpl.categoryRepository.get() as CategoryRepository,
                            componentImpl.accountSessionManager.get() as AccountSessionManager,
                            componentImpl.storageProvider.get() as VennSharedPreferences,
                            componentImpl.encryptedCustomerStore.get() as EncryptedCustomerStore,
                            componentImpl.createDebugMetaLoader(),
                        )
                    // Takes six single-provider dependencies and is the last valid index; any
                    // providerIndex above 45 throws AssertionError.
                    45 ->
                        WishlistViewModel(
                            componentImpl.wishlistRepository.get() as WishlistRepository,
                            componentImpl.basketRepository.get() as BasketRepository,
                            componentImpl.productsService.get() as ProductsService,
                            componentImpl.productService.get() as ProductService,
                            componentImpl.productStateMapper.get() as ProductStateMapper,
                            componentImpl.repositoryProvider.get() as VennConfig,
                        )
                    else -> throw AssertionError(providerIndex)
                }
            }
        }
}
