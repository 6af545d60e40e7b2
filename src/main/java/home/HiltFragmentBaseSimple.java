/*
 * Gives PostSignUpFragment dependency injection on top of BaseFragment, using the same attach
 * sequence as HiltFragmentBase. The context is wrapped first, then fields are injected, and each
 * step runs once however many times onAttach is called. Only three dependencies are injected: the
 * analytics tracker, the config and the router. Here, unlike HiltFragmentBase, both onAttach
 * overloads are final.
 */
package home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.VennAnalyticsTracker;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.core2.AppComponent;
import app.core2.ApplicationComponentImpl;
import app.ui.fragments.BaseFragment;
import dagger.hilt.internal.Preconditions;
import pricing.VennConfig;

public abstract class HiltFragmentBaseSimple extends BaseFragment {
    /**
     * Built lazily around the raw context and reused for the fragment's life.
     */
    public ContextWrapper componentManager2;
    /**
     * When true, getContext keeps returning the wrapper after the raw context becomes null.
     */
    public boolean contextReady3;
    /**
     * Prevents a second onAttach overload from assigning the fields again.
     */
    public boolean injected3;

    public HiltFragmentBaseSimple() {
        this.injected3 = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager2 = this.componentManager2;
        // Fails if the fragment is attached again to an activity other than the one its wrapper
        // was built for.
        Preconditions.checkState(componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) ==
                        activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // For example, when the fragment is detached with the flag false, this returns null and
        // builds no wrapper.
        if (super.getContext() == null && !this.contextReady3) {
            return null;
        }
        initComponentManager();
        return componentManager2;
    }

    /**
     * Injects this Fragment.
     */
    @Override
    public final void inject() {
        if (!injected3) {
            injected3 = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            // The casts assume that the concrete fragment is a PostSignUpFragment and the
            // component is an ApplicationComponentImpl; otherwise they throw ClassCastException.
            PostSignUpFragment fragment = (PostSignUpFragment) this;
            ApplicationComponentImpl component = (ApplicationComponentImpl) entryPoint;
            AppComponent appComponent = component.appComponent;
            fragment.analyticsRepository = (VennAnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
            fragment.router = component.viewModelComponent.getRouter();
        }
    }

    public final void initComponentManager() {
        if (this.componentManager2 == null) {
            // Reads the raw context through super, because this class's getContext calls back into
            // this method.
            Context context = super.getContext();
            this.componentManager2 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater receive the component-aware context, not
        // the raw one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
