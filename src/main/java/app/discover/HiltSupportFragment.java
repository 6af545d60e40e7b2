package app.discover;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;
import components.ComponentContextWrapper;
import components.ComponentGenerator;
import di.ActivityComponentImpl;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;
import app.ui.fragments.BaseFragment;
import app.navigation3.NavigationUtils;
import pricing.VennConfig;
import pricing.VennSharedPreferences;
import pricing.ButtonLinker;
import app.productlist.ProductStateMapper;
import app.compose.util.UiUtils;

/**
 * Same attach contract for the shop screen: the context wrapper is built once and dependencies are
 * copied once.
 */
public abstract class HiltSupportFragment extends BaseFragment {
    public ComponentContextWrapper componentManager;
    public boolean injected = false;
    public boolean isActivityContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentManager;
        // Holds when no wrapper exists yet or the wrapper resolves to this same activity;
        // reattaching to a different activity fails it.
        O9.a_2.q(contextWrapper == null || ComponentGenerator.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only when there is no host context and the flag is off; once the flag is set, the
        // wrapper is returned even without a host context.
        if (super.getContext() == null && !this.isActivityContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so the host context and flag stay fixed
        // afterwards.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.isActivityContext = UiUtils.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    // copies the component's dependencies into the fragment once
    @Override
    public final void inject() {
        if (!this.injected) {
            // Set before any lookup, so a nested call returns at once and a failed lookup still
            // leaves it set.
            this.injected = true;
            // These casts require this to be a ShopFragment and the component a
            // FragmentComponentImpl.
            ShopFragmentInjector injector = (ShopFragmentInjector) generatedComponent();
            ShopFragment fragment = (ShopFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.appConfig = (VennConfig) singletonComponent.appConfigProvider.get();
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.resourceProvider = activityComponent.resourceProvider();
            fragment.navigationUtils = (NavigationUtils) singletonComponent.navigationUtilsProvider.get();
            fragment.buttonLinker = (ButtonLinker) activityComponent.buttonLinkerProvider.get();
            fragment.sharedPreferences = (VennSharedPreferences) singletonComponent.sharedPreferencesProvider.get();
            fragment.productStateMapper = (ProductStateMapper) singletonComponent.productStateMapperProvider.get();
        }
    }
}
