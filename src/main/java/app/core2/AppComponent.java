/*
 * Serves as the application-wide dependency container. The constructor stores three given objects
 * and creates one provider per numbered binding index, each built around this component: passed to
 * ConfigUtils.wrapWithIndex, wrapped by SingleProviders.single or ScopedProviders.cached, or kept
 * as a bare SwitchingProvider2. A closing block of fields re-exposes some of those same provider
 * objects under other names. The factory methods build objects such as AppCoordinator,
 * PriceFormatter, CurrencyService and BookingService by calling get on providers and casting the
 * result, so each cast depends on what its index yields. The Hilt entry-point methods hand this
 * component to new retained-activity and service builders.
 */
package app.core2;

import android.content.Context;

import com.dorravex.android.application.MainApplication;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Collections;
import java.util.Set;

import app.bridge.AppCoordinator;
import app.log.SdkHelpers;
import app.prefs.EncryptedCustomerStore;
import app.prefs.LocaleStore;
import pricing.CurrencyService;
import pricing.LocaleSharedPreferences;
import pricing.PriceFormatter;
import pricing.VennConfig;
import pricing.VennSharedPreferences;
import app.storage.InfoConfigStore;
import app.venn.integration.VennIntegration;
import com.dorravex.model.config.ConfigUtils;
import component.ProviderModule;
import entry.ComponentAccessor;
import app.network.serial.ShopApiService;
import inject.Provider2;
import inject.ScopedProviders;
import inject.SingleProviders;
import manager.ActivityEntryPoint;
import manager.AppEntryPoint;
import service.BookingService;

public final class AppComponent implements LoyaltyStyles, ComponentAccessor, AppEntryPoint, ActivityEntryPoint, ProviderModule {
    public final AppComponent self = this;
    public final VennIntegration settings;
    public final InfoConfigStore storage;
    public final SdkHelpers configProvider;
    public final Provider2 contextProvider;
    public final Provider2 provider1;
    public final Provider2 storageProvider;
    public final Provider2 provideModuleFactory;
    public final Provider2 provideCalendarLogProvider;
    public final Provider2 loggerProvider;
    public final Provider2 provider12;
    public final Provider2 provider14;
    public final Provider2 shopifyGraphClientFactoryProvider;
    public final Provider2 provider15;
    public final Provider2 okHttpClient;
    public final Provider2 provider16;
    public final Provider2 provider9;
    public final Provider2 clientProvider;
    public final Provider2 provider7;
    public final Provider2 dispatcher;
    public final Provider2 ordersRepository;
    public final Provider2 repositoryProvider;
    public final Provider2 providePushTopicProvider;
    public final Provider2 provideCleanerProvider;
    public final Provider2 provideSubscriptionProvider;
    public final Provider2 basketRepository;
    public final Provider2 productsService;
    public final Provider2 productService;
    public final Provider2 currencyHandler;
    public final Provider2 productStateMapper;
    public final Provider2 wishlistRepository;
    public final Provider2 provider30;
    public final Provider2 blogsRepository;
    public final Provider2 categoryRepository;
    public final Provider2 storeLocationManager;
    public final Provider2 accountSessionManager;
    public final Provider2 imagePreferenceContext;
    public final Provider2 addressRepository;
    public final Provider2 restockNotificationsRepository;
    public final Provider2 provider36;
    public final Provider2 analytics;
    public final Provider2 lockHeaderRepository;
    public final Provider2 filtersRepository;
    public final Provider2 provider40;
    public final Provider2 pagedProductsHelpers;
    public final Provider2 productRepository;
    public final Provider2 onBoardingNavigator;
    public final Provider2 encryptedCustomerStore;
    public final Provider2 brandsRepository;
    public final Provider2 fontProviderProvider;
    public final Provider2 loginPlugins;
    public final Provider2 pushNotificationScheduler;
    public final Provider2 provider49;
    public final Provider2 startupRepository;
    public final Provider2 provider51;
    public final Provider2 provider53;
    public final Provider2 resourceProvider;
    public final Provider2 mediaCacheProvider;
    public final Provider2 media3CacheProvider;
    public final SwitchingProvider2 moduleFactory;
    public final Provider2 settingsRepository;
    public final Provider2 scheduleProvider;
    public final Provider2 loggerFactory;
    public final Provider2 instagramRepository;
    public final Provider2 fusedLocationClient;
    public final Provider2 apiClient;
    public final Provider2 provider63;
    public final Provider2 provider64;
    public final Provider2 provider60;
    public final Provider2 provider66;
    public final Provider2 provider65;
    public final Provider2 provider68;
    public final Provider2 provider67;
    public final Provider2 provider70;
    public final Provider2 provider69;
    public final Provider2 provider71;
    public final Provider2 provider72;
    public final Provider2 provider73;
    public final Provider2 provider74;
    public final Provider2 provider75;
    public final Provider2 provider76;
    public final Provider2 provider78;
    public final Provider2 provider77;
    public final SwitchingProvider2 listenerFactory;
    public final Provider2 provider80;
    public final Provider2 provider79;
    public final Provider2 provider82;
    // The same bindings under the names that other readers (the fragment, view and activity
    // injectors) give them.
    public final dagger.internal.Provider<VennConfig> vennConfigProvider;
    public final Provider2 appConfigProvider;
    public final Provider2 analyticsTrackerProvider;
    public final Provider2 sharedPreferencesProvider;
    public final Provider2 vennSharedPreferencesProvider;
    public final Provider2 productStateMapperProvider;
    public final Provider2 storeLocationManagerProvider;
    public final Provider2 localeProviderProvider;
    public final Provider2 localeSharedPreferencesProvider;
    public final Provider2 imagePreferenceContextProvider;
    public final Provider2 currencyHandlerProvider;
    public final Provider2 resourceProviderProvider;
    public final Provider2 bundleProviderProvider;

