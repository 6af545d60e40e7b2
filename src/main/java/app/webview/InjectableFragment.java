/*
 * Base fragment that wires Hilt-provided dependencies into the concrete WebViewFragment. Both
 * onAttach overloads first make sure a component-bound context wrapper exists, then inject fields
 * once from the application component. getContext and the layout inflater both hand out that
 * wrapped context, so lookups and inflated views go through the fragment's component. The wrapper
 * is created once and kept, which is why a second attach must come from the same activity.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.VennAnalyticsTracker;
import app.core2.AppComponent;
import app.core2.ApplicationComponentImpl;
import app.core2.ViewModelComponent;
import app.prefs.EncryptedCustomerStore;
import app.ui.fragments.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import pricing.ButtonLinker;
import pricing.VennConfig;
import pricing.VennSharedPreferences;
import productcell.style.ResourceProvider;

public abstract class InjectableFragment extends BaseFragment {
    /**
     * Created lazily from the host context on first need and never replaced afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Set from Hilt's isFragmentGetContextFixDisabled; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean hasPlayServices;
    /**
     * Guards inject so that fields are assigned on the first attach only, even though both
     * onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // If the wrapper already exists, its activity must match the new one, because the wrapper
        // would otherwise still point at the first activity's component.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the flag is false. In every
        // other case the wrapper is returned, and it is created first if needed.
        if (super.getContext() == null && !this.hasPlayServices) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context contextSuper = super.getContext();
            // The flag is read in the same step as the wrapper is created, so both stay fixed from
            // the first attach on.
            this.componentContext = FragmentComponentManager.createContextWrapper(contextSuper, this);
            this.hasPlayServices = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the generated component, done once.
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // These casts require this to be a WebViewFragment and the generated component to be
            // both ButtonStates and ApplicationComponentImpl; anything else throws ClassCastException.
            ButtonStates buttonStates = (ButtonStates) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
            ApplicationComponentImpl fragmentComponent = (ApplicationComponentImpl) buttonStates;
            AppComponent component = fragmentComponent.appComponent;
            // Each provider's get supplies the instance that is stored on the matching fragment
            // field.
            fragment.analyticsRepository = (VennAnalyticsTracker) component.analyticsTrackerProvider.get();
            ViewModelComponent viewModelComponent = fragmentComponent.viewModelComponent;
            // The router and the button linker come from the view-model component, while the other
            // values come from the app component.
            fragment.router = viewModelComponent.getRouter();
            EncryptedCustomerStore encryptedStore = (EncryptedCustomerStore) component.encryptedCustomerStore.get();
            component.createDeliveryHelper();
            component.createDebugMetaLoader();
            fragment.vennConfig = (VennConfig) component.repositoryProvider.get();
            fragment.buttonLinker = (ButtonLinker) viewModelComponent.getButtonLinkerProvider().get();
            ResourceProvider resourceProvider = (ResourceProvider) component.resourceProvider.get();
            VennSharedPreferences storage = (VennSharedPreferences) component.storageProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component context wrapper, so views inflated by this
        // fragment resolve through the fragment's component and not just the activity's.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
