/*
 * Builds Hilt's component chain by hand. The app component's ActivityRetainedCBuilder makes an
 * ActivityRetainedComponentImpl, which hands out builders for the activity's component (the
 * ViewModelComponent class) and for view models' components (ServiceLocator); FragmentCBuilder and
 * ViewCBuilder build fragment and view components over an activity component. Hilt sets each
 * builder's input first and calls build() after; build() without that input throws
 * NullPointerException through !!. Every built component keeps the app component and its parent,
 * so its bindings resolve from either.
 */
package app.core2

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import component.ProviderModule
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.DoubleCheck
import dagger.hilt.android.components.ViewModelComponent as HiltViewModelComponent

/** Builds the retained component of one activity (Hilt's ActivityRetainedComponentManager asks the app component). */
class ActivityRetainedCBuilder(private val appComponent: AppComponent) : ActivityRetainedComponentBuilder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        this.savedStateHandleHolder = savedStateHandleHolder
        return this
    }

    /**
     * Each build makes a new retained component with its own lifecycle provider.
     */
    override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder!!)
}

/**
 * The component that outlives an activity's recreation: it builds the activity's component and
 * its view models' components, and holds the retained lifecycle Hilt clears with it.
 */
class ActivityRetainedComponentImpl(
    @JvmField val appComponent: AppComponent,
    @JvmField val savedStateHandleHolder: SavedStateHandleHolder,
) : ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ProviderModule {
    /**
     * DoubleCheck memoizes the factory, so each retained component has one
     * ActivityRetainedLifecycle, made on the first getActivityRetainedLifecycle call, and every
     * caller gets that same object.
     */
    private val lifecycleProvider = DoubleCheck.provider(
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create()
    )

    /**
     * A new builder per call, given this component as parent, so the activity's component can read
     * retained-scoped bindings.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(appComponent, this)

    /** The builder the view-model factory builds each view model's component with. */
    fun viewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(appComponent, this)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycleProvider.get()
}

/** Builds an activity's component (app.core2.ViewModelComponent). */
class ActivityCBuilder(
    private val appComponent: AppComponent,
    private val retainedComponent: ActivityRetainedComponentImpl,
) : ActivityComponentBuilder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = activity
        return this
    }

    override fun build(): ActivityComponent = ViewModelComponent(appComponent, retainedComponent, activity!!)
}

/**
 * Builds a view model's component (ServiceLocator). The view models of this app take neither
 * the saved state handle nor the view-model lifecycle, so neither is kept.
 */
class ViewModelCBuilder(
    @JvmField val appComponent: AppComponent,
    @JvmField val scopeHolder: ActivityRetainedComponentImpl,
) : ViewModelComponentBuilder {
    /**
     * The handle is dropped and the builder returned so Hilt's chained calls keep working;
     * ServiceLocator never receives it.
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    /**
     * Each build makes a fresh ServiceLocator over the same app component and retained component.
     */
    override fun build(): HiltViewModelComponent = ServiceLocator(appComponent, scopeHolder)
}

/** Builds a fragment's component (ApplicationComponentImpl). */
class FragmentCBuilder(
    private val appComponent: AppComponent,
    private val activityComponent: ViewModelComponent,
) : FragmentComponentBuilder {
    private var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
        this.fragment = fragment
        return this
    }

    /**
     * Ties the fragment to the activity component it was built under; that is where the fragment's
     * view-model factory comes from.
     */
    override fun build(): FragmentComponent = ApplicationComponentImpl(appComponent, activityComponent, fragment!!)
}

/** Builds a view's component (ComponentWrapper). */
class ViewCBuilder(
    private val appComponent: AppComponent,
    private val activityComponent: ViewModelComponent,
) : ViewComponentBuilder {
    /**
     * The view is not kept; the built ComponentWrapper gets only the app and activity components,
     * so every view under one activity component resolves the same bindings.
     */
    override fun view(view: View): ViewComponentBuilder = this

    override fun build(): ViewComponent = ComponentWrapper(appComponent, activityComponent)
}
