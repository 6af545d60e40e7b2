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
import composablelambdas.KeyedComposableLambda
import composecontent.StoreLocatorContent
import config.AppConfig
import pricing.ButtonLinker
import app.deeplink.ScreenNavigator
import productcell.style.ResourceProvider

class StoreLocatorFragment : BaseFragment() {

    lateinit var locationApi: AppConfig

    lateinit var mapApi: ButtonLinker

    lateinit var storeLocationsState: ScreenNavigator

    lateinit var analyticsTracker: ResourceProvider

    lateinit var launcher: ActivityResultLauncher<Array<String>>

    val viewModel: StoreLocatorViewModel by viewModels()

    override fun shouldShowBottomNav(): Boolean = true

    override fun getScreenName(): String = "store_locations"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity result launchers must be registered before the fragment is created; onAttach
        // comes early enough for that.
        launcher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            { result ->
                val granted = result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
                viewModel.locationPermissionGrantedView.value = granted
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        val content = StoreLocatorContent(this, 17)
        view.setContent(KeyedComposableLambda(1202093353, content, true))
        return view
    }

    override fun onDetach() {
        // Unregistered here to match the registration made in onAttach.
        launcher.unregister()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null value counts as not granted, so the prompt is shown until a grant has been
        // recorded.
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
