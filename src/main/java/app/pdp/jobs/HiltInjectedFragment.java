/*
 * Base fragment that prepares a ProductFragment. On attach it builds a component-aware context
 * wrapper once, then copies dependencies from the application and view-model components into the
 * fragment's fields. The componentManager and injected fields turn repeated attach calls through
 * either overload into no-ops after the first. getContext and the layout inflater return the
 * wrapper rather than the plain context. The Activity overload also rejects reattachment to a
 * different activity.
 */
package app.pdp.jobs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorravex.model.shared.ImagePreferenceContext;

import android.content.ContextWrapper;
import androidx.media3.datasource.cache.CacheDataSource;
import app.analytics.VennAnalyticsTracker;
import app.basketview.BasketViewService;
import app.core2.AppComponent;
import app.core2.ApplicationComponentImpl;
import app.core2.ViewModelComponent;
import app.ui.fragments.AddToBasketViewUtil;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import productcell.style.ResourceProvider;
import app.core2.StoreLocationManager;
import app.ui.fragments.BaseFragment;
import pricing.VennConfig;
import pricing.VennSharedPreferences;
import pricing.ButtonLinker;
import pricing.LocaleSharedPreferences;

public abstract class HiltInjectedFragment extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean injected = false;
    public boolean isActivityContext;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null comes back only when there is no underlying context and isActivityContext is false;
        // otherwise the wrapper is returned, created first if needed.
        if (super.getContext() == null && !this.isActivityContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, when the first wrapper is made; later attaches keep that first value.
            this.isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // copies the component's dependencies into the fragment once
    @Override
    public final void inject() {
        if (!this.injected) {
            // Marked before the casts, so a ClassCastException leaves injection skipped for good
            // on this instance.
            this.injected = true;
            // The component must be both a ProductFragmentInjector and an
            // ApplicationComponentImpl, and this must be a ProductFragment, or these casts throw.
            ProductFragmentInjector injector = (ProductFragmentInjector) generatedComponent();
            ProductFragment fragment = (ProductFragment) this;
            ApplicationComponentImpl component = (ApplicationComponentImpl) injector;
            AppComponent singletonComponent = component.singletonComponent;
            fragment.analyticsRepository = (VennAnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.vennConfig = (VennConfig) singletonComponent.appConfigProvider.get();
            ViewModelComponent activityComponent = component.activityComponent;
            fragment.buttonLinker = (ButtonLinker) activityComponent.getButtonLinkerProvider().get();
            // Unlike the other fields, this one is a new AddToBasketViewUtil built around the
            // BasketViewService taken from the navigator provider.
            fragment.addToBasketViewUtil = new AddToBasketViewUtil((BasketViewService) activityComponent.getNavigatorProvider().get());
            fragment.router = activityComponent.getRouter();
            fragment.resourceProvider = (ResourceProvider) singletonComponent.resourceProviderProvider.get();
            // Typefaces come from a static helper that is given the view-model component, rather
            // than from a provider.
            fragment.fontProvider = ViewModelComponent.loadTypefaces(activityComponent);
            fragment.bundleProvider = (CacheDataSource.Factory) singletonComponent.bundleProviderProvider.get();
            fragment.storeLocationManager = (StoreLocationManager) singletonComponent.storeLocationManagerProvider.get();
            fragment.localeSharedPreferences = (LocaleSharedPreferences) singletonComponent.localeSharedPreferencesProvider.get();
            fragment.vennSharedPreferences = (VennSharedPreferences) singletonComponent.vennSharedPreferencesProvider.get();
            fragment.imagePreferenceContext = (ImagePreferenceContext) singletonComponent.imagePreferenceContextProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same order as the Activity overload: wrapper first, then injection; both steps do
        // nothing on repeat calls.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned clone get the fragment's wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // If a wrapper already exists it must belong to this activity, otherwise checkState throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
