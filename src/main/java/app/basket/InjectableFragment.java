/*
 * Base fragment that wraps its context and layout inflater in a vg.j_2 wrapper and fills
 * BasketFragment's fields from the app and activity components. Both onAttach overloads create the
 * wrapper lazily and then call inject, and injected2 lets inject run only once. getContext hands
 * out the wrapper instead of the raw host context. inject casts this to BasketFragment and casts
 * the generated component to both BasketFragmentInjector and FragmentComponent, so it works only
 * when all three casts hold.
 */
package app.basket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.compose.util.UiUtils_;
import app.navigation3.NavigationUtils;
import app.ui.fragments.BaseFragment;

import config.ConfigSource;

import di.ActivityComponent;
import di.AppComponent;
import di.FragmentComponent;

import navigation.NavigationHelper;
import app.ui.fragments.Router;

import repository.SharedRepository;

import productcell.style.ResourceProvider;

public abstract class InjectableFragment extends BaseFragment {
    /**
     * Created by initHiltContext the first time it is null. No code here replaces it once it is
     * set.
     */
    public vg.j_2 hiltContext;
    /**
     * Set from UiUtils_.isFragmentGetContextFixEnabled when the wrapper is created. When true,
     * getContext still returns the wrapper after super.getContext() has become null.
     */
    public boolean hiltInternalFactory2;
    /**
     * Stays true after the first inject, so the providers are read at most once per instance.
     */
    public boolean injected2 = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise the
        // wrapper is made to exist and is returned.
        if (super.getContext() != null || this.hiltInternalFactory2) {
            initHiltContext();
            return this.hiltContext;
        }
        return null;
    }

    public final void initHiltContext() {
        // This guard makes the repeated calls from both onAttach overloads and getContext
        // harmless, and it also reads the flag only once.
        if (this.hiltContext == null) {
            this.hiltContext = new vg.j_2(super.getContext(), this);
            this.hiltInternalFactory2 = UiUtils_.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        vg.j_2 componentContextWrapper = this.hiltContext;
        // If a wrapper already exists, vg.f_2.c applied to it must be the same object as the
        // activity now attaching, or checkState fails with this message.
        NavigationUtils.checkState(componentContextWrapper == null || vg.f_2.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets a new wrapper built around the parent inflater and this fragment, not
        // the cached hiltContext.
        return onGetLayoutInflater.cloneInContext(new vg.j_2(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        if (this.injected2) {
            return;
        }
        this.injected2 = true;
        BasketFragmentInjector injector = (BasketFragmentInjector) generatedComponent();
        BasketFragment basketFragment = (BasketFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) injector;
        AppComponent appComponent = fragmentComponent.appComponent;
        // Most dependencies come from app-scoped providers. activityDependency, navigationHelper
        // and activityProvider come from the activity component instead.
        basketFragment.sharedRepository = (SharedRepository) appComponent.sharedRepositoryProvider.get();
        basketFragment.navigator = (Router) appComponent.navigatorProvider.get();
        basketFragment.configSource = (ConfigSource) appComponent.configSourceProvider.get();
        ActivityComponent activityComponent = fragmentComponent.activityComponent;
        basketFragment.activityDependency = activityComponent.activityDependency();
        basketFragment.appDependency = appComponent.appDependency();
        basketFragment.appService = appComponent.appService();
        basketFragment.navigationHelper = (NavigationHelper) activityComponent.navigationHelperProvider.get();
        basketFragment.resourceProvider = (ResourceProvider) appComponent.resourceProviderProvider.get();
        basketFragment.activityProvider = ActivityComponent.activityProvider(activityComponent);
    }
}
