package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.VennAnalyticsTracker;
import app.core2.AppComponent;
import app.core2.FragmentComponent;
import app.core2.ViewModelComponent;
import app.prefs.EncryptedCustomerStore;
import app.ui.fragments.BaseFragment;
import pricing.ButtonLinker;
import pricing.VennConfig;
import pricing.VennSharedPreferences;
import productcell.style.ResourceProvider;

public abstract class InjectableFragment extends BaseFragment {
    public vg.j_2 componentContext;
    public boolean hasPlayServices;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is set before the wrapper is built.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        vg.j_2 componentContextWrapper = this.componentContext;
        // Fails when a second attach comes from a different activity than the one the existing
        // component context wraps.
        O9.a_2.q(componentContextWrapper == null || vg.f_2.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Before attach, with hasPlayServices false, this returns null instead of building a
        // wrapper around a missing context.
        if (super.getContext() == null && !this.hasPlayServices) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        // Built only once. Later calls keep the first wrapper and the hasPlayServices value read
        // at that time.
        if (this.componentContext == null) {
            Context contextSuper = super.getContext();
            this.componentContext = new vg.j_2(contextSuper, this);
            this.hasPlayServices = M5.m.I(super.getContext());
        }
    }

    // Field injection from the generated component, done once.
    @Override
    public final void inject() {
        // The flag makes repeated onAttach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            // These casts require this to be a WebViewFragment and the generated component to be
            // both ButtonStates and FragmentComponent; anything else throws ClassCastException.
            ButtonStates buttonStates = (ButtonStates) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) buttonStates;
            AppComponent component = fragmentComponent.appComponent;
            fragment.analyticsTracker = (VennAnalyticsTracker) component.analyticsTrackerProvider.get();
            ViewModelComponent viewModelComponent = fragmentComponent.viewModelComponent;
            fragment.appConfig = viewModelComponent.getRouter();
            EncryptedCustomerStore encryptedStore = (EncryptedCustomerStore) component.encryptedStoreProvider.get();
            component.createDeliveryHelper();
            component.createDebugMetaLoader();
            fragment.handler = (VennConfig) component.repositoryProvider.get();
            fragment.pageState = (ButtonLinker) viewModelComponent.lazyFirst.get();
            ResourceProvider resourceProvider = (ResourceProvider) component.resourceProvider.get();
            VennSharedPreferences storage = (VennSharedPreferences) component.storageProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment instead of the plain inflater
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new vg.j_2(layoutInflaterOnGetLayoutInflater, this));
    }
}
