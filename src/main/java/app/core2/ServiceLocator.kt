/*
 * Gives Hilt's view-model factory one provider per view model for a single view-model component.
 * There are 46 SwitchingProviders with indices 0 to 45, each built from appComponent, this
 * locator, its index and 1. Of these, 45 are exposed in getHiltViewModelMap under their view
 * model's fully qualified class name through Dagger's LazyClassKeyMap, which matches string keys
 * against the requested class's name. The providers are property initializers, so they are created
 * in declaration order after appComponent is assigned. The companion builders read appComponent's
 * providers directly to assemble a ModuleRepository and an a_2 instance.
 */
package app.core2

import inject.ScopedProviders
import dagger.hilt.android.components.ViewModelComponent as HiltViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import io.sentry.android.sqlite.a_2
import provision.ProviderModule
import modules.ModuleRepository
import app.coroutines2.BlogsRepository
import pricing.VennSharedPreferences
import wishlist.WishlistRepository

/**
 * Holds the indexed [SwitchingProvider]s that resolve their instances through [appComponent]: the component of one view model.
 */
class ServiceLocator(
    val appComponent: AppComponent,
    scope: ActivityRetainedComponentImpl,
) : HiltViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, ProviderModule {

    /**
     * Argument order must match the ModuleRepository constructor; each provider's get() runs on
     * every call.
     */
    companion object {
        /** The page service (modules.ModuleRepository) the home, page and product view models load modules with. */
        @JvmStatic
        fun buildSessionComponent(serviceLocator: ServiceLocator): ModuleRepository {
            // Unlike the other three arguments, the endpoint comes from AppComponent's static
            // createBookingService rather than from a provider field.
            var vennEndpoint = AppComponent.createBookingService(serviceLocator.appComponent)
            // Each provider result is cast to a concrete type, so a provider that yields another
            // type throws ClassCastException here.
            return ModuleRepository(
                vennEndpoint,
                serviceLocator.appComponent.wishlistRepository.get() as WishlistRepository,
                serviceLocator.appComponent.blogsRepository.get() as BlogsRepository,
                serviceLocator.appComponent.storageProvider.get() as VennSharedPreferences,
            )
        }

        /**
         * Returns a new a_2, constructed with 0, after setting its fields a, b and c from the
         * graph client factory provider, the booking service and the encrypted customer store. The
         * same endpoint builder is used as in buildSessionComponent.
         */
        @JvmStatic
        fun buildVennCache(serviceLocator: ServiceLocator): a_2 {
            var shopifyGraphClientFactory = serviceLocator.appComponent.shopifyGraphClientFactoryProvider.get()
            var vennEndpoint = AppComponent.createBookingService(serviceLocator.appComponent)
            var shopifySharedPreferences = serviceLocator.appComponent.encryptedCustomerStore.get()
            val cache = a_2(0)
            // All three fields are assigned before the instance is returned, so callers of this
            // builder never receive it with these fields unset.
            cache.a = shopifyGraphClientFactory
            cache.b = vennEndpoint
            cache.c = shopifySharedPreferences
            return cache
        }
    }

    /**
     * The third argument is the index, which runs from 0 to 45 with each value used once. The
     * fourth argument is 1 for every provider. Each field name matches the simple class name of
     * the view model it is keyed under in getHiltViewModelMap.
     */
    val accountAddressViewModelProvider = SwitchingProvider(this.appComponent, this, 0, 1)
    val accountDetailsViewModelProvider = SwitchingProvider(this.appComponent, this, 1, 1)
    val accountMultiAddressesViewModelProvider = SwitchingProvider(this.appComponent, this, 2, 1)
    val accountScreenViewModelProvider = SwitchingProvider(this.appComponent, this, 3, 1)
    val addOrEditAddressViewModelProvider = SwitchingProvider(this.appComponent, this, 4, 1)
    /**
     * Index 5 is the only provider keyed under BasketViewModel.
     */
    val basketViewModelProvider = SwitchingProvider(this.appComponent, this, 5, 1)
    val dorsaTorViewModelProvider = SwitchingProvider(this.appComponent, this, 6, 1)
    /**
     * Indices 7 to 9 serve the blog list, blog post and blog-with-categories view models, which
     * share one blogs package.
     */
    val blogListViewModelProvider = SwitchingProvider(this.appComponent, this, 7, 1)
    val blogPostViewModelProvider = SwitchingProvider(this.appComponent, this, 8, 1)
    val blogWithCategoriesViewModelProvider = SwitchingProvider(this.appComponent, this, 9, 1)
    /**
     * Indices 10 and 12 are keyed directly under the ui package, as index 42 is.
     */
    val bookingViewModelProvider = SwitchingProvider(this.appComponent, this, 10, 1)
    val brandsViewModelProvider = SwitchingProvider(this.appComponent, this, 11, 1)
    val calendarViewModelProvider = SwitchingProvider(this.appComponent, this, 12, 1)
    val categoryViewModelProvider = SwitchingProvider(this.appComponent, this, 13, 1)
    val chooseProductBundleViewModelProvider = SwitchingProvider(this.appComponent, this, 14, 1)
    val currencyViewModelProvider = SwitchingProvider(this.appComponent, this, 15, 1)
    /**
     * In declaration order, index 16 is followed by 18 rather than 17.
     */
    val fileHandlerViewModelProvider = SwitchingProvider(this.appComponent, this, 16, 1)

    /**
     * Index 18 is the only provider wrapped by ScopedProviders.cached. It is declared before index
     * 17, so declaration order does not follow index order.
     */
    val serviceProvider18Lazy = ScopedProviders.cached(SwitchingProvider(this.appComponent, this, 18, 1))

    /**
     * Index 17 is keyed under FilterViewModel. The cached index-18 provider above has no key in
     * getHiltViewModelMap, so a class-name lookup never returns it; it is reachable only through
     * serviceProvider18Lazy.
     */
    val filterViewModelProvider = SwitchingProvider(this.appComponent, this, 17, 1)
    /**
     * From here the indices run in declaration order up to 45.
     */
    val forgotPasswordViewModelProvider = SwitchingProvider(this.appComponent, this, 19, 1)
    val homeViewModelProvider = SwitchingProvider(this.appComponent, this, 20, 1)
    val instagramFeedViewModelProvider = SwitchingProvider(this.appComponent, this, 21, 1)
    val lockScreenViewModelProvider = SwitchingProvider(this.appComponent, this, 22, 1)
    /**
     * Indices 19, 23 and 30 are the three view models keyed under the login feature package.
     */
    val loginViewModelProvider = SwitchingProvider(this.appComponent, this, 23, 1)
    val loyaltyViewModelProvider = SwitchingProvider(this.appComponent, this, 24, 1)
    /**
     * Indices 25 and 37 are the two view models keyed under the startup package.
     */
    val mainActivityViewModelProvider = SwitchingProvider(this.appComponent, this, 25, 1)
    val marketsConfigViewModelProvider = SwitchingProvider(this.appComponent, this, 26, 1)
    val modularProductViewModelProvider = SwitchingProvider(this.appComponent, this, 27, 1)
    val occasionsViewModelProvider = SwitchingProvider(this.appComponent, this, 28, 1)
    val ordersViewModelProvider = SwitchingProvider(this.appComponent, this, 29, 1)
    val otpViewModelProvider = SwitchingProvider(this.appComponent, this, 30, 1)
    val pageViewModelProvider = SwitchingProvider(this.appComponent, this, 31, 1)
    val previewAppViewModelProvider = SwitchingProvider(this.appComponent, this, 32, 1)
    val productsListViewModelProvider = SwitchingProvider(this.appComponent, this, 33, 1)
    val restockViewModelProvider = SwitchingProvider(this.appComponent, this, 34, 1)
    /**
     * Indices 0 to 4, 26, 35 and 39 are keyed under the profile feature package.
     */
    val settingsViewModelProvider = SwitchingProvider(this.appComponent, this, 35, 1)
    val shopViewModelProvider = SwitchingProvider(this.appComponent, this, 36, 1)
    val splashActivityViewModelProvider = SwitchingProvider(this.appComponent, this, 37, 1)
    val startFragmentViewModelProvider = SwitchingProvider(this.appComponent, this, 38, 1)
    val storeLocatorViewModelProvider = SwitchingProvider(this.appComponent, this, 39, 1)
    val storyViewModelProvider = SwitchingProvider(this.appComponent, this, 40, 1)
    val subscriptionManagementViewModelProvider = SwitchingProvider(this.appComponent, this, 41, 1)
    val tabBarViewModelProvider = SwitchingProvider(this.appComponent, this, 42, 1)
    val galveNorViewModelProvider = SwitchingProvider(this.appComponent, this, 43, 1)
    val webViewViewModelProvider = SwitchingProvider(this.appComponent, this, 44, 1)
    /**
     * Index 45 is the last field and also the last map entry. The map lists its keys in the same
     * order as these fields, leaving out only index 18.
     */
    val wishlistViewModelProvider = SwitchingProvider(this.appComponent, this, 45, 1)

    /** The view models by class name, as Hilt's view-model factory looks them up. */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(
            mapOf<String, Provider<*>>(
            "com.dorravex.android.feature.profile.addresses.singleAddressScreen.AccountAddressViewModel" to accountAddressViewModelProvider,
            "com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel" to accountDetailsViewModelProvider,
            "com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel" to accountMultiAddressesViewModelProvider,
            "com.dorravex.android.feature.profile.account.AccountScreenViewModel" to accountScreenViewModelProvider,
            "com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel" to addOrEditAddressViewModelProvider,
            "com.dorravex.android.ui.basket.BasketViewModel" to basketViewModelProvider,
            "com.dorravex.android.ui.dorsator.DorsaTorViewModel" to dorsaTorViewModelProvider,
            "com.dorravex.android.feature.blogs.blogList.BlogListViewModel" to blogListViewModelProvider,
            "com.dorravex.android.feature.blogs.blogPost.BlogPostViewModel" to blogPostViewModelProvider,
            "com.dorravex.android.feature.blogs.blogsWithCategories.BlogWithCategoriesViewModel" to blogWithCategoriesViewModelProvider,
            "com.dorravex.android.ui.BookingViewModel" to bookingViewModelProvider,
            "com.dorravex.android.feature.brands.BrandsViewModel" to brandsViewModelProvider,
            "com.dorravex.android.ui.CalendarViewModel" to calendarViewModelProvider,
            "com.dorravex.presentation.discover.CategoryViewModel" to categoryViewModelProvider,
            "com.dorravex.android.ui.pdp.bundles.ChooseProductBundleViewModel" to chooseProductBundleViewModelProvider,
            "com.dorravex.presentation.currency.CurrencyViewModel" to currencyViewModelProvider,
            "com.dorravex.ui.handler.FileHandlerViewModel" to fileHandlerViewModelProvider,
            "com.dorravex.android.ui.filters.presentation.FilterViewModel" to filterViewModelProvider,
            "com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel" to forgotPasswordViewModelProvider,
            "com.dorravex.android.ui.home.HomeViewModel" to homeViewModelProvider,
            "com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel" to instagramFeedViewModelProvider,
            "com.dorravex.android.feature.lockScreen.LockScreenViewModel" to lockScreenViewModelProvider,
            "com.dorravex.android.feature.login.LoginViewModel" to loginViewModelProvider,
            "com.dorravex.android.ui.loyalty.LoyaltyViewModel" to loyaltyViewModelProvider,
            "com.dorravex.android.startup.MainActivityViewModel" to mainActivityViewModelProvider,
            "com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel" to marketsConfigViewModelProvider,
            "com.dorravex.android.ui.pdp.ModularProductViewModel" to modularProductViewModelProvider,
            "com.dorravex.android.ui.occasions.OccasionsViewModel" to occasionsViewModelProvider,
            "com.dorravex.orders.OrdersViewModel" to ordersViewModelProvider,
            "com.dorravex.android.feature.login.otp.OtpViewModel" to otpViewModelProvider,
            "com.dorravex.android.ui.page.PageViewModel" to pageViewModelProvider,
            "com.dorravex.android.ui.previewApp.PreviewAppViewModel" to previewAppViewModelProvider,
            "com.dorravex.presentation.plp.ProductsListViewModel" to productsListViewModelProvider,
            "com.dorravex.android.feature.restock.RestockViewModel" to restockViewModelProvider,
            "com.dorravex.android.feature.profile.settings.SettingsViewModel" to settingsViewModelProvider,
            "com.dorravex.ui.discover.ShopViewModel" to shopViewModelProvider,
            "com.dorravex.android.startup.SplashActivityViewModel" to splashActivityViewModelProvider,
            "com.dorravex.android.ui.startscreen.presentation.StartFragmentViewModel" to startFragmentViewModelProvider,
            "com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel" to storeLocatorViewModelProvider,
            "com.dorravex.android.ui.pdp.story.StoryViewModel" to storyViewModelProvider,
            "com.dorravex.android.ui.product.SubscriptionManagementViewModel" to subscriptionManagementViewModelProvider,
            "com.dorravex.android.ui.TabBarViewModel" to tabBarViewModelProvider,
            "com.dorravex.android.feature.galveNor.GalveNorViewModel" to galveNorViewModelProvider,
            "com.dorravex.android.feature.webview.WebViewViewModel" to webViewViewModelProvider,
            "com.dorravex.ui.wishlist.WishlistViewModel" to wishlistViewModelProvider,
            ) as Map<String, Provider<ViewModel>>
        )

    /** No view model here is built with assisted arguments. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