    /**
     * The three arguments are kept as given and every other field is derived here; because the
     * fields are final, each is assigned exactly once in this constructor.
     */
    public AppComponent(InfoConfigStore storage, VennIntegration settings, SdkHelpers configProvider) {
        this.settings = settings;
        this.storage = storage;
        this.configProvider = configProvider;
        // Each provider is bound to the switch index resolved by SwitchingProvider2.
        contextProvider = ConfigUtils.wrapWithIndex(this, 2);
        provider1 = ConfigUtils.wrapWithIndex(this, 1);
        // Index 0 is read as VennSharedPreferences by createSessionStore, createRemoteRepository
        // and BaseMessagingService.onCreate, and two alias fields below point at this same object.
        storageProvider = ConfigUtils.wrapWithIndex(this, 0);
        // Indices 3, 4, 5, 19, 20 and 32 are wrapped by SingleProviders.single rather than passed
        // to wrapWithIndex; indices 13, 6, 48, 54, 69, 73, 76 and 77 go through
        // ScopedProviders.cached, and 46 and 81 get no wrapper at all.
        provideModuleFactory = SingleProviders.single(new SwitchingProvider2(this, 3));
        provideCalendarLogProvider = SingleProviders.single(new SwitchingProvider2(this, 4));
        // Index 11 is cast to LocaleStore in createDebugMetaLoader and to LocaleSharedPreferences
        // in createRemoteRepository, so its value has to be both types or one of those casts
        // throws ClassCastException.
        loggerProvider = ConfigUtils.wrapWithIndex(this, 11);
        provider12 = ConfigUtils.wrapWithIndex(this, 12);
        provider14 = ConfigUtils.wrapWithIndex(this, 14);
        shopifyGraphClientFactoryProvider = ScopedProviders.cached(new SwitchingProvider2(this, 13));
        provider15 = ConfigUtils.wrapWithIndex(this, 15);
        // Field order does not follow index order: okHttpClient is index 10 while clientProvider,
        // set three lines later, is 8, so look bindings up by index rather than by position.
        okHttpClient = ConfigUtils.wrapWithIndex(this, 10);
        provider16 = ConfigUtils.wrapWithIndex(this, 16);
        provider9 = ConfigUtils.wrapWithIndex(this, 9);
        clientProvider = ConfigUtils.wrapWithIndex(this, 8);
        provider7 = ConfigUtils.wrapWithIndex(this, 7);
        dispatcher = ConfigUtils.wrapWithIndex(this, 17);
        ordersRepository = ScopedProviders.cached(new SwitchingProvider2(this, 6));
        // Index 18 is the value that every reader in this code casts to VennConfig
        // (createCatalogRepository, createRemoteRepository and ComponentWrapper), and both
        // vennConfigProvider and appConfigProvider alias it.
        repositoryProvider = ConfigUtils.wrapWithIndex(this, 18);
        providePushTopicProvider = SingleProviders.single(new SwitchingProvider2(this, 5));
        provideCleanerProvider = SingleProviders.single(new SwitchingProvider2(this, 19));
        provideSubscriptionProvider = SingleProviders.single(new SwitchingProvider2(this, 20));
        basketRepository = ConfigUtils.wrapWithIndex(this, 25);
        productsService = ConfigUtils.wrapWithIndex(this, 26);
        productService = ConfigUtils.wrapWithIndex(this, 24);
        // Index 27 is reached again through currencyHandlerProvider, which the static
        // currencyHandler method reads.
        currencyHandler = ConfigUtils.wrapWithIndex(this, 27);
        productStateMapper = ConfigUtils.wrapWithIndex(this, 29);
        wishlistRepository = ConfigUtils.wrapWithIndex(this, 28);
        provider30 = ConfigUtils.wrapWithIndex(this, 30);
        blogsRepository = ConfigUtils.wrapWithIndex(this, 23);
        categoryRepository = ConfigUtils.wrapWithIndex(this, 22);
        storeLocationManager = ConfigUtils.wrapWithIndex(this, 31);
        accountSessionManager = ConfigUtils.wrapWithIndex(this, 33);
        imagePreferenceContext = SingleProviders.single(new SwitchingProvider2(this, 32));
        addressRepository = ConfigUtils.wrapWithIndex(this, 34);
        restockNotificationsRepository = ConfigUtils.wrapWithIndex(this, 35);
        provider36 = ConfigUtils.wrapWithIndex(this, 36);
        analytics = ConfigUtils.wrapWithIndex(this, 37);
        lockHeaderRepository = ConfigUtils.wrapWithIndex(this, 38);
        filtersRepository = ConfigUtils.wrapWithIndex(this, 39);
        provider40 = ConfigUtils.wrapWithIndex(this, 40);
        pagedProductsHelpers = ConfigUtils.wrapWithIndex(this, 41);
        productRepository = ConfigUtils.wrapWithIndex(this, 42);
        onBoardingNavigator = ConfigUtils.wrapWithIndex(this, 21);
        // Index 44 is cast to EncryptedCustomerStore when createSessionStore builds an
        // AppCoordinator.
        encryptedCustomerStore = ConfigUtils.wrapWithIndex(this, 44);
        brandsRepository = ConfigUtils.wrapWithIndex(this, 43);
        fontProviderProvider = ScopedProviders.cached(new SwitchingProvider2(this, 48));
        loginPlugins = ConfigUtils.wrapWithIndex(this, 47);
        pushNotificationScheduler = ConfigUtils.wrapWithIndex(this, 50);
        provider49 = ConfigUtils.wrapWithIndex(this, 49);
        startupRepository = ConfigUtils.wrapWithIndex(this, 52);
        provider51 = ConfigUtils.wrapWithIndex(this, 51);
        provider53 = ConfigUtils.wrapWithIndex(this, 53);
        resourceProvider = ConfigUtils.wrapWithIndex(this, 55);
        mediaCacheProvider = ScopedProviders.cached(new SwitchingProvider2(this, 54));
        media3CacheProvider = ConfigUtils.wrapWithIndex(this, 56);
        // Kept unwrapped so that createSessionStore can hand it to ScopedProviders.lazy itself.
        moduleFactory = new SwitchingProvider2(this, 46);
        settingsRepository = ConfigUtils.wrapWithIndex(this, 45);
        scheduleProvider = ConfigUtils.wrapWithIndex(this, 57);
        loggerFactory = ConfigUtils.wrapWithIndex(this, 58);
        instagramRepository = ConfigUtils.wrapWithIndex(this, 59);
        fusedLocationClient = ConfigUtils.wrapWithIndex(this, 61);
        apiClient = ConfigUtils.wrapWithIndex(this, 62);
        provider63 = ConfigUtils.wrapWithIndex(this, 63);
        provider64 = ConfigUtils.wrapWithIndex(this, 64);
        provider60 = ConfigUtils.wrapWithIndex(this, 60);
        provider66 = ConfigUtils.wrapWithIndex(this, 66);
        provider65 = ConfigUtils.wrapWithIndex(this, 65);
        provider68 = ConfigUtils.wrapWithIndex(this, 68);
        provider67 = ConfigUtils.wrapWithIndex(this, 67);
        provider70 = ConfigUtils.wrapWithIndex(this, 70);
        provider69 = ScopedProviders.cached(new SwitchingProvider2(this, 69));
        provider71 = ConfigUtils.wrapWithIndex(this, 71);
        provider72 = ConfigUtils.wrapWithIndex(this, 72);
        provider73 = ScopedProviders.cached(new SwitchingProvider2(this, 73));
        provider74 = ConfigUtils.wrapWithIndex(this, 74);
        provider75 = ConfigUtils.wrapWithIndex(this, 75);
        provider76 = ScopedProviders.cached(new SwitchingProvider2(this, 76));
        provider78 = ConfigUtils.wrapWithIndex(this, 78);
        provider77 = ScopedProviders.cached(new SwitchingProvider2(this, 77));
        // Like moduleFactory, index 81 is held as a bare SwitchingProvider2, so this field is
        // typed SwitchingProvider2 rather than Provider2.
        listenerFactory = new SwitchingProvider2(this, 81);
        provider80 = ConfigUtils.wrapWithIndex(this, 80);
        provider79 = ConfigUtils.wrapWithIndex(this, 79);
        provider82 = ConfigUtils.wrapWithIndex(this, 82);
        // Each alias copies a reference already stored above, so this block must stay after those
        // assignments; reading a final field before it is assigned does not compile. The cast is
        // checked at run time: if the object behind index 18 is not a dagger.internal.Provider,
        // construction throws ClassCastException.
        vennConfigProvider = (dagger.internal.Provider) repositoryProvider;
        appConfigProvider = repositoryProvider;
        analyticsTrackerProvider = analytics;
        sharedPreferencesProvider = storageProvider;
        vennSharedPreferencesProvider = storageProvider;
        productStateMapperProvider = productStateMapper;
        storeLocationManagerProvider = storeLocationManager;
        // storeLocationManagerProvider and localeProviderProvider share the index-31 provider,
        // just as the two shared-preferences names share index 0.
        localeProviderProvider = storeLocationManager;
        // This is the index-11 provider, matching the LocaleSharedPreferences cast in
        // createRemoteRepository.
        localeSharedPreferencesProvider = loggerProvider;
        imagePreferenceContextProvider = imagePreferenceContext;
        currencyHandlerProvider = currencyHandler;
        resourceProviderProvider = resourceProvider;
        bundleProviderProvider = media3CacheProvider;
    }

