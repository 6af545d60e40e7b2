package app.core2;

import android.content.Context;

import com.dorravex.android.application.MainApplication;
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

/**
 * Root object graph for the app. It exposes the stored config, the integration and the SDK helpers
 * directly, and everything else through indexed providers.
 */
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
    public final Provider2 provider13;
    public final Provider2 provider15;
    public final Provider2 provider10;
    public final Provider2 provider16;
    public final Provider2 provider9;
    public final Provider2 clientProvider;
    public final Provider2 provider7;
    public final Provider2 provider17;
    public final Provider2 provider6;
    public final Provider2 repositoryProvider;
    public final Provider2 providePushTopicProvider;
    public final Provider2 provideCleanerProvider;
    public final Provider2 provideSubscriptionProvider;
    public final Provider2 provider25;
    public final Provider2 provider26;
    public final Provider2 provider24;
    public final Provider2 provider27;
    public final Provider2 provider29;
    public final Provider2 provider28;
    public final Provider2 provider30;
    public final Provider2 provider23;
    public final Provider2 provider22;
    public final Provider2 provider31;
    public final Provider2 provider33;
    public final Provider2 provider32;
    public final Provider2 provider34;
    public final Provider2 provider35;
    public final Provider2 provider36;
    public final Provider2 provider37;
    public final Provider2 provider38;
    public final Provider2 provider39;
    public final Provider2 provider40;
    public final Provider2 provider41;
    public final Provider2 provider42;
    public final Provider2 provider21;
    public final Provider2 provider44;
    public final Provider2 provider43;
    public final Provider2 provider48;
    public final Provider2 provider47;
    public final Provider2 provider50;
    public final Provider2 provider49;
    public final Provider2 provider52;
    public final Provider2 provider51;
    public final Provider2 provider53;
    public final Provider2 provider55;
    public final Provider2 provider54;
    public final Provider2 provider56;
    public final SwitchingProvider2 moduleFactory;
    public final Provider2 provider45;
    public final Provider2 provider57;
    public final Provider2 provider58;
    public final Provider2 provider59;
    public final Provider2 provider61;
    public final Provider2 provider62;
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

    /**
     * The three plain fields are set before `this` is passed to any provider, so anything a
     * provider builds can already read them.
     */
    public AppComponent(InfoConfigStore storage, VennIntegration settings, SdkHelpers configProvider) {
        this.settings = settings;
        this.storage = storage;
        this.configProvider = configProvider;
        // Each provider is bound to the switch index resolved by SwitchingProvider2.
        contextProvider = ConfigUtils.wrapWithIndex(this, 2);
        provider1 = ConfigUtils.wrapWithIndex(this, 1);
        storageProvider = ConfigUtils.wrapWithIndex(this, 0);
        // Four wrappings are in use: wrapWithIndex, SingleProviders.single,
        // ScopedProviders.cached, and a bare SwitchingProvider2 (indices 46 and 81). Changing the
        // wrapper on an index can change whether callers share an instance.
        provideModuleFactory = SingleProviders.single(new SwitchingProvider2(this, 3));
        provideCalendarLogProvider = SingleProviders.single(new SwitchingProvider2(this, 4));
        loggerProvider = ConfigUtils.wrapWithIndex(this, 11);
        provider12 = ConfigUtils.wrapWithIndex(this, 12);
        provider14 = ConfigUtils.wrapWithIndex(this, 14);
        provider13 = ScopedProviders.cached(new SwitchingProvider2(this, 13));
        provider15 = ConfigUtils.wrapWithIndex(this, 15);
        provider10 = ConfigUtils.wrapWithIndex(this, 10);
        provider16 = ConfigUtils.wrapWithIndex(this, 16);
        provider9 = ConfigUtils.wrapWithIndex(this, 9);
        clientProvider = ConfigUtils.wrapWithIndex(this, 8);
        provider7 = ConfigUtils.wrapWithIndex(this, 7);
        provider17 = ConfigUtils.wrapWithIndex(this, 17);
        provider6 = ScopedProviders.cached(new SwitchingProvider2(this, 6));
        repositoryProvider = ConfigUtils.wrapWithIndex(this, 18);
        providePushTopicProvider = SingleProviders.single(new SwitchingProvider2(this, 5));
        provideCleanerProvider = SingleProviders.single(new SwitchingProvider2(this, 19));
        provideSubscriptionProvider = SingleProviders.single(new SwitchingProvider2(this, 20));
        provider25 = ConfigUtils.wrapWithIndex(this, 25);
        provider26 = ConfigUtils.wrapWithIndex(this, 26);
        provider24 = ConfigUtils.wrapWithIndex(this, 24);
        provider27 = ConfigUtils.wrapWithIndex(this, 27);
        provider29 = ConfigUtils.wrapWithIndex(this, 29);
        provider28 = ConfigUtils.wrapWithIndex(this, 28);
        provider30 = ConfigUtils.wrapWithIndex(this, 30);
        provider23 = ConfigUtils.wrapWithIndex(this, 23);
        provider22 = ConfigUtils.wrapWithIndex(this, 22);
        provider31 = ConfigUtils.wrapWithIndex(this, 31);
        provider33 = ConfigUtils.wrapWithIndex(this, 33);
        provider32 = SingleProviders.single(new SwitchingProvider2(this, 32));
        provider34 = ConfigUtils.wrapWithIndex(this, 34);
        provider35 = ConfigUtils.wrapWithIndex(this, 35);
        provider36 = ConfigUtils.wrapWithIndex(this, 36);
        provider37 = ConfigUtils.wrapWithIndex(this, 37);
        provider38 = ConfigUtils.wrapWithIndex(this, 38);
        provider39 = ConfigUtils.wrapWithIndex(this, 39);
        provider40 = ConfigUtils.wrapWithIndex(this, 40);
        provider41 = ConfigUtils.wrapWithIndex(this, 41);
        provider42 = ConfigUtils.wrapWithIndex(this, 42);
        provider21 = ConfigUtils.wrapWithIndex(this, 21);
        provider44 = ConfigUtils.wrapWithIndex(this, 44);
        provider43 = ConfigUtils.wrapWithIndex(this, 43);
        provider48 = ScopedProviders.cached(new SwitchingProvider2(this, 48));
        provider47 = ConfigUtils.wrapWithIndex(this, 47);
        provider50 = ConfigUtils.wrapWithIndex(this, 50);
        provider49 = ConfigUtils.wrapWithIndex(this, 49);
        provider52 = ConfigUtils.wrapWithIndex(this, 52);
        provider51 = ConfigUtils.wrapWithIndex(this, 51);
        provider53 = ConfigUtils.wrapWithIndex(this, 53);
        provider55 = ConfigUtils.wrapWithIndex(this, 55);
        provider54 = ScopedProviders.cached(new SwitchingProvider2(this, 54));
        provider56 = ConfigUtils.wrapWithIndex(this, 56);
        // Kept unwrapped so that createSessionStore can hand it to ScopedProviders.lazy itself.
        moduleFactory = new SwitchingProvider2(this, 46);
        provider45 = ConfigUtils.wrapWithIndex(this, 45);
        provider57 = ConfigUtils.wrapWithIndex(this, 57);
        provider58 = ConfigUtils.wrapWithIndex(this, 58);
        provider59 = ConfigUtils.wrapWithIndex(this, 59);
        provider61 = ConfigUtils.wrapWithIndex(this, 61);
        provider62 = ConfigUtils.wrapWithIndex(this, 62);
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
        // Also kept as a bare SwitchingProvider2 rather than wrapped like the providers around it.
        listenerFactory = new SwitchingProvider2(this, 81);
        provider80 = ConfigUtils.wrapWithIndex(this, 80);
        provider79 = ConfigUtils.wrapWithIndex(this, 79);
        provider82 = ConfigUtils.wrapWithIndex(this, 82);
    }

    /**
     * Builds a new AppCoordinator on every call, with its own InfoConfigStore from createStorage.
     * Index 46 is wrapped lazily rather than resolved here.
     */
    public static AppCoordinator createSessionStore(AppComponent component) {
        return new AppCoordinator(
                component.createStorage(),
                (VennSharedPreferences) component.storageProvider.get(),
                (EncryptedCustomerStore) component.provider44.get(),
                ScopedProviders.lazy(component.moduleFactory)
        );
    }

    /**
     * repositoryProvider is read here and again inside createRemoteRepository.
     */
    public static PriceFormatter createCatalogRepository(AppComponent component) {
        return new PriceFormatter(
                (VennConfig) component.repositoryProvider.get(),
                component.createRemoteRepository()
        );
    }

    /**
     * The value from index 8 must be a ShopApiService, or the cast throws ClassCastException.
     */
    public static BookingService createBookingService(AppComponent component) {
        return new BookingService((ShopApiService) component.clientProvider.get());
    }

    /**
     * Returns a new helper on each call. MessagingService injection uses it.
     */
    public final DeliveryHelper createDeliveryHelper() {
        return new DeliveryHelper((Context) this.contextProvider.get(), 0);
    }

    public final io.sentry.internal.debugmeta.c_2 createDebugMetaLoader() {
        return new io.sentry.internal.debugmeta.c_2(
                (Context) this.contextProvider.get(),
                (LocaleStore) this.loggerProvider.get()
        );
    }

    /**
     * The object from loggerProvider is cast to LocaleSharedPreferences here and to LocaleStore in
     * createDebugMetaLoader. Index 11 must therefore satisfy both types.
     */
    public final CurrencyService createRemoteRepository() {
        return new CurrencyService(
                (VennConfig) this.repositoryProvider.get(),
                (VennSharedPreferences) this.storageProvider.get(),
                (LocaleSharedPreferences) this.loggerProvider.get()
        );
    }

    /**
     * Builds a service's component (MessagingService's, through Hilt's ServiceComponentManager).
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(this);
    }

    /**
     * No flag is bound, so Hilt's default holds for the fragments' getContext fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * The application has no injected fields: initWorkers reads what it needs from this component.
     */
    @Override
    public void injectMainApplication(MainApplication application) {
    }

    /**
     * Returns a new store on each call. Nothing here caches it.
     */
    public final InfoConfigStore createStorage() {
        return new InfoConfigStore((Context) this.contextProvider.get(), 2);
    }
}
