/*
 * Hosts the lock screen as a Compose view inside a fragment that hides the bottom navigation. It
 * fills its config and preferences from the application component and shares a LockScreenViewModel
 * with its activity. Once the view exists, it unsubscribes that model from messaging topics, and
 * it asks the model to refresh the lock status each time the fragment resumes after the first.
 */
package app.lockscreen

import app.ui.fragments.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.deeplink.ScreenNavigator
import app.core2.ApplicationComponentImpl
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.firebase.messaging.FirebaseMessaging
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import pricing.VennConfig
import pricing.VennSharedPreferences

class LockScreenFragment : BaseFragment() {

    lateinit var vennConfig: VennConfig
    lateinit var deviceSettings: ScreenNavigator
    lateinit var sharedPreferences: VennSharedPreferences



    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return "lockscreen"
    }

    override fun inject() {
        super.inject()
        // Later calls return early, keeping the instances obtained the first time.
        if (::vennConfig.isInitialized) return
        val app = (generatedComponent() as ApplicationComponentImpl).appComponent
        vennConfig = app.vennConfigProvider.get()
        sharedPreferences = app.storageProvider.get() as VennSharedPreferences
    }

    /**
     * Scoped to the activity, so the same LockScreenViewModel outlives this fragment being
     * recreated and is shared with anything else using the activity.
     */
    private val viewModelDelegate = viewModels<LockScreenViewModel>({ requireActivity() })

    private var firstResume = true

    val viewModel: LockScreenViewModel get() = viewModelDelegate.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setContent {
                ScreenContent(this@LockScreenFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows view creation, so only later resumes trigger a refresh.
        if(!firstResume) {
            viewModel.refreshLockStatus()
        }
        firstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.unsubscribeFromTopics(FirebaseMessaging.getInstance())
    }


}