    /**
     * Builds an AppCoordinator from a new InfoConfigStore made by createStorage, the index-0 and
     * index-44 values, and a ScopedProviders.lazy wrapper around the index-46 provider; that
     * provider is handed over without get being called on it here.
     */
    public static AppCoordinator createSessionStore(AppComponent component) {
        return new AppCoordinator(
                component.createStorage(),
                (VennSharedPreferences) component.storageProvider.get(),
                (EncryptedCustomerStore) component.encryptedCustomerStore.get(),
                ScopedProviders.lazy(component.moduleFactory)
        );
    }

    /**
     * Each call builds a new CurrencyService through createRemoteRepository and pairs it with the
     * index-18 VennConfig, which that CurrencyService also receives.
     */
    public static PriceFormatter createCatalogRepository(AppComponent component) {
        return new PriceFormatter(
                (VennConfig) component.repositoryProvider.get(),
                component.createRemoteRepository()
        );
    }

    /** The currency handler, as the basket cells' injection reads it. */
    public static currency.CurrencyHandler currencyHandler(AppComponent component) {
        // currencyHandlerProvider is the same object as the currencyHandler field (index 27); its
        // value is cast to currency.CurrencyHandler.
        return (currency.CurrencyHandler) component.currencyHandlerProvider.get();
    }

