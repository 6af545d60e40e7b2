/*
 * Fragment that shows the streaming screen with the bottom navigation visible, building its UI as
 * a ComposeView instead of inflating a layout. inject resolves the VennConfig and casts the router
 * to ScreenNavigator; StreamingScreenContent then reads vennConfig during composition, so
 * injection must have run before onCreateView.
 */
package app.booking

import app.core2.ApplicationComponentImpl
import app.ui.fragments.BaseFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.ui.platform.ComposeView
import app.deeplink.ScreenNavigator
import pricing.VennConfig
import com.dorravex.android.R

// Fragment for the streaming screen.

class StreamingFragment : BaseFragment() {
    private val defaultLayoutResId by lazy { R.layout.fragment_login }
    // Neither BaseFragment nor Fragment has a settable layout id; nothing reads this one
    // (onCreateView returns a ComposeView).
    var layoutResId: Int = 0

    lateinit var vennConfig: VennConfig
    lateinit var ownerRef: ScreenNavigator

    override fun inject() {
        super.inject()
        // Keeps dependencies from being resolved again when inject runs more than once.
        if (::vennConfig.isInitialized) return
        vennConfig = (generatedComponent() as ApplicationComponentImpl).appComponent.vennConfigProvider.get()
        // Throws ClassCastException if the router is not a ScreenNavigator.
        ownerRef = router as ScreenNavigator
    }

    override fun shouldShowBottomNav(): Boolean = true

    override fun getScreenName(): String = "Streaming"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        layoutResId = defaultLayoutResId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view returned by the base class is discarded; only the ComposeView below is used.
        super.onCreateView(inflater, container, savedInstanceState)

        val composeView = ComposeView(requireContext())
        composeView.setContent {
            Scaffold { padding ->
                StreamingScreenContent(this)(padding)
            }
        }
        return composeView
    }
}
