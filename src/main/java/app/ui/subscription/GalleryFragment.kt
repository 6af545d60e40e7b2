/*
 * Shows a full-screen image gallery opened with a start position and a media list taken from the
 * fragment arguments. The Compose content gets the fragment itself, reads pageIndex and
 * galleryMedia from it, and calls showGalleryImage back for each image. inject fills vennConfig
 * and productTracker from the application component, and only the first call does so. Each
 * onResume hides the navigation and status bars, and each onPause clears those flags again.
 */
package app.ui.subscription

import app.core2.ApplicationComponentImpl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import pricing.VennConfig
import app.analytics.VennAnalyticsTracker
import app.navbar.ThemedImageLabel
import modifiers.conditional
import com.dorravex.model.shared.GalleryMediaList
import javax.inject.Inject
import app.ui.fragments.BaseFragment

class GalleryFragment : BaseFragment() {

    override fun getScreenName(): String = "gallery"

    /** Hilt's member injection: BaseFragment.onAttach runs it; the fields come from the app's graph. */
    override fun inject() {
        super.inject()
        // Once vennConfig is set, later calls return here and keep the first instances, since both
        // fields are assigned together below.
        if (::vennConfig.isInitialized) return
        // The cast throws ClassCastException if the generated component is of any other type.
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        productTracker = component.appComponent.analyticsTrackerProvider.get() as VennAnalyticsTracker
    }

    override fun shouldShowBottomNav(): Boolean = false

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var productTracker: VennAnalyticsTracker

    /**
     * The page the gallery opens on; 0 when GALLERY_IMAGE_POSITION is missing.
     */
    internal val pageIndex by lazy {
        // The as? cast also maps a value of the wrong type to 0, so a position stored as the
        // String "3" opens page 0.
        arguments?.get("GALLERY_IMAGE_POSITION") as? Int ?: 0
    }
    /**
     * A missing or mistyped GALLERY_IMAGES gives null, which yields 0 pages and no images.
     */
    internal val galleryMedia by lazy {
        arguments?.get("GALLERY_IMAGES") as? GalleryMediaList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { GalleryScreenContent(this@GalleryFragment) }
        }
    }

    /**
     * Images always start from fillMaxSize. contentScale governs the extra wrapContentSize step; without it the image zooms.
     */
    @Composable
    internal fun showGalleryImage(url: String?, contentScale: Boolean) {
        ThemedImageLabel(
            modifier = Modifier.fillMaxSize().conditional(contentScale, ZoomComposables.zoomModifier) {
                wrapContentSize()
            },
            url = url,
            onLoad = {}
        )
    }

    override fun onPause() {
        super.onPause()
        // Setting the flags to 0 gives the system bars back to whatever screen is shown next.
        requireActivity().window.decorView.systemUiVisibility = 0
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume because onPause clears the flags, so returning from the
        // background hides the bars again.
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN

    }
}
