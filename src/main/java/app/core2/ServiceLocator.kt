package app.core2

import caching.ProviderCache
import hiltviewmodel.ViewModelFactoryEntryPoint
import io.sentry.android.sqlite.a_2
import provision.ProviderModule
import modules.ModuleRepository

/**
 * Holds the indexed [SwitchingProvider]s that resolve their instances through [qualifier].
 */
class ServiceLocator(
    val qualifier: SingletonComponent,
    scope: SessionScope,
) : ViewModelFactoryEntryPoint, ProviderModule {

    /**
     * Argument order must match the ModuleRepository constructor; each provider's get() runs on
     * every call.
     */
    companion object {
        /** The page service (modules.ModuleRepository) the home, page and product view models load modules with. */
        @JvmStatic
        fun buildSessionComponent(serviceLocator: ServiceLocator): ModuleRepository {
            var vennEndpoint = SingletonComponent.vennEndpoint(serviceLocator.qualifier)
            return ModuleRepository(
                vennEndpoint,
                serviceLocator.qualifier.wishlistRepositoryProvider.get(),
                serviceLocator.qualifier.blogRepositoryProvider.get(),
                serviceLocator.qualifier.vennSharedPreferencesProvider.get(),
            )
        }

        /**
         * Builds the cache for the Shopify client factory, Venn endpoint and Shopify shared
         * preferences.
         */
        @JvmStatic
        fun buildVennCache(serviceLocator: ServiceLocator): a_2 {
            var shopifyGraphClientFactory = serviceLocator.qualifier.shopifyGraphClientFactoryProvider.get()
            var vennEndpoint = SingletonComponent.vennEndpoint(serviceLocator.qualifier)
            var shopifySharedPreferences = serviceLocator.qualifier.shopifySharedPreferencesProvider.get()
            // Constructed with 0, then fields a, b and c are assigned. Callers get all three set
            // before it is returned.
            val cache = a_2(0)
            cache.a = shopifyGraphClientFactory
            cache.b = vennEndpoint
            cache.c = shopifySharedPreferences
            return cache
        }
    }

    /**
     * Each provider receives this locator while it is still being constructed. Properties below
     * this line are not yet initialized at that moment. The third argument is the provider's
     * index, and each index 0 to 45 is used exactly once.
     */
    val serviceProvider0 = SwitchingProvider<Any>(this.qualifier, this, 0, 1)
    val serviceProvider1 = SwitchingProvider<Any>(this.qualifier, this, 1, 1)
    val serviceProvider2 = SwitchingProvider<Any>(this.qualifier, this, 2, 1)
    val serviceProvider3 = SwitchingProvider<Any>(this.qualifier, this, 3, 1)
    val serviceProvider4 = SwitchingProvider<Any>(this.qualifier, this, 4, 1)
    val serviceProvider5 = SwitchingProvider<Any>(this.qualifier, this, 5, 1)
    val serviceProvider6 = SwitchingProvider<Any>(this.qualifier, this, 6, 1)
    val serviceProvider7 = SwitchingProvider<Any>(this.qualifier, this, 7, 1)
    val serviceProvider8 = SwitchingProvider<Any>(this.qualifier, this, 8, 1)
    val serviceProvider9 = SwitchingProvider<Any>(this.qualifier, this, 9, 1)
    val serviceProvider10 = SwitchingProvider<Any>(this.qualifier, this, 10, 1)
    val serviceProvider11 = SwitchingProvider<Any>(this.qualifier, this, 11, 1)
    val serviceProvider12 = SwitchingProvider<Any>(this.qualifier, this, 12, 1)
    val serviceProvider13 = SwitchingProvider<Any>(this.qualifier, this, 13, 1)
    val serviceProvider14 = SwitchingProvider<Any>(this.qualifier, this, 14, 1)
    val submitProfileFormService = SwitchingProvider<Any>(this.qualifier, this, 15, 1)
    val layoutConfigService = SwitchingProvider<Any>(this.qualifier, this, 16, 1)

    /**
     * Index 18 is the only provider wrapped by ProviderCache.cached. It is declared before index
     * 17, so declaration order does not follow index order.
     */
    val Lazy = ProviderCache.cached(SwitchingProvider<Any>(this.qualifier, this, 18, 1))

    val contentfulService = SwitchingProvider<Any>(this.qualifier, this, 17, 1)
    val productsRepository = SwitchingProvider<Any>(this.qualifier, this, 19, 1)
    val categoryRepository = SwitchingProvider<Any>(this.qualifier, this, 20, 1)
    val wishlistRepository = SwitchingProvider<Any>(this.qualifier, this, 21, 1)
    val instagramRepository = SwitchingProvider<Any>(this.qualifier, this, 22, 1)
    val blogRepository = SwitchingProvider<Any>(this.qualifier, this, 23, 1)
    val subscriptionRepository = SwitchingProvider<Any>(this.qualifier, this, 24, 1)
    val encryptedNotCsStore = SwitchingProvider<Any>(this.qualifier, this, 25, 1)
    val bookingService = SwitchingProvider<Any>(this.qualifier, this, 26, 1)
    val appConstants = SwitchingProvider<Any>(this.qualifier, this, 27, 1)
    val shopifyProductRepository = SwitchingProvider<Any>(this.qualifier, this, 28, 1)
    val pwaWrapperService = SwitchingProvider<Any>(this.qualifier, this, 29, 1)
    val cryptoCore = SwitchingProvider<Any>(this.qualifier, this, 30, 1)
    val formMaker = SwitchingProvider<Any>(this.qualifier, this, 31, 1)
    val checkoutDraftService = SwitchingProvider<Any>(this.qualifier, this, 32, 1)
    val profileCompletionService = SwitchingProvider<Any>(this.qualifier, this, 33, 1)
    val instagramApi = SwitchingProvider<Any>(this.qualifier, this, 34, 1)
    val formDataRepository = SwitchingProvider<Any>(this.qualifier, this, 35, 1)
    val mealPlanService = SwitchingProvider<Any>(this.qualifier, this, 36, 1)
    val mealPlanCheckoutService = SwitchingProvider<Any>(this.qualifier, this, 37, 1)
    val myAccountService = SwitchingProvider<Any>(this.qualifier, this, 38, 1)
    val countryCodeService = SwitchingProvider<Any>(this.qualifier, this, 39, 1)
    val vennSdkApiService = SwitchingProvider<Any>(this.qualifier, this, 40, 1)
    val liveSupportService = SwitchingProvider<Any>(this.qualifier, this, 41, 1)
    val liveSupport = SwitchingProvider<Any>(this.qualifier, this, 42, 1)
    val sanRepository = SwitchingProvider<Any>(this.qualifier, this, 43, 1)
    val sanApi = SwitchingProvider<Any>(this.qualifier, this, 44, 1)
    val vennBridge = SwitchingProvider<Any>(this.qualifier, this, 45, 1)

}
