/*
 * Wires OtpFragment into Hilt: on attach it builds a component-wrapped context once, then injects
 * the fragment's fields once from the app and activity components. getContext and the layout
 * inflater hand out that wrapped context, so lookups and inflated views resolve through the
 * fragment component. Both onAttach overloads build the context before injecting.
 */
package app.otp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.fragments.BaseFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import di.FragmentComponentImpl
import app.analytics.VennAnalyticsTracker
import pricing.ButtonLinker
import productcell.style.ResourceProvider

/** An Android Fragment being managed by Hilt. */
abstract class HiltFragmentBase : BaseFragment() {
    /**
     * Guards inject so the fields are set only on the first attach; later attaches skip it.
     */
    private var injected5 = false

    /** Wrapped context handed out by [getContext], created on first use. */
    private var componentContext2: Context? = null

    /** Whether [getContext] still returns the wrapped context once the fragment is detached. */
    private var componentReady = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponent()
        inject()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails when the wrapped context, built on an earlier attach, belongs to a different
        // activity than this one.
        check(
            componentContext2 == null ||
                    FragmentComponentManager.findActivity(
                        componentContext2!!
                    ) === activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        ensureComponent()
        inject()
    }

    final override fun getContext(): Context? {
        // Before attach, or after detach while componentReady is false, this returns null as the
        // plain fragment does; otherwise it returns the wrapped context.
        return if (super.getContext() == null && !componentReady) {
            null
        } else {
            ensureComponent()
            componentContext2
        }
    }

    /** Injects the fields of [OtpFragment] once. */
    final override fun inject() {
        if (!injected5) {
            injected5 = true
            // The casts expect the generated component to be the concrete FragmentComponentImpl,
            // from which the app-scoped and activity-scoped providers are read.
            val component = generatedComponent() as OtpFragment_GeneratedInjector
            val fragment = this as OtpFragment
            val fragmentComponent = component as FragmentComponentImpl
            val appComponent = fragmentComponent.appComponent
            fragment.analyticsRepository =
                appComponent.analyticsTrackerProvider.get() as VennAnalyticsTracker
            fragment.vennConfig =
                appComponent.vennConfigProvider.get()
            val activityComponent = fragmentComponent.activityComponent
            fragment.buttonLinker =
                activityComponent.buttonLinkerProvider.get() as ButtonLinker
            fragment.resourceProvider =
                appComponent.resourceProviderProvider.get() as ResourceProvider
            fragment.router =
                activityComponent.getRouter()
            appComponent.vennSharedPreferencesProvider.get()
        }
    }

    private fun ensureComponent() {
        if (componentContext2 == null) {
            componentContext2 = ComponentContextWrapper(super.getContext(), this)
            // Read once, with the first context; super.getContext() must be non-null here, which
            // holds when this runs from onAttach.
            componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(

                (super.getContext()!!)
            )
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayout = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater over a wrapped context so inflated views also see the fragment
        // component.
        return (baseLayout.cloneInContext(ComponentContextWrapper(baseLayout, this)))
    }
}
