/*
 * Shows the store locations screen in a ComposeView and asks for location permission. Dependencies
 * are pulled from the application component in inject, which BaseFragment runs during attach. The
 * permission launcher is registered in onAttach, launched from onViewCreated only if the view
 * model does not already report permission, and unregistered in onDetach. The permission result
 * flows back through the launcher callback into the view model's permission state, which the
 * Compose content can observe.
 */
package app.storelocator

import app.ui.fragments.BaseFragment

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import androidx.compose.runtime.currentComposer
import app.core2.ApplicationComponentImpl
import pricing.ButtonLinker
import app.deeplink.ScreenNavigator
import pricing.VennConfig
import productcell.style.ResourceProvider

class StoreLocatorFragment : BaseFragment() {

    lateinit var vennConfig: VennConfig

    lateinit var buttonLinker: ButtonLinker

    lateinit var storeLocationsState: ScreenNavigator

    lateinit var resourceProvider: ResourceProvider

    lateinit var launcher: ActivityResultLauncher<Array<String>>

    val viewModel: StoreLocatorViewModel by viewModels()

    /** Member injection (as the other screens' fragments): BaseFragment.onAttach runs it before onCreate. */
    override fun inject() {
        super.inject()
        // inject can be called more than once, so an already-set vennConfig means the providers
        // were read earlier and are not queried again.
        if (::vennConfig.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        buttonLinker = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
        resourceProvider = component.appComponent.resourceProviderProvider.get() as ResourceProvider
    }

    override fun shouldShowBottomNav(): Boolean = true

    override fun getScreenName(): String = "store_locations"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // so registration happens here and not in onViewCreated.
        launcher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            { result ->
                val granted = result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
                // The callback writes the view model's backing state directly, so the visible
                // permission value is updated by the launcher and not by the UI.
                viewModel._locationPermissionGranted.value = granted
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new ComposeView is built on each view creation, and its content wraps
        // StoreLocationsContent, which is given this fragment.
        val view = ComposeView(requireContext())
        val content = StoreLocationsContent(this)
        view.setContent { s0.a_2(1202093353, content, true)(currentComposer, 0) }
        return view
    }

    override fun onDetach() {
        // Unregisters the launcher before detaching so that no result is delivered to a detached
        // fragment.
        launcher.unregister()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null value counts as not granted, so the request is also made before any result has
        // been recorded. Both permissions are requested together so the system dialog can offer
        // either one.
        if (viewModel.locationPermissionGrantedView.value != true) {
            launcher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
            )
        }
    }
}