    /**
     * The value from index 8 must be a ShopApiService, or the cast throws ClassCastException.
     */
    public static BookingService createBookingService(AppComponent component) {
        // A new BookingService is constructed on every call around whatever index 8 returns.
        return new BookingService((ShopApiService) component.clientProvider.get());
    }

    public final DeliveryHelper createDeliveryHelper() {
        // The 0 is passed to DeliveryHelper as given; BaseMessagingService.onCreate stores the
        // instance made here as the service's appConstants.
        return new DeliveryHelper((Context) this.contextProvider.get(), 0);
    }

    public final io.sentry.internal.debugmeta.c_2 createDebugMetaLoader() {
        // Pairs the index-2 Context with the index-11 value cast to LocaleStore; that value must
        // also pass the LocaleSharedPreferences cast in createRemoteRepository.
        return new io.sentry.internal.debugmeta.c_2(
                (Context) this.contextProvider.get(),
                (LocaleStore) this.loggerProvider.get()
        );
    }

    public final CurrencyService createRemoteRepository() {
        // Takes the index-18, index-0 and index-11 values in that order; createCatalogRepository
        // reaches these same three providers through this method.
        return new CurrencyService(
                (VennConfig) this.repositoryProvider.get(),
                (VennSharedPreferences) this.storageProvider.get(),
                (LocaleSharedPreferences) this.loggerProvider.get()
        );
    }

    /**
     * Builds the retained component of one activity (kept across its recreation by Hilt's
     * ActivityRetainedComponentManager).
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder is returned on every call, each holding a reference to this component.
        return new ActivityRetainedCBuilder(this);
    }

    /**
     * Builds a service's component (MessagingService's, through Hilt's ServiceComponentManager).
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // As with retainedComponentBuilder, a fresh builder holding this component is returned on
        // each call.
        return new ServiceCBuilder(this);
    }

    /**
     * No flag is bound, so Hilt's default holds for the fragments' getContext fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet is immutable, so callers can read the result but cannot add to it.
        return Collections.emptySet();
    }

    /**
     * The application has no injected fields: initWorkers reads what it needs from this component.
     */
    @Override
    public void injectMainApplication(MainApplication application) {
    }

    public final InfoConfigStore createStorage() {
        // A new InfoConfigStore is built on each call from the index-2 Context and the value 2,
        // separate from the storage field given to the constructor; createSessionStore calls this
        // for its first argument.
        return new InfoConfigStore((Context) this.contextProvider.get(), 2);
    }
}
