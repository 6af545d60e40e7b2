/*
 * Base fragment that hands a ShopFragment its dependencies and a component-aware context. Either
 * onAttach overload first builds a context wrapper around the fragment's own context. It then runs
 * inject, which fills the ShopFragment's fields from the application and view-model components.
 * The componentManager and injected fields make each of these two steps run at most once per
 * instance. getContext and the layout inflater hand out that wrapper instead of the plain context.
 */
package app.discover;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import app.analytics.VennAnalyticsTracker;
import app.core2.AppComponent;
import app.core2.ApplicationComponentImpl;
import app.core2.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.fragments.BaseFragment;
import pricing.VennConfig;
import pricing.VennSharedPreferences;
import pricing.ButtonLinker;
import app.productlist.ProductStateMapper;
import productcell.style.ResourceProvider;

public abstract class HiltSupportFragment extends BaseFragment {
    public ContextWrapper componentManager;
    public boolean injected = false;
    public boolean isActivityContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // When a wrapper already exists, its activity must be the one being attached; otherwise
        // checkState throws IllegalStateException, so reattaching to a different activity fails
        // here instead of keeping the old context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper built from it and this fragment, so views inflated
        // for the fragment get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null comes back only when there is no underlying context and isActivityContext is false;
        // with the flag true, the stored wrapper is still returned while super.getContext() is
        // null.
        if (super.getContext() == null && !this.isActivityContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This class sets the flag only here, together with the first wrapper, so later
            // attaches keep the first value.
            this.isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // copies the component's dependencies into the fragment once
    @Override
    public final void inject() {
        if (!this.injected) {
            // The flag is set before the casts below, so if one throws, later calls skip injection
            // instead of retrying it.
            this.injected = true;
            // These casts require this to be a ShopFragment and the component an
            // ApplicationComponentImpl.
            ShopFragment fragment = (ShopFragment) this;
            ApplicationComponentImpl component = (ApplicationComponentImpl) generatedComponent();
            AppComponent singletonComponent = component.appComponent;
            fragment.setAnalyticsRepository((VennAnalyticsTracker) singletonComponent.analyticsTrackerProvider.get());
            fragment.vennConfig = (VennConfig) singletonComponent.vennConfigProvider.get();
            ViewModelComponent activityComponent = component.viewModelComponent;
            fragment.resourceProvider = (ResourceProvider) singletonComponent.resourceProvider.get();
            fragment.setRouter(activityComponent.getRouter());
            fragment.buttonLinker = (ButtonLinker) activityComponent.getButtonLinkerProvider().get();
            fragment.sharedPreferences = (VennSharedPreferences) singletonComponent.vennSharedPreferencesProvider.get();
            fragment.productStateMapper = (ProductStateMapper) singletonComponent.productStateMapperProvider.get();
        }
    }
}
