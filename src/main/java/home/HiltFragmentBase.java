/*
 * Gives HomeFragment dependency injection on top of BaseFragment. On attach it first wraps the
 * fragment's context in a component-aware ContextWrapper and then injects fields into the
 * fragment. Both steps are guarded to run once: the wrapper is built only while its field is null,
 * and injection only while the flag is false. Because of this, either onAttach overload, or both,
 * can run safely. getContext and the layout inflater hand out that wrapper, so code using the
 * fragment's context or inflating views sees the component context.
 */
package home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.VennAnalyticsTracker;
import androidx.media3.datasource.cache.CacheDataSource;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.core2.AppComponent;
import app.core2.ApplicationComponentImpl;
import app.core2.StoreLocationManager;
import app.core2.ViewModelComponent;
import currency.CurrencyHandler;
import app.ui.fragments.BaseFragment;
import androidx.media3.datasource.cache.Cache;
import dagger.hilt.internal.Preconditions;
import pricing.ButtonLinker;
import pricing.LocaleSharedPreferences;
import pricing.VennConfig;
import pricing.VennSharedPreferences;

public abstract class HiltFragmentBase extends BaseFragment {
    /**
     * Created lazily around the raw context and then kept for the fragment's life;
     * onAttach(Activity) checks that it still resolves to the same activity.
     */
    public ContextWrapper componentManager3;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the raw context is gone.
     */
    public boolean contextReady4;
    /**
     * Guards inject, since it is reached from both onAttach overloads and must assign fields only
     * once.
     */
    public boolean injected4 = false;

    @Override
    public void onAttach(Context context) {
        // The wrapper is built before injecting; both calls are idempotent, so a repeated attach
        // adds nothing.
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager3 = this.componentManager3;
        // Passes on first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity; otherwise it throws with the given message.
        Preconditions.checkState(componentManager3 == null || FragmentComponentManager.findActivity(componentManager3) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the raw context is null and the flag is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextReady4) {
            return null;
        }
        initComponentManager();
        return componentManager3;
    }

    public final void initComponentManager() {
        if (this.componentManager3 == null) {
            // super.getContext reads the raw context; calling the override here would re-enter
            // initComponentManager.
            Context provideContext = super.getContext();
            this.componentManager3 = FragmentComponentManager.createContextWrapper(provideContext, this);
            this.contextReady4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected4) {
            injected4 = true;
            // The casts assume that this is a HomeFragment and that the generated component is an
            // ApplicationComponentImpl; any other combination fails with ClassCastException.
            ViewEntryPoint entryPoint = (ViewEntryPoint) generatedComponent();
            HomeFragment vm = (HomeFragment) this;
            ApplicationComponentImpl component = (ApplicationComponentImpl) entryPoint;
            AppComponent appComponent = component.appComponent;
            // Application-level dependencies come from appComponent and screen-level ones from
            // viewModelComponent.
            vm.analyticsRepository = (VennAnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            ViewModelComponent viewModelComponent = component.viewModelComponent;
            vm.buttonLinker = (ButtonLinker) viewModelComponent.getButtonLinkerProvider().get();
            vm.typefaces = ViewModelComponent.loadTypefaces(viewModelComponent);
            vm.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
            vm.vennSharedPreferences = (VennSharedPreferences) appComponent.vennSharedPreferencesProvider.get();
            vm.mediaCache = (Cache) appComponent.mediaCacheProvider.get();
            vm.router = viewModelComponent.getRouter();

            ViewModelComponent.loadTypefaces(viewModelComponent);

            vm.media3Cache = (CacheDataSource.Factory) appComponent.media3CacheProvider.get();
            vm.localeProvider = (StoreLocationManager) appComponent.localeProviderProvider.get();
            vm.localeSharedPreferences = (LocaleSharedPreferences) appComponent.localeSharedPreferencesProvider.get();
            vm.currencyHandler = (CurrencyHandler) appComponent.currencyHandlerProvider.get();
            vm.localFormat = AppComponent.createCatalogRepository(appComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware wrapper, so views inflated through it get
        // this fragment's component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
