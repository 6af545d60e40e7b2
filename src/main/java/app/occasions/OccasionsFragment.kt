/*
 * Hosts the occasions screen inside a ComposeView. inject fills the dependencies from the
 * application component, the two view models are scoped to viewModelOwner(), and OccasionsScreen
 * receives the fragment itself so it can call the navigation and load-more handlers. onAttach sets
 * the navigation item from tabBarItemId() before any view is created.
 */
package app.occasions

import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner

import app.analytics.AnalyticsTracker
import app.deeplink.ScreenNavigator
import pricing.VennConfig
import productcell.style.ResourceProvider

import com.dorravex.android.ui.occasions.OccasionsViewModel
import com.dorravex.android.ui.pdp.story.StoryViewModel

@Suppress("UNCHECKED_CAST")
class OccasionsFragment : BaseFragment() {

    lateinit var vennConfig: VennConfig

    lateinit var resourceProvider: ResourceProvider

    lateinit var imageLoader: ScreenNavigator

    lateinit var analytics: AnalyticsTracker

    override fun inject() {
        super.inject()
        // Once vennConfig is set, later inject calls return early, so the providers are queried
        // only the first time.
        if (::vennConfig.isInitialized) return
        val app = (generatedComponent() as ApplicationComponentImpl).appComponent
        vennConfig = app.vennConfigProvider.get()
        resourceProvider = app.resourceProviderProvider.get() as ResourceProvider
        // imageLoader is the fragment's router cast to ScreenNavigator, not an instance taken from
        // the component.
        imageLoader = router as ScreenNavigator
        analytics = app.analyticsTrackerProvider.get() as AnalyticsTracker
    }

    /**
     * tabBarItemId() runs at most once per fragment instance, on first access.
     */
    val attachedValueLazy = lazy { tabBarItemId() }

    /**
     * Both view models use the store of the same viewModelOwner(), so they share its lifetime
     * rather than the fragment's.
     */
    val occasionsViewModel: OccasionsViewModel by viewModels(
        ownerProducer = { viewModelOwner() },
    )

    val storyViewModel: StoryViewModel by viewModels(
        ownerProducer = { viewModelOwner() },
    )

    override fun shouldShowBottomNav(): Boolean = true

    override fun getScreenName(): String = "Occasions"

    // The story's bag and back buttons.
    fun onNavigateToBag() = router.showCart()

    fun onNavigateBack() = router.goBack()

    /** The screen's load-more flag, as the screen last reported it. */
    var loadMoreLoading = false

    fun onLoadMoreLoadingChanged(loading: Boolean) {
        loadMoreLoading = loading
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationItemId = attachedValueLazy.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            OccasionsScreen(this@OccasionsFragment)
        }
    }
}
