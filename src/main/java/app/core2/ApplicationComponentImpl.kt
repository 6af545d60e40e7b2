package app.core2

import androidx.fragment.app.Fragment
import app.ui.fragments.HiltEntryPoint
import component.ProviderModule
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * The component of one fragment: the fragment injectors read the app's bindings from
 * [singletonComponent] and the activity's (router, button linker, typefaces) from [activityComponent].
 */
class ApplicationComponentImpl(
    @JvmField val singletonComponent: AppComponent,
    @JvmField val activityComponent: ViewModelComponent,
    @JvmField val fragment: Fragment,
) : FragmentComponent, HiltEntryPoint, home.ViewEntryPoint, home.FragmentEntryPoint,
    app.webview.ButtonStates, app.pdp.jobs.ProductFragmentInjector, app.otp.OtpFragment_GeneratedInjector,
    DefaultViewModelFactories.FragmentEntryPoint, ProviderModule {
    /** The same two components under the names the other fragment injectors read. */
    @JvmField val appComponent: AppComponent = singletonComponent

    @JvmField val viewModelComponent: ViewModelComponent = activityComponent

    /** The fragment's view models come from the same factory as its activity's. */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()
}
